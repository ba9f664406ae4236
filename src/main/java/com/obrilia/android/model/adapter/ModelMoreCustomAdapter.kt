/*
 * Lists users with an avatar, a name, an introduction and a signature, plus a follow button whose
 * icon tracks the follow status. A tap sends a "focus" click for that row's user. The reply's
 * status is written back into `list`, and the row is then rebound through `convert`. Unlike the
 * fan-count variant, this layout shows no count, so only the status changes.
 */
package com.obrilia.android.model.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.R
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.WorkClickBean
import com.obrilia.android.main.views.ClickAuthAvatarView
import com.obrilia.android.model.bean.ModelIndexCustomBean

class ModelMoreCustomAdapter(val list: MutableList<ModelIndexCustomBean.DataBean.ListBean>, val recommand: String = "") :
    BaseQuickAdapter<ModelIndexCustomBean.DataBean.ListBean, BaseViewHolder>(R.layout.layout_my_focus_sub, list) {

    private val retrofit = BaseRetrofitApi.getInstance()
    private val request = MyRetrofitRequest()

    override fun convert(holder: BaseViewHolder, item: ModelIndexCustomBean.DataBean.ListBean) {
        val iv: ClickAuthAvatarView = holder.getView(R.id.iv_avatar)
        iv.setRecommand(recommand)
        iv.setInfo(item.is_authentic, item.user_id, item.u_pic, true)
        holder.setText(R.id.tv_name, item.nick_name)
        holder.setText(R.id.tv_introduction, item.remark)
        holder.setText(R.id.tv_sign, item.signature)

        //关注按钮
        holder.setImageResource(R.id.iv_btn, getImage(item.is_focus))
        holder.getView<View>(R.id.iv_btn).setOnClickListener {
            // The position is taken at tap time, so it indexes `list` as the list stands then, not
            // as it stood at bind.
            follow(holder.adapterPosition)
        }
    }

    private fun follow(position: Int) {
        val map = mapOf("type" to "user", "key_id" to list[position].user_id, "click_type" to "focus")
        request.request(R.string.workClick, retrofit.create(Net::class.java).workClick(map), object : NorResponse<WorkClickBean?>() {
            override fun success(id: Int, bean: WorkClickBean?) {
                // Only `is_focus` is updated; `convert` then picks the matching icon through
                // `getImage`.
                list[position].is_focus = bean!!.data.status
                notifyItemChanged(position)
            }
        })
    }

    /**
     * Status 1 maps to the focused icon and 2 to the mutual icon; every other value shows the
     * unfollowed icon.
     */
    private fun getImage(status: Int): Int {
        when (status) {
            1 -> return R.mipmap.my_focus_sub_focused
            2 -> return R.mipmap.my_focus_sub_double
        }
        return R.mipmap.my_focus_sub_focus
    }

}
