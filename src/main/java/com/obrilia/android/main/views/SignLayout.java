/*
 * Compound view that inflates a layout holding a level label and a sign icon, and shows a "Lv.N"
 * badge. The three constructors chain into the last one, which calls initLayout, so the two view
 * fields are set before setData or setLevelColor can be called. setData chooses between a user
 * display and a model display, and setLevelColor restyles the label.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrilia.android.R;

public class SignLayout extends LinearLayout {

    private Context context;
    private TextView tv_vip_level;
    private ImageView iv_sign;


    public SignLayout(Context context) {
        this(context, null);
    }

    public SignLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout();
    }

    /**
     * Both arguments are resource ids: the drawable is set as the label background, and the colour
     * is resolved through the saved context's resources.
     */
    public void setLevelColor(int drawableId, int colorId) {
        tv_vip_level.setBackgroundResource(drawableId);
        tv_vip_level.setTextColor(context.getResources().getColor(colorId));
    }

    private void initLayout() {
        // The layout is inflated with a null parent, so its root layout params are dropped and
        // addView gives it default LinearLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sign, null);
        iv_sign = view.findViewById(R.id.iv_sign);
        tv_vip_level = view.findViewById(R.id.tv_vip_level);
        addView(view);
    }

    /**
     * type[0] picks the mode and type[1] is the level, so at least two values are needed. For
     * example, setData(0, 3) shows "Lv.3", while setData(1, 3) sets the text but hides the label.
     */
    public void setData(int... type) {
        if (type[0] == 0) {
            setUser(type[1]);
        } else {
            setModel(type[1]);
        }
    }

    private void setModel(int vip_level) {
        tv_vip_level.setVisibility(GONE);
        iv_sign.setVisibility(GONE);
        tv_vip_level.setText("Lv." + vip_level);
    }

    private void setUser(int vip_level) {
        iv_sign.setVisibility(GONE);
        // A level of 0 hides the label, so users with no level show no badge.
        tv_vip_level.setVisibility(vip_level == 0 ? GONE : VISIBLE);
        tv_vip_level.setText("Lv." + vip_level);
    }


}
