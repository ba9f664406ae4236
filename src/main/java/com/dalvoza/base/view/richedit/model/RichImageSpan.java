/*
 * Image span that stores the Uri of its picture and returns it from getSource instead of the plain
 * source string.
 */
package com.dalvoza.base.view.richedit.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class RichImageSpan extends ImageSpan {
    private Uri mUri;

    public RichImageSpan(Context context, Bitmap bitmap, Uri uri) {
        super(context, bitmap);
        mUri = uri;
    }

    public RichImageSpan(Drawable drawable, String source) {
        super(drawable, source);
        // The source string is parsed into the Uri, so getSource returns its Uri form.
        mUri = Uri.parse(source);
    }

    @Override
    public String getSource() {
        return mUri.toString();
    }
}
