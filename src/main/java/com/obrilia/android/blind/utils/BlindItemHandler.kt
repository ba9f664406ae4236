/*
 * Binds one blind-box work into a BlindHolder row: author, texts, like state, counters, price,
 * cover image and pinned badge. The isMy flag, together with opus_type, decides whether the stats
 * buttons show and which of the buy or detail buttons show.
 */
package com.obrilia.android.blind.utils

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.obrilia.android.R
import com.obrilia.android.blind.holder.BlindHolder
import com.obrilia.android.main.bean.BaseWorkBean

object BlindItemHandler {

    /**
     * @param isMy 是否我的作品
     */
    fun InitItemList(holder: BlindHolder, context: Context, bean: BaseWorkBean, isMy: Boolean = false) {
        holder.iv_avatar.setInfo(bean.is_authentic,bean.user_id,bean.u_pic,true)
        holder.tv_name.text = bean.nick_name
        holder.tv_ctime.text = bean.ctime
        holder.tv_special.text = bean.hide_style
        holder.tv_normal.text = bean.common_style
        holder.tv_remark.text = bean.box_remark
        holder.tv_content.text = bean.title
        holder.btn_like.setTvTxt(bean.like_num.toString())
        // Shows the liked icon only when is_like is exactly 1. Any other value shows the normal
        // icon.
        holder.btn_like.setIvRes(if (bean.is_like == 1) R.mipmap.work_liked else R.mipmap.work_like_nor)
        holder.btn_look.setTvTxt(bean.view_num)
        holder.btn_times.setTvTxt(bean.total_reward_times)
        holder.tv_buy.text = bean.reward_fee
        // Only the first photo is loaded as the cover.
        Glide.with(context).load(bean.photo[0]).into(holder.iv_bg)
        // The pinned group shows for is_top 1 and is removed from layout otherwise.
        holder.gp_top.visibility = if (bean.is_top == 1) View.VISIBLE else View.GONE

        // View-count and reward-count buttons are shown only on the user's own works.
        holder.btn_look.visibility = if (isMy) View.VISIBLE else View.GONE
        holder.btn_times.visibility = if (isMy) View.VISIBLE else View.GONE

        // opus_type 作品类型
        // platform_box 只显示 立即购买
        // user_box 自己的作品显示 查看详情，否则显示 立即购买
        // 非以上两种 自己的作品显示 查看详情
        if (bean.opus_type == "platform_box") {
            // Platform boxes show buy and hide detail, whatever isMy is.
            holder.tv_buy.visibility = View.VISIBLE
            holder.tv_detail.visibility = View.GONE
        }else if (bean.opus_type == "user_box"){
            // For user_box, the owner sees detail and others see buy. For example, isMy false
            // leaves tv_buy visible and tv_detail gone.
            if (isMy) {
                holder.tv_buy.visibility = View.GONE
                holder.tv_detail.visibility = View.VISIBLE
            }else{
                holder.tv_buy.visibility = View.VISIBLE
                holder.tv_detail.visibility = View.GONE
            }
        }else{
            // Any other opus_type never offers buy. The owner gets detail, and everyone else gets
            // neither button.
            if (isMy) {
                holder.tv_buy.visibility = View.GONE
                holder.tv_detail.visibility = View.VISIBLE
            }else{
                holder.tv_buy.visibility = View.GONE
                holder.tv_detail.visibility = View.GONE
            }
        }
    }
}
