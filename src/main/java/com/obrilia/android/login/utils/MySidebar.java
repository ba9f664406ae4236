/*
 * Draws the 26 letters in equal vertical cells and maps the y position of a touch to one of them.
 * touchedIndex is the state that drawing and touch handling share: a touch sets it, drawing paints
 * that letter in the theme colour, and the end of a touch sets it back to -1. A down event always
 * reports, a move reports only a new letter, and up or cancel reports the end.
 */
package com.obrilia.android.login.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.obrilia.android.R;

/**
 * Vertical A to Z index bar. Touching or dragging over it reports the letter under the finger to
 * the listener and highlights it; lifting the finger reports the end of the touch.
 */
public class MySidebar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnTouchEventListener {
        void onActionDown(MotionEvent event, String firstCharacter);

        void onActionMove(MotionEvent event, String firstCharacter);

        void onActionUp(MotionEvent event);
    }

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchEventListener onTouchEventListener;
    /**
     * Index of the touched letter, -1 while not touched.
     */
    private int touchedIndex = -1;

    public MySidebar(Context context) {
        this(context, null);
    }

    public MySidebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11sp is turned into pixels with the display metrics, so the letter size follows the
        // user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchEventListener(OnTouchEventListener onTouchEventListener) {
        this.onTouchEventListener = onTouchEventListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres each letter vertically in its cell. Ascent is negative, so subtracting the mean
        // of ascent and descent moves the baseline below the cell's middle. With a 20px cell,
        // ascent -10 and descent 3, the baseline sits at 10 + 3.5 = 13.5.
        float baselineOffset = cellHeight / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(getResources().getColor(i == touchedIndex ? R.color.theme_color : R.color.black_666));
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For a bar 520px tall, a touch at y 130 gives 130 / 520 * 26 = 6.5, which is cut to 6,
        // the letter G. Dragging past either end gives an index outside 0..25, and the next line
        // clamps it.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchedIndex = index;
                if (onTouchEventListener != null) {
                    onTouchEventListener.onActionDown(event, LETTERS[index]);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a change of letter is reported while dragging.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (onTouchEventListener != null) {
                        onTouchEventListener.onActionMove(event, LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (onTouchEventListener != null) {
                    onTouchEventListener.onActionUp(event);
                }
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the move, up and cancel events that follow also
        // arrive here.
        return true;
    }
}
