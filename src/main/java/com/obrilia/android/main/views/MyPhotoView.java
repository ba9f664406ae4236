/*
 * Adds nothing to PictureSelector's PhotoView: the three constructors only pass their arguments
 * up, so zoom and tap behaviour all come from the library, and the type can be named in layouts.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * Album image with pinch and double-tap zoom, from PictureSelector's PhotoView. Clicks and long
 * clicks set on it fire on taps of the image.
 */
public class MyPhotoView extends PhotoView {

    public MyPhotoView(Context context) {
        super(context);
    }

    public MyPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
