/*
 * Lists custom-model users, one row each with an avatar, a name, a fan count and a follow button
 * whose icon shows the follow status. Tapping the button sends a "focus" click for that user. On
 * success, the returned status and count are written into the `list` property and the row is
 * redrawn. That same `list` is what `convert` reads on the next bind, so `follow` only needs to
 * edit it and notify.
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

class ModelCustomAdapter(val list: MutableList<ModelIndexCustomBean.DataBean.ListBean>, val recommand: String = "") :
    BaseQuickAdapter<ModelIndexCustomBean.DataBean.ListBean, BaseViewHolder>(R.layout.listitem_model_custom, list) {

    private val retrofit = BaseRetrofitApi.getInstance()
    private val request = MyRetrofitRequest()

    override fun convert(holder: BaseViewHolder, item: ModelIndexCustomBean.DataBean.ListBean) {
        val iv: ClickAuthAvatarView = holder.getView(R.id.iv_avatar)
        iv.setRecommand(recommand)
        iv.setInfo(item.is_authentic, item.user_id, item.u_pic, true)
        holder.setText(R.id.tv_name, item.nick_name)
        //粉丝
        holder.setText(R.id.tv_fans, "粉丝:" + item.fans_num)

        //关注按钮
        holder.setImageResource(R.id.iv_btn, getImage(item.is_focus))
        holder.getView<View>(R.id.iv_btn).setOnClickListener {
            // The position is read when the tap happens, not captured during bind, so a row that
            // has moved since binding still maps to its current entry in `list`.
            follow(holder.adapterPosition)
        }
    }

    private fun follow(position: Int) {

        // Each tap sends the same request, for example type=user, key_id=<user_id>,
        // click_type=focus; the reply decides the new state.
        val map = mapOf("type" to "user", "key_id" to list[position].user_id, "click_type" to "focus")
        request.request(R.string.workClick, retrofit.create(Net::class.java).workClick(map), object : NorResponse<WorkClickBean?>() {
            override fun success(id: Int, t: WorkClickBean?) {
                // A null response body leaves the row exactly as it was.
                t?.let { workClickBean ->
                    list[position].is_focus = workClickBean.data.status
                    // The count is stored as a string because `convert` concatenates it into the
                    // "粉丝:" label.
                    list[position].fans_num = workClickBean.data.num.toString()
                    notifyItemChanged(position)
                }
            }
        })
    }


    /**
     * Status 1 maps to the followed icon and 2 to the mutual-follow icon; any other value, such as
     * 0, falls through to the plain follow icon.
     */
    private fun getImage(status: Int): Int {
        when (status) {
            1 -> return R.mipmap.model_custom_followed
            2 -> return R.mipmap.model_custom_double_follow
        }
        return R.mipmap.model_custom_follow
    }

}
