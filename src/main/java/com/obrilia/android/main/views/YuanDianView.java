/*
 * Draws one filled, anti-aliased circle centred in the view. The paint colour is set in the
 * constructor and can be changed with setColor, which redraws the view. onSizeChanged stores the
 * size that onDraw uses for the centre and radius.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class YuanDianView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWidth;
    private int mHeight;

    public YuanDianView(Context context) {
        this(context, null);
    }

    public YuanDianView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public YuanDianView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FB7299"));
    }

    public void setColor(String color) {
        // Color.parseColor throws IllegalArgumentException if the string cannot be parsed.
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division is used, and the radius depends only on the width: a 60×40 view draws
        // at (30, 20) with radius 20. A width of 20 or less gives a radius of zero or below.
        canvas.drawCircle(mWidth / 2, mHeight / 2, mWidth / 2 - 10, paint);
    }
}
