/*
 * A FrameLayout holding a full-size ImageView. setInfo loads the avatar through Glide with a
 * circle crop, sets isAuth and the click behaviour, then invalidates. dispatchDraw paints the
 * badge after the children, so the badge sits on top of the avatar. A tap, when enabled, goes
 * through openCreatorPage to ModelActivity.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrilia.android.R;
import com.obrilia.android.model.activity.ModelActivity;

/**
 * Round user avatar with an auth badge at its lower right corner. The badge shows when
 * is_authentic is not 0. With needClick a tap opens the user's creator page; without it the view
 * takes no clicks, so they reach the row behind it.
 */
public class ClickAuthAvatarView extends FrameLayout {

    private ImageView iv_avatar;
    private Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path tickPath = new Path();
    private boolean isAuth;
    /**
     * Replaced on every setInfo. The listener reads this field at tap time, so a view reused in a
     * list opens the user from its latest setInfo.
     */
    private String user_id = "";
    /**
     * User id of the creator whose page recommended this avatar's user; "" when none.
     */
    private String recommand = "";

    public ClickAuthAvatarView(Context context) {
        this(context, null);
    }

    public ClickAuthAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickAuthAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iv_avatar = new ImageView(context);
        iv_avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iv_avatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the avatar without auth information, so the badge stays hidden.
     */
    public void setInfo(String user_id, String u_pic, boolean needClick) {
        setInfo(0, user_id, u_pic, needClick);
    }

    public void setInfo(int is_authentic, String user_id, String u_pic, boolean needClick) {
        this.user_id = user_id;
        isAuth = is_authentic != 0;
        // Glide.with(this) ties the load to this view's lifecycle. into(iv_avatar) cancels the
        // ImageView's earlier load, so a reused view does not end up with an old avatar.
        Glide.with(this).load(u_pic).apply(RequestOptions.circleCropTransform()).into(iv_avatar);
        if (needClick) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCreatorPage(ClickAuthAvatarView.this.user_id);
                }
            });
        } else {
            // setOnClickListener makes a view clickable even when the listener is null. clickable
            // therefore has to be turned off afterwards, or taps would stop here.
            setOnClickListener(null);
            setClickable(false);
        }
        // Makes dispatchDraw run again, so the badge follows the new isAuth.
        invalidate();
    }

    public void setRecommand(String recommand) {
        this.recommand = recommand;
    }

    /**
     * Opens the creator page of user_id.
     */
    private void openCreatorPage(String user_id) {
        ModelActivity.Companion.obtain(getContext(), user_id, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the badge lands over the avatar.
        super.dispatchDraw(canvas);
        if (!isAuth) {
            return;
        }
        // The badge is a theme-coloured disc with a white ring and tick, sized to the avatar.
        float r = Math.min(getWidth(), getHeight()) * 0.15f;
        // Example: for a 60 px avatar, r is 9 and the centre is (51, 51), so the badge touches the
        // right and bottom edges. The white disc has radius 9 and the theme disc 7.2, leaving a
        // 1.8 px ring, and the tick is 1.8 px wide.
        float cx = getWidth() - r;
        float cy = getHeight() - r;
        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r, badgePaint);
        badgePaint.setColor(getResources().getColor(R.color.theme_color));
        canvas.drawCircle(cx, cy, r * 0.8f, badgePaint);
        tickPath.reset();
        // The tick runs from (cx-0.4r, cy) down to (cx-0.1r, cy+0.3r), then up to (cx+0.4r,
        // cy-0.3r).
        tickPath.moveTo(cx - r * 0.4f, cy);
        tickPath.lineTo(cx - r * 0.1f, cy + r * 0.3f);
        tickPath.lineTo(cx + r * 0.4f, cy - r * 0.3f);
        // The same paint was set to FILL above, so style, width and cap are set again before
        // stroking the tick.
        badgePaint.setStyle(Paint.Style.STROKE);
        badgePaint.setStrokeWidth(r * 0.2f);
        badgePaint.setStrokeCap(Paint.Cap.ROUND);
        badgePaint.setColor(Color.WHITE);
        canvas.drawPath(tickPath, badgePaint);
    }
}
