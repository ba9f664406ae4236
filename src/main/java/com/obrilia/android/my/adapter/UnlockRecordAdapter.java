/*
 * Binds each unlock record from UnlockRecordBean to a row of this BaseQuickAdapter list, using the
 * layout id the caller passes in. Each row shows the avatar, remark, time and coin total. The
 * record's red_text decides both whether the refund label appears and which color the amount
 * takes.
 */
package com.obrilia.android.my.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.my.bean.UnlockRecordBean;

import java.util.List;

public class UnlockRecordAdapter extends BaseQuickAdapter<UnlockRecordBean.DataBeanX.DataBean, BaseViewHolder> {

    public UnlockRecordAdapter(int layoutResId, List<UnlockRecordBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnlockRecordBean.DataBeanX.DataBean item) {
        //头像
        ClickAuthAvatarView clickAuthAvatarView = helper.getView(R.id.iv_avatar);
        clickAuthAvatarView.setInfo(item.getF_userid(), item.getU_pic(), true);

        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_ctime, item.getCtime());
        helper.setText(R.id.tv_money, item.getTotal_coin());
        // The same emptiness test sets the amount color two lines below: a null or "" red_text
        // gives "#08C261", and any non-empty text gives "#FA5251".
        helper.setVisible(R.id.tv_refund, !TextUtils.isEmpty(item.getRed_text()));
        helper.setText(R.id.tv_refund, item.getRed_text());
        helper.setTextColor(R.id.tv_money, Color.parseColor(TextUtils.isEmpty(item.getRed_text()) ? "#08C261" : "#FA5251"));
    }
}
