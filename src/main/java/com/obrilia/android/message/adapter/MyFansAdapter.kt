/*
 * Shows one row per user entry with name, intro line, time, avatar, grade badge and a follow
 * button whose icon reflects is_focus. Tapping the button sends a focus request for that user
 * through MyRetrofitRequest, tagged with the row's position. When the response arrives, the
 * returned status is written into that item and only that row is rebound, so the icon follows the
 * server's state.
 */
package com.obrilia.android.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.interfaces.AdapterRetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.obrilia.android.R
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.WorkClickBean
import com.obrilia.android.main.views.ClickAuthAvatarView
import com.obrilia.android.main.views.SignLayout
import com.obrilia.android.message.bean.MyFansBean
import retrofit2.Retrofit

class MyFansAdapter(list: ArrayList<MyFansBean.DataBean.ListBean>) : BaseQuickAdapter<MyFansBean.DataBean.ListBean, BaseViewHolder>(R.layout.listitem_my_fans, list) {
    private var request = MyRetrofitRequest()
    private var retrofit: Retrofit = BaseRetrofitApi.getInstance()
    override fun convert(helper: BaseViewHolder, item: MyFansBean.DataBean.ListBean) {
        helper.setText(R.id.tv_name,item.nickname)
        helper.setText(R.id.tv_introduction," "+item.intimate_pr+"  "+item.title)
        helper.setText(R.id.tv_sign,item.ctime)
        helper.getView<ClickAuthAvatarView>(R.id.iv_avatar).setInfo(item.is_authentic,item.user_id,item.u_pic,true)

        // The first badge value is fixed at 0 here, while is_authentic goes only to the avatar.
        helper.getView<SignLayout>(R.id.sl).setData(*intArrayOf(0,item.grade_id!!))
        val iv_btn = helper.getView<ImageView>(R.id.iv_btn)
        // The values 0, 1 and 2 each pick a different follow icon. After a tap, the new value
        // comes from the server through response.
        when(item.is_focus){
            0->{
                iv_btn.setImageResource(R.mipmap.my_focus_sub_focus)
            }
            1->{
                iv_btn.setImageResource(R.mipmap.my_focus_sub_focused)
            }
            2->{
                iv_btn.setImageResource(R.mipmap.my_focus_sub_double)
            }
        }
        iv_btn.setOnClickListener {
            // adapterPosition is read at tap time, not at bind time, so the update lands on the
            // right row even if items have moved since binding.
            workClick(helper.adapterPosition,item.user_id)
        }
    }

    /**
     * The position received is the one workClick passed to request. The status replaces is_focus
     * and notifyItemChanged redraws that row with the matching icon. On error the row stays as it
     * was.
     */
    private val response = object : AdapterRetrofitResponse {
        override fun success(id: Int, bean: BaseBean, position: Int) {
            if(id==R.string.workClick){
                val status = (bean as WorkClickBean).data.status
                list[position].is_focus=status
                notifyItemChanged(position)
            }
        }

        override fun error(id: Int, throwable: Throwable, position: Int) {
        }

    }

    private fun workClick(position: Int, key_id: String) {
        val queryMap = mutableMapOf<String, String>()
        queryMap["type"] = "user"
        queryMap["key_id"] = key_id
        queryMap["click_type"] = "focus"
        request.request(R.string.workClick, retrofit.create(Net::class.java).workClick(queryMap),position,response)
    }
}
