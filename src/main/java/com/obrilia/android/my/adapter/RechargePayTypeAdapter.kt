/*
 * Draws one pay-type option. The selected item gets bg_tv_selected and theme_color text, and any
 * other item gets bg_tv_select and black_999. The adapter only reads item.isSelect and never
 * changes it.
 */
package com.obrilia.android.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrilia.android.R
import com.obrilia.android.main.bean.PayTypeBean

class RechargePayTypeAdapter(list: MutableList<PayTypeBean.DataBean>) :
    BaseQuickAdapter<PayTypeBean.DataBean, BaseViewHolder>(
        R.layout.listitem_recharge_pay_type, list
    ) {
    override fun convert(holder: BaseViewHolder, item: PayTypeBean.DataBean) {

        holder.setBackgroundResource(
            R.id.tv_type,
            if (item.isSelect) R.mipmap.bg_tv_selected else R.mipmap.bg_tv_select
        )
        holder.setTextColor(
            R.id.tv_type,
            context.resources.getColor(if (item.isSelect) R.color.theme_color else R.color.black_999)
        )
        holder.setText(R.id.tv_type, item.pay_name)
    }

}
