/*
 * Glide target that receives the decoded Bitmap, wraps it in a drawable and hands it to
 * ImageTargets.show. That method sizes it and swaps it into the UrlDrawable inside the TextView's
 * text.
 */
package com.dalvoza.base.view.richedit.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a loaded picture into the stand-in drawable of a TextView's HTML text.
 */
public class BitmapTarget extends SimpleTarget<Bitmap> {
    private final Context context;
    private final TextView textView;
    private final UrlDrawable urlDrawable;

    public BitmapTarget(Context context, TextView textView, UrlDrawable urlDrawable) {
        this.context = context;
        this.textView = textView;
        this.urlDrawable = urlDrawable;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Passing resources makes the drawable scale by screen density, which sets the intrinsic
        // size that ImageTargets.show starts from.
        ImageTargets.show(textView, urlDrawable, new BitmapDrawable(context.getResources(), resource));
    }
}
