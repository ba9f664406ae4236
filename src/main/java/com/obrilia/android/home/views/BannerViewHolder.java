/*
 * Wraps one banner page; the page view is itself the ImageView, kept in imageView so adapters can
 * load into it without a lookup.
 */
package com.obrilia.android.home.views;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one banner page, which is a single ImageView built in code by the banner adapters.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerViewHolder(@NonNull ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
