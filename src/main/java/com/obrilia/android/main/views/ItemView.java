/*
 * A horizontal settings row built in code: a label with weight 1, a value that wraps its content,
 * then an arrow glyph. It has 15dp padding at the sides and 12dp at top and bottom. The XML text
 * and hint are read once in the constructor. Callers read or change the value through getTvRight
 * and getRightValue.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrilia.android.R;

/**
 * Settings row: a label on the left, a value on the right and an arrow. The label comes from
 * android:text and the value's hint from android:hint in XML.
 */
public class ItemView extends LinearLayout {

    /**
     * Sorted ascending, as obtainStyledAttributes requires.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    private TextView tv_label;
    private TextView tv_right;
    private TextView tv_arrow;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        setPadding(padding, dp(12), padding, dp(12));

        tv_label = new TextView(context);
        tv_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_label.setTextColor(getResources().getColor(R.color.black_666));
        // With width 0 and weight 1, the label takes whatever space the value and arrow leave.
        // This pushes them to the right edge, and a long value squeezes the label.
        addView(tv_label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tv_right = new TextView(context);
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_right.setTextColor(getResources().getColor(R.color.black_999));
        tv_right.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(tv_right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tv_arrow = new TextView(context);
        tv_arrow.setText("›");
        tv_arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_arrow.setTextColor(getResources().getColor(R.color.black_999));
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 6dp gap separates the arrow from the value.
        arrowParams.setMarginStart(dp(6));
        addView(tv_arrow, arrowParams);

        if (attrs != null) {
            // getText(0) and getText(1) follow the positions in ATTRS. A missing attribute gives
            // null, which leaves the label empty or sets no hint.
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            tv_label.setText(a.getText(0));
            // The hint shows only while the value is empty.
            tv_right.setHint(a.getText(1));
            a.recycle();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Returns the TextView itself, so callers can set its text, colour or click listener directly.
     */
    public TextView getTvRight() {
        return tv_right;
    }

    /**
     * The text on the right as shown; "" when nothing is set.
     */
    public String getRightValue() {
        // While only the hint is showing, this returns "", because the hint is not part of the
        // text.
        return tv_right.getText().toString();
    }
}
