/*
 * Binds each subscription price option to a list row, showing its remark text and drawing the row
 * in theme colours when the option is selected and in grey when it is not.
 */
package com.obrilia.android.model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrilia.android.R;
import com.obrilia.android.model.bean.ModelFanAndSubPriceBean;

import java.util.List;

public class JoinSubPriceAdapter extends BaseQuickAdapter<ModelFanAndSubPriceBean.DataBean.VipSubBean, BaseViewHolder> {

    public JoinSubPriceAdapter(int layoutResId, List<ModelFanAndSubPriceBean.DataBean.VipSubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelFanAndSubPriceBean.DataBean.VipSubBean item) {
        helper.setText(R.id.tv_price, item.getMoney_remark());
        // The background and the text colour both follow the isSelect flag, so changing the flag
        // on an item and rebinding that row is what changes its look; the adapter keeps no
        // selection of its own.
        helper.setBackgroundResource(R.id.tv_price, item.isSelect() ? R.drawable.bg_white_radius_5_border_1_theme : R.drawable.bg_white_radius_5_border_1_999);
        helper.setTextColorRes(R.id.tv_price, item.isSelect() ? R.color.theme_color : R.color.black_999);
    }
}
