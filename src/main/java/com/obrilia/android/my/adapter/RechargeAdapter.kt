/*
 * Binds recharge options: it shows the title and the price with a yuan sign, plus a subtitle badge
 * shown only when the subtitle has text.
 */
package com.obrilia.android.my.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrilia.android.R
import com.obrilia.android.my.bean.RechargeListBean

class RechargeAdapter(list: MutableList<RechargeListBean.DataBeanX.DataBean>) :
    BaseQuickAdapter<RechargeListBean.DataBeanX.DataBean, BaseViewHolder>(
        R.layout.listitem_recharge_list, list
    ) {
    override fun convert(holder: BaseViewHolder, item: RechargeListBean.DataBeanX.DataBean) {
        holder.setText(R.id.tv_title, item.title)
        // For example, a recharge_amount of 30 is shown as "￥30".
        holder.setText(R.id.tv_price, "￥" + item.recharge_amount)
        // Null and empty subtitles are treated the same and both hide the badge.
        if (TextUtils.isEmpty(item.subtitle)) {
            // setVisible(false) makes the view invisible, so it still keeps its layout space.
            holder.setVisible(R.id.tv_sign, false)
        } else {
            holder.setVisible(R.id.tv_sign, true)
            holder.setText(R.id.tv_sign, item.subtitle)
        }

    }
}
