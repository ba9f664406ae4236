/*
 * A horizontal LinearLayout built in code: an 18dp square ImageView, then a 12sp TextView 4dp
 * after it, centred vertically. The XML attributes are read once in the constructor. setIvRes and
 * setTvTxt change the icon and count later.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.obrilia.android.R;

/**
 * An icon followed by a count, such as likes or views. The starting icon and text come from
 * android:src and android:text in XML.
 */
public class BtnAndNumView extends LinearLayout {

    /**
     * Sorted ascending, as obtainStyledAttributes requires.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private ImageView iv_icon;
    private TextView tv_num;

    public BtnAndNumView(Context context) {
        // All three constructors pass through the three-argument one, so the children are built
        // the same way whether the view is inflated or created in code.
        this(context, null);
    }

    public BtnAndNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtnAndNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        int size = dp(18);
        iv_icon = new ImageView(context);
        addView(iv_icon, new LayoutParams(size, size));

        tv_num = new TextView(context);
        tv_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_num.setTextColor(getResources().getColor(R.color.black_666));
        LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        numParams.setMarginStart(dp(4));
        addView(tv_num, numParams);

        if (attrs != null) {
            // getDrawable(0) and getText(1) follow the positions in ATTRS, so reordering ATTRS
            // means changing these indices too. A missing attribute gives null, which leaves the
            // icon or text empty.
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            iv_icon.setImageDrawable(a.getDrawable(0));
            tv_num.setText(a.getText(1));
            a.recycle();
        }
    }

    /**
     * Example: at density 3.0, dp(18) is 54 px. The cast truncates, so at 2.625, dp(18) gives
     * 47.25 and then 47.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTvTxt(String txt) {
        tv_num.setText(txt);
    }

    public void setIvRes(@DrawableRes int res) {
        iv_icon.setImageResource(res);
    }
}
