/*
 * Shows a work's like, view, reward and unlock counts plus its publish status, and opens the
 * unlock record page when the unlock detail text is tapped. setInfo stores the work's key id and
 * opus type in fields that the click listener reads later, so taps before setInfo do nothing.
 */
package com.obrilia.android.my.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrilia.android.R;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.views.BtnAndNumView;

public class MyWorkNorMenu extends FrameLayout {

    /**
     * Both constructors take an AttributeSet, so this view can be built from XML but not with a
     * bare Context.
     */
    public MyWorkNorMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyWorkNorMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private BtnAndNumView bnv_good;
    private BtnAndNumView bnv_viewer;
    private BtnAndNumView bnv_reward;
    private TextView tv_publish_status;
    private BtnAndNumView bnv_unlock;
    private TextView tv_unlock_detail;
    private String key_id;
    private String type;

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_my_work_menu, this, false);
        bnv_good = view.findViewById(R.id.bnv_good);
        bnv_viewer = view.findViewById(R.id.bnv_viewer);
        bnv_reward = view.findViewById(R.id.bnv_reward);
        tv_publish_status = view.findViewById(R.id.tv_publish_status);
        bnv_unlock = view.findViewById(R.id.bnv_unlock);
        tv_unlock_detail = view.findViewById(R.id.tv_unlock_detail);
        // clickListener is a field initializer, which Java runs after super returns and before
        // init is called from the constructor body, so it is already set here.
        tv_unlock_detail.setOnClickListener(clickListener);
        addView(view);
    }

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_unlock_detail:
                    // A null or empty key id means no work has been supplied through setInfo, so
                    // the tap is ignored.
                    if (!TextUtils.isEmpty(key_id)) {
                        Bundle args = new Bundle();
                        args.putString("key_id", key_id);
                        args.putString("type", type);
                        // Passes key_id and type in a Bundle and opens SelectFragmentActivity with
                        // the unlock record page constant.
                        SelectFragmentActivity.obtain(getContext(), args, SelectFragmentContact.INSTANCE.getUNLOCK_RECORD());
                    }
                    break;
            }
        }
    };

    public void setInfo(BaseWorkBean baseWorkBean) {
        key_id = baseWorkBean.getKey_id();
        type=baseWorkBean.getOpus_type();
        bnv_good.setTvTxt(String.valueOf(baseWorkBean.getLike_num()));
        bnv_viewer.setTvTxt(String.valueOf(baseWorkBean.getView_num()));
        bnv_reward.setTvTxt(baseWorkBean.getDonate_fee());
        bnv_unlock.setTvTxt(baseWorkBean.getTotal_reward_times());
        tv_publish_status.setText(baseWorkBean.getIs_open());
    }
}
