/*
 * Drives the crowdfunding bar of a work: gained and target coins, remaining days, ratio, likes,
 * title, and a status slot that shows either an action image or a status text.
 * setWorkCrowdMenuData fills the shared fields and, for a viewer, maps crowd_status 0 to 3 onto
 * that slot. setMyWork shows or hides the view count and the detail link, fills the shared fields,
 * and for the owner applies a separate mapping of statuses 0 to 4. setViewOnClickListener tags the
 * like, action and detail views with the row position so one listener can serve a whole list.
 */
package com.obrilia.android.my.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrilia.android.R;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.main.views.BtnAndNumView;

/**
 * 众筹功能栏View
 */
public class WorkCrowdMenuView extends FrameLayout {
    private BtnAndNumView bnv_good;
    private ImageView iv_btn;
    private BtnAndNumView bnv_viewer;
    private TextView tv_money;
    private TextView tv_target;
    private TextView tv_time;
    private View clyt_bili;
    private TextView tv_bili;
    private TextView tv_crowd_status;
    private TextView tv_crowd_detail;
    private Context context;
    private TextView tv_crowd_content;
    private boolean isMyWork = false;

    public WorkCrowdMenuView(Context context) {
        super(context);
        init(context);
    }

    public WorkCrowdMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_work_crowd, this, false);
        bnv_good = view.findViewById(R.id.bnv_good);
        iv_btn = view.findViewById(R.id.iv_btn);
        bnv_viewer = view.findViewById(R.id.bnv_viewer);
        tv_target = view.findViewById(R.id.tv_target);
        tv_money = view.findViewById(R.id.tv_money);
        tv_time = view.findViewById(R.id.tv_time);
        clyt_bili = view.findViewById(R.id.clyt_bili);
        tv_bili = view.findViewById(R.id.tv_bili);
        tv_crowd_status = view.findViewById(R.id.tv_crowd_status);
        tv_crowd_detail = view.findViewById(R.id.tv_crowd_detail);
        tv_crowd_content = view.findViewById(R.id.tv_crowd_content);
        addView(view);
    }

    /**
     * All three views get the same listener and the same boxed Integer tag, so a listener can tell
     * them apart only by view id and finds the row through the tag.
     */
    public void setViewOnClickListener(int index, OnClickListener onClickListener) {
        bnv_good.setTag(index);
        bnv_good.setOnClickListener(onClickListener);
        iv_btn.setTag(index);
        iv_btn.setOnClickListener(onClickListener);
        tv_crowd_detail.setTag(index);
        tv_crowd_detail.setOnClickListener(onClickListener);
    }

    public void setWorkCrowdMenuData(BaseWorkBean baseWorkBean) {
        // Viewer mode; the visibility of the view count and the detail link is left as it was.
        setWorkCrowdMenuData(false, baseWorkBean);
    }

    public void setWorkCrowdMenuData(boolean isMyWork, BaseWorkBean baseWorkBean) {
        tv_money.setText(baseWorkBean.getGain_coin());
        tv_target.setText(baseWorkBean.getTarget_coin());
        tv_time.setText(baseWorkBean.getRemain_day());
        tv_bili.setText(baseWorkBean.getCoin_scalse());
        bnv_good.setTvTxt(String.valueOf(baseWorkBean.getLike_num()));
        // An is_like of 1 shows the liked icon; any other value shows the plain one.
        bnv_good.setIvRes(baseWorkBean.getIs_like() == 1 ? R.mipmap.work_liked : R.mipmap.work_like_nor);
        tv_crowd_content.setText(baseWorkBean.getTitle());
        if (!isMyWork) {
            int crowd_status = baseWorkBean.getCrowd_status();
            // Viewer mapping: 0 shows the refunded text, 1 the support image, 2 the
            // waiting-for-upload text and 3 the look image. Any other value leaves both views as
            // they were.
            switch (crowd_status) {
                case 0:
                    iv_btn.setVisibility(GONE);
                    tv_crowd_status.setVisibility(VISIBLE);
                    tv_crowd_status.setText("已退款");
                    break;
                case 1:
                    iv_btn.setVisibility(VISIBLE);
                    tv_crowd_status.setVisibility(GONE);
                    iv_btn.setImageResource(R.mipmap.crowd_support);
                    break;
                case 2:
                    iv_btn.setVisibility(GONE);
                    tv_crowd_status.setVisibility(VISIBLE);
                    tv_crowd_status.setText("待上传");
                    break;
                case 3:
                    iv_btn.setVisibility(VISIBLE);
                    tv_crowd_status.setVisibility(GONE);
                    iv_btn.setImageResource(R.mipmap.crowd_look);
                    break;
            }
        }
    }

    /**
     * isMyWork must be set before calling setWorkCrowdMenuData, because that method skips the status
     * switch when isMyWork is true and this method then applies the owner's own mapping.
     */
    public void setMyWork(boolean isMyWork, BaseWorkBean baseWorkBean) {
        this.isMyWork = isMyWork;
        // The view count and the detail link appear only for the owner, but the count text is set
        // in both cases.
        bnv_viewer.setVisibility(isMyWork ? VISIBLE : GONE);
        tv_crowd_detail.setVisibility(isMyWork ? VISIBLE : GONE);
        bnv_viewer.setTvTxt(baseWorkBean.getView_num());
        // When isMyWork is false this call applies the viewer mapping, so setMyWork(false, bean)
        // fills the status slot the same way as the one-argument overload.
        setWorkCrowdMenuData(isMyWork, baseWorkBean);
        if (isMyWork) {
            int crowd_status = baseWorkBean.getCrowd_status();
            // Owner mapping: 0 shows the refunded text, 2 the upload image, and 3 and 4 both show
            // the uploaded text. Any other value leaves both views unchanged.
            switch (crowd_status) {
                case 0:
                    iv_btn.setVisibility(GONE);
                    tv_crowd_status.setVisibility(VISIBLE);
                    tv_crowd_status.setText("已退款");
                    break;
                case 1:
                    iv_btn.setVisibility(VISIBLE);
                    tv_crowd_status.setVisibility(GONE);
                    iv_btn.setImageResource(R.mipmap.crowd_support);

                    // isMyWork is always true here, so status 1 always ends with the button hidden; the
                    // icon set above is never seen.
                    if (isMyWork) {
                        iv_btn.setVisibility(GONE);
                    }
                    break;
                case 2:
                    iv_btn.setVisibility(VISIBLE);
                    tv_crowd_status.setVisibility(GONE);
                    iv_btn.setImageResource(R.mipmap.crowd_upload);
                    break;
                case 3:
                case 4:
                    iv_btn.setVisibility(GONE);
                    tv_crowd_status.setVisibility(VISIBLE);
                    tv_crowd_status.setText("已上传");
                    break;
            }
        }
    }
}
