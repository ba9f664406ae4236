/*
 * Draws the ring chart in onDraw from pers and colors. The setters store the arrays as given and
 * do not redraw; reDraw calls invalidate. The ring is sized from the shorter side of the view and
 * centred in it.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart: one arc per value, each sweeping its share of the sum of all values, clockwise from
 * the top, in the colour at the same index. In empty mode, or while the values sum to 0, a grey
 * ring is drawn instead. Changes show after reDraw.
 */
public class CircularChartView extends View {

    private static final String EMPTY_COLOR = "#EEEEEE";

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    /**
     * The view starts in empty mode, so it draws a grey ring until setEmptyMode(false) is called.
     */
    private boolean emptyMode = true;
    private float[] pers = new float[0];
    /**
     * Colour strings that Color.parseColor accepts, one per value.
     */
    private String[] colors = new String[0];

    public CircularChartView(Context context) {
        this(context, null);
    }

    public CircularChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setEmptyMode(boolean emptyMode) {
        this.emptyMode = emptyMode;
    }

    /**
     * The array is kept by reference, so later changes to the caller's array show at the next
     * draw.
     */
    public void setPers(float[] pers) {
        this.pers = pers;
    }

    public void setColors(String[] colors) {
        this.colors = colors;
    }

    public void reDraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // Example: for a 200 x 300 view, size is 200, stroke 30 and radius 85. The stroke is
        // centred on the circle, so its outer edge reaches 100 and fits the view.
        float stroke = size * 0.15f;
        float radius = size / 2f - stroke / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(stroke);

        float sum = 0;
        for (float per : pers) {
            sum += per;
        }
        // A sum of 0 or less covers both no values and all zeros. It also avoids dividing by zero
        // below.
        if (emptyMode || sum <= 0) {
            paint.setColor(Color.parseColor(EMPTY_COLOR));
            canvas.drawCircle(cx, cy, radius, paint);
            return;
        }
        // Canvas angles start at 3 o'clock and grow clockwise, so -90 is 12 o'clock.
        float start = -90;
        for (int i = 0; i < pers.length; i++) {
            // Example: pers {1, 3} gives sweeps of 90 and 270. The first arc runs from -90 to 0
            // and the second from 0 to 270.
            float sweep = 360 * pers[i] / sum;
            // colors needs at least as many entries as pers. Each colour is parsed on every draw.
            paint.setColor(Color.parseColor(colors[i]));
            canvas.drawArc(rect, start, sweep, false, paint);
            start += sweep;
        }
    }
}
