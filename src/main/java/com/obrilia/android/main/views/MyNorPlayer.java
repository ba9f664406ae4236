/*
 * Extends the GSY standard player with two views made in initView: a speed label added as the
 * first child of the inherited bottom bar, and a tip centred over the video. Tapping the label
 * steps the inherited mSpeed through SPEEDS via nextSpeed and changeSpeed, then calls the optional
 * speedClickListener. showNetTip reveals the tip, and setStateAndUi hides it again on any state
 * other than normal. setBottomMargin raises the bottom bar by the system navigation bar height.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player: the standard GSY player plus a speed button in the bottom bar (shown by
 * the callers only in fullscreen) and a tip shown instead of autoplay when not on Wi-Fi. Its child
 * views are built in code.
 */
public class MyNorPlayer extends StandardGSYVideoPlayer {

    /**
     * The speeds a tap on tv_speed steps through, in order.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    /**
     * Hidden at first; callers reach it through getTv_speed to show it.
     */
    private TextView tv_speed;
    private TextView tv_net_tip;
    private View.OnClickListener speedClickListener;

    public MyNorPlayer(Context context) {
        super(context);
        initView(context);
    }

    public MyNorPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        tv_speed = new TextView(context);
        tv_speed.setTextColor(Color.WHITE);
        tv_speed.setTextSize(14);
        tv_speed.setGravity(Gravity.CENTER);
        tv_speed.setPadding(dp(10), 0, dp(10), 0);
        tv_speed.setVisibility(GONE);
        tv_speed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps from the player's current speed: 1.5 goes to 2.0, and 0.75 wraps around to
                // 1.0.
                changeSpeed(nextSpeed(mSpeed));
                if (speedClickListener != null) {
                    speedClickListener.onClick(v);
                }
            }
        });
        // Index 0 puts the label before the bar's other controls.
        mBottomContainer.addView(tv_speed, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        tv_net_tip = new TextView(context);
        tv_net_tip.setText("当前为非WiFi环境，播放将消耗流量");
        tv_net_tip.setTextColor(Color.WHITE);
        tv_net_tip.setTextSize(14);
        tv_net_tip.setGravity(Gravity.CENTER);
        tv_net_tip.setVisibility(GONE);
        FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // With centre gravity in a FrameLayout, the top margin moves the tip 80 dp down from the
        // middle.
        tipParams.topMargin = dp(80);
        addView(tv_net_tip, tipParams);

        // Sets the player to 1.0 and gives the label its normal-speed text before any tap.
        changeSpeed(1.0f);
    }

    /**
     * Exact float comparison matches values taken from SPEEDS; any other value, such as one passed
     * to changeSpeed from outside, restarts the cycle at SPEEDS[0].
     */
    private static float nextSpeed(float speed) {
        for (int i = 0; i < SPEEDS.length; i++) {
            if (SPEEDS[i] == speed) {
                return SPEEDS[(i + 1) % SPEEDS.length];
            }
        }
        return SPEEDS[0];
    }

    public TextView getTv_speed() {
        return tv_speed;
    }

    /**
     * Sets the playback speed and shows it on tv_speed ("倍速" at normal speed).
     */
    public void changeSpeed(float speed) {
        setSpeed(speed);
        // Other speeds use the float's default string form, for example "1.25X" or "2.0X".
        tv_speed.setText(speed == 1.0f ? "倍速" : speed + "X");
    }

    /**
     * The listener is told after a tap on tv_speed has stepped the speed.
     */
    public void setSpeedClickListener(View.OnClickListener listener) {
        speedClickListener = listener;
    }

    /**
     * Lifts the bottom bar above the system navigation bar.
     */
    public void setBottomMargin() {
        Resources resources = getResources();
        // Looks up the platform's navigation_bar_height dimen by name; when it is absent (id 0),
        // the margin becomes 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        // Reads the existing params, changes the margin and sets them back, so the new margin
        // takes effect in the next layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBottomContainer.getLayoutParams();
        params.bottomMargin = height;
        mBottomContainer.setLayoutParams(params);
    }

    /**
     * Shows the mobile-data tip instead of playing; a tap on the start button plays anyway.
     */
    public void showNetTip() {
        tv_net_tip.setVisibility(VISIBLE);
    }

    /**
     * The null check covers any state change that arrives before initView has created the tip.
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // The tip goes once playback starts.
        if (tv_net_tip != null && state != CURRENT_STATE_NORMAL) {
            tv_net_tip.setVisibility(GONE);
        }
    }
}
