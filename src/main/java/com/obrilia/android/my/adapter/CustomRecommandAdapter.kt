/*
 * Lists users with an avatar, name, introduction and a recommend toggle icon. Tapping the icon
 * sends addCustomRecommand with that user's id. On success it writes the returned is_recommend
 * back into the same list item and redraws that row. The constructor list is both the adapter's
 * data and the list the request reads and updates, so both always see the same items.
 */
package com.obrilia.android.my.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.R
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.BaseUserBean
import com.obrilia.android.main.views.ClickAuthAvatarView
import com.obrilia.android.my.bean.AddRecommandBean

class CustomRecommandAdapter(val list: MutableList<BaseUserBean>) :
    BaseQuickAdapter<BaseUserBean, BaseViewHolder>(R.layout.listitem_home_search, list) {
    private val request = MyRetrofitRequest()
    private val retrofit = BaseRetrofitApi.getInstance()

    override fun convert(holder: BaseViewHolder, item: BaseUserBean) {
        val ivAvatar: ClickAuthAvatarView = holder.getView(R.id.iv_avatar)
        holder.getView<View>(R.id.clyt_root).setBackgroundResource(R.color.white)
        ivAvatar.setInfo(item.is_authentic, item.user_id, item.u_pic, true)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_introduce, item.remark)
        // is_recommend equal to 1 shows btn_recomed; any other value shows btn_recom.
        holder.setImageResource(
            R.id.iv_follow,
            if (item.is_recommend == 1) R.mipmap.btn_recomed else R.mipmap.btn_recom
        )
        // The position is read when the icon is tapped, not when the row is bound, so it follows
        // later inserts and moves.
        holder.getView<View>(R.id.iv_follow).setOnClickListener { recommand(holder.adapterPosition) }
    }

    /**
     * The position is fixed when the request starts; the response updates the item at that index.
     */
    private fun recommand(position: Int) {
        request.request(
            R.string.followUser,
            retrofit.create(Net::class.java).addCustomRecommand(
                mapOf(
                    "click_user_id" to list[position].user_id
                )
            ), object : NorResponse<AddRecommandBean>() {
                override fun success(id: Int, bean: AddRecommandBean?) {
                    // The icon follows the server's returned state rather than a local toggle.
                    list[position].is_recommend = bean!!.data.is_recommend
                    // This reruns convert for the row, which redraws the icon from the new value.
                    notifyItemChanged(position)
                }
            }
        )
    }
}
