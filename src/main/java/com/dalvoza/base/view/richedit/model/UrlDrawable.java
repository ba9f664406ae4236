/*
 * Goes into the HTML text before the image exists and draws nothing until setDrawable gives it a
 * real drawable. From then on it forwards drawing, alpha and color filter to that drawable and
 * takes on its bounds.
 */
package com.dalvoza.base.view.richedit.model;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in returned to Html while an image loads; draws the loaded drawable once a target sets it.
 */
public class UrlDrawable extends Drawable {
    private Drawable drawable;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Copies the bounds so the span measures the image's size; drawable must not be null here.
        setBounds(drawable.getBounds());
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            // Nothing is drawn before an image arrives.
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // An empty UrlDrawable reports itself as transparent.
        return drawable == null ? PixelFormat.TRANSPARENT : drawable.getOpacity();
    }
}
