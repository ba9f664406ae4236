/*
 * Glide target for animated images. It places the GifDrawable like a still image through
 * ImageTargets.show, then links the drawable's frame updates to the TextView so each new frame
 * redraws the text, and plays the GIF in a loop.
 */
package com.dalvoza.base.view.richedit.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a loaded GIF into the stand-in drawable of a TextView's HTML text and plays it, redrawing
 * the TextView on each frame.
 */
public class GifTarget extends SimpleTarget<GifDrawable> {
    private final TextView textView;
    private final UrlDrawable urlDrawable;
    /**
     * Kept here because a drawable holds its callback only weakly.
     */
    private Drawable.Callback callback;

    public GifTarget(Context context, TextView textView, UrlDrawable urlDrawable) {
        this.textView = textView;
        this.urlDrawable = urlDrawable;
    }

    @Override
    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
        // Sizing and placing come first, so the first frames draw at their final bounds.
        ImageTargets.show(textView, urlDrawable, resource);
        callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                // The GIF sits inside a span, not as a view's own drawable, so the whole TextView
                // is redrawn to show each new frame.
                textView.invalidate();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                // when is an absolute uptime, so it is turned into the relative delay that
                // postDelayed expects.
                textView.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                textView.removeCallbacks(what);
            }
        };
        // Set before start, so the very first frame change already reaches the TextView.
        resource.setCallback(callback);
        resource.setLoopCount(GifDrawable.LOOP_FOREVER);
        resource.start();
    }
}
