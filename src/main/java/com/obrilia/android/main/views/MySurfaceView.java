/*
 * A plain SurfaceView under its own type: the three constructors only forward to the platform
 * ones, so it can be inflated from layouts and drawn on through its holder.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Surface the camera preview of the record screen draws on; its holder is taken by the screen.
 */
public class MySurfaceView extends SurfaceView {

    public MySurfaceView(Context context) {
        super(context);
    }

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
