/*
 * Draws itself entirely in onDraw from two fields: recording chooses between disc and rounded
 * square, and progress sets the sweep of the coloured arc over the white ring. setRecording and
 * setProgress each store their value and invalidate, so every change repaints, and stopping also
 * resets progress to 0. All sizes scale from the smaller side of the view, so the button stays
 * round in a box that is not square.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obrilia.android.R;

/**
 * Round record button: a white ring around a theme-coloured disc. While recording the disc turns
 * into a rounded square and the ring fills clockwise with the recorded share of the allowed time.
 */
public class RecordBtn extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private boolean recording;
    /**
     * Share of the allowed time recorded so far, 0 to 1.
     */
    private float progress;

    public RecordBtn(Context context) {
        this(context, null);
    }

    public RecordBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
        if (!recording) {
            // Stopping clears the arc so the next recording starts from an empty ring.
            progress = 0;
        }
        invalidate();
    }

    /**
     * @param progress recorded share of the allowed time, 0 to 1
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example for a 100 px square: stroke 8, ring radius 46 so the ring's outer edge touches
        // the view, idle disc radius 34, and a recording square 36 px wide with 5.4 px corners.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = size * 0.08f;
        float ringRadius = size / 2f - stroke / 2f;
        int themeColor = getResources().getColor(R.color.theme_color);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, ringRadius, paint);

        rect.set(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius);
        if (progress > 0) {
            paint.setColor(themeColor);
            // Starts at -90 degrees, the top, and sweeps clockwise; progress above 1 is capped at
            // a full circle, and 0.25 draws the quarter from 12 to 3 o'clock.
            canvas.drawArc(rect, -90, 360 * Math.min(progress, 1f), false, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(themeColor);
        if (recording) {
            float half = size * 0.18f;
            rect.set(cx - half, cy - half, cx + half, cy + half);
            canvas.drawRoundRect(rect, half * 0.3f, half * 0.3f, paint);
        } else {
            canvas.drawCircle(cx, cy, size * 0.34f, paint);
        }
    }
}
