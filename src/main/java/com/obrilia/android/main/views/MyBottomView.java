/*
 * Builds the four-tab bar entirely in code. Each title gets a TextView inside an equal-width
 * FrameLayout cell, and the message cell also gets a hidden red badge. A tap on a tab calls
 * select, which recolours every tab (theme colour for the chosen one, grey for the rest), records
 * the index and passes it to the listener set through setOnTabSelectListener. setUnreadCount only
 * fills and toggles the badge, so it works before or after any tab is selected.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrilia.android.R;

/**
 * Bottom tab bar of the home screen: home, circle, message and my, with an unread badge on the
 * message tab. A tap selects its tab and tells the listener, which shows the tab's page.
 */
public class MyBottomView extends LinearLayout {

    /**
     * Tab indices match the order of TITLES, the slots of tabs and the value passed to
     * onTabSelect; TAB_MESSAGE also picks the cell that gets the badge.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CIRCLE = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MY = 3;

    private static final String[] TITLES = {"首页", "圈子", "消息", "我的"};

    /**
     * Told the index of the tab that was selected.
     */
    public interface OnTabSelectListener {
        void onTabSelect(int index);
    }

    /**
     * Sized from TITLES, so the constructor's loop and select both cover exactly one TextView per
     * title.
     */
    private TextView[] tabs = new TextView[TITLES.length];
    private TextView tv_unread;
    /**
     * Stays -1 until the first select call, so getSelectedIndex reports no tab before then.
     */
    private int selectedIndex = -1;
    private OnTabSelectListener onTabSelectListener;

    public MyBottomView(Context context) {
        this(context, null);
    }

    public MyBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        for (int i = 0; i < TITLES.length; i++) {
            FrameLayout cell = new FrameLayout(context);
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(0, dp(12), 0, dp(12));
            tab.setTextColor(getResources().getColor(R.color.black_666));
            // A final copy of i for the click listener, so each tab selects its own index rather
            // than the loop's last value.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            cell.addView(tab, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            tabs[i] = tab;
            if (i == TAB_MESSAGE) {
                tv_unread = new TextView(context);
                tv_unread.setTextColor(Color.WHITE);
                tv_unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv_unread.setGravity(Gravity.CENTER);
                tv_unread.setMinWidth(dp(16));
                tv_unread.setPadding(dp(4), 0, dp(4), 0);
                GradientDrawable badge = new GradientDrawable();
                badge.setColor(Color.RED);
                badge.setCornerRadius(dp(8));
                tv_unread.setBackground(badge);
                tv_unread.setVisibility(GONE);
                // The badge sits at the top of the cell, horizontally centred and then pushed 28
                // dp right by leftMargin, so it lands beside the centred title rather than on it.
                FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                badgeParams.topMargin = dp(4);
                badgeParams.leftMargin = dp(28);
                cell.addView(tv_unread, badgeParams);
            }
            // Width 0 with weight 1 gives each of the four cells an equal quarter of the bar's
            // width.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for the current display, and the cast drops the fraction: dp(4) at
        // density 2.625 is 10.5, stored as 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    /**
     * Highlights the tab at index and tells the listener, also when it is already selected.
     */
    public void select(int index) {
        selectedIndex = index;
        // Every tab is repainted, not only the old and new ones, so an index outside 0 to 3 leaves
        // all tabs grey and is still passed on to the listener.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.theme_color : R.color.black_666));
        }
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(index);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Shows count on the message tab's badge, as "99+" above 99; 0 or less hides it.
     */
    public void setUnreadCount(int count) {
        if (count <= 0) {
            tv_unread.setVisibility(GONE);
        } else {
            // For example, 150 shows "99+" and 7 shows "7".
            tv_unread.setText(count > 99 ? "99+" : String.valueOf(count));
            tv_unread.setVisibility(VISIBLE);
        }
    }
}
