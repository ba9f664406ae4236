/*
 * Narrows RequestOptions.apply to return GlideOptions, so calls can be chained without casting
 * back.
 */
package com.dalvoza.base.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type, the one GlideRequests keeps as its default options.
 */
public final class GlideOptions extends RequestOptions {

    @NonNull
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Glide's apply merges the other options into this object and returns it, so the result is
        // this GlideOptions and the cast holds.
        return (GlideOptions) super.apply(options);
    }
}
