/*
 * Shared by BitmapTarget and GifTarget so both fit images the same way.
 */
package com.dalvoza.base.view.richedit.model;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * What the image targets share: fitting a loaded image to the TextView's width and showing it.
 */
final class ImageTargets {
    private ImageTargets() {
    }

    /**
     * Scales the drawable to the text width (keeping its aspect ratio), puts it into the stand-in
     * and lays the text out again so the line gets the image's height.
     */
    static void show(TextView textView, UrlDrawable urlDrawable, Drawable drawable) {
        // Width inside the padding; this is 0 or less while the TextView has not been laid out
        // yet.
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (maxWidth <= 0) {
            // Falls back to the screen width, so an image that loads before layout still gets a
            // size.
            maxWidth = TextViewImageGetter.getScreenSize(textView.getContext()).x;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size (-1) are shown as a square of side maxWidth.
        if (width <= 0 || height <= 0) {
            width = maxWidth;
            height = maxWidth;
        }
        // Always scaled to full width, up or down; for example, 400x300 into 1000 gives bounds
        // 1000x750.
        drawable.setBounds(0, 0, maxWidth, height * maxWidth / width);
        urlDrawable.setDrawable(drawable);
        // Setting the same text again makes the layout measure the span anew with the new bounds.
        textView.setText(textView.getText());
    }
}
