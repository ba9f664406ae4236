/*
 * Declares a plain View type with the three standard constructors, so it can be built in code or
 * inflated from XML.
 */
package com.dalvoza.base.mypickview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel picker view the wheel listeners report on.
 */
public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used by inflation with a default style attribute; all three constructors only call View's.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
