/*
 * Binds one subscription price option per row, showing its duration and price titles and a
 * selected or unselected circle.
 */
package com.obrilia.android.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrilia.android.R;
import com.obrilia.android.main.bean.SubSettingBean;

import java.util.List;

public class SubPriceSettingAdapter extends BaseQuickAdapter<SubSettingBean.DataBean.VipMoneyDetailBean, BaseViewHolder> {

    public SubPriceSettingAdapter(List<SubSettingBean.DataBean.VipMoneyDetailBean> mlist) {
        super(R.layout.listitem_sub_price_setting, mlist);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubSettingBean.DataBean.VipMoneyDetailBean vipMoneyDetailBean) {

        holder.setText(R.id.tv_unit, vipMoneyDetailBean.getDays_title());
        holder.setText(R.id.tv_price, vipMoneyDetailBean.getMoney_title());

        // Only status 1 counts as selected; any other value, including 0, shows the grey circle.
        holder.setImageResource(R.id.iv_select,vipMoneyDetailBean.getStatus()==1?R.mipmap.circle_selected:R.mipmap.circle_select_grey);
    }
}
