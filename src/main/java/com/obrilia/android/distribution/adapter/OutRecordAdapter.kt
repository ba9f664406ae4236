/*
 * Binds each OutOrInDataBean to a row of the wallet income layout: the avatar from logo with an
 * empty first argument, then title, time and money, with the amount always tinted #FA5251 and the
 * order number view hidden.
 */
package com.obrilia.android.distribution.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrilia.android.R
import com.obrilia.android.distribution.bean.OutOrInDataBean
import com.obrilia.android.main.views.ClickAuthAvatarView

class OutRecordAdapter(list: MutableList<OutOrInDataBean>) : BaseQuickAdapter<OutOrInDataBean,BaseViewHolder>(
    R.layout.listitem_wallet_income,list) {


    override fun convert(holder: BaseViewHolder, item: OutOrInDataBean) {

        (holder.getView(R.id.iv_avatar) as ClickAuthAvatarView).setInfo("",item.logo, false)
        holder.setText(R.id.tv_type,item.title)
        holder.setText(R.id.tv_ctime,item.ctime)
        holder.setText(R.id.tv_money,item.money)
        holder.setTextColor(R.id.tv_money, Color.parseColor("#FA5251"))
        // setVisible(false) makes the view invisible rather than gone, so the row keeps its space.
        holder.setVisible(R.id.tv_order_sn,false)

    }

}
