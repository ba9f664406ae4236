/*
 * Fills one list row per entry with the nickname, title and time, a badge row, a clickable avatar
 * and a photo loaded by Glide. One RequestOptions is built once and shared, so every row's photo
 * is cropped and rounded the same way.
 */
package com.obrilia.android.message.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrilia.android.R
import com.obrilia.android.main.views.ClickAuthAvatarView
import com.obrilia.android.main.views.SignLayout
import com.obrilia.android.message.bean.MsgGoodBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MsgGoodAdapter(list:MutableList<MsgGoodBean.DataBean.ListBean>) :
    BaseQuickAdapter<MsgGoodBean.DataBean.ListBean, BaseViewHolder>(R.layout.listitem_msg_good,list) {
    /**
     * The transform is set once in init: center-crop first, then corners rounded with radius 15
     * and no margin.
     */
    private val option = RequestOptions()
    init {
        option.transform(CenterCrop(),RoundedCornersTransformation(15,0))
    }


    override fun convert(helper: BaseViewHolder, item: MsgGoodBean.DataBean.ListBean) {
        val avatarView = helper.getView<ClickAuthAvatarView>(R.id.iv_avatar)
        val pic = helper.getView<ImageView>(R.id.iv_pic)
        val sl = helper.getView<SignLayout>(R.id.sl)
        // is_authentic feeds both the badges and the avatar below, and both values must be
        // non-null here.
        sl.setData(*intArrayOf(item.is_authentic!!,item.grade_id!!))
        helper.setText(R.id.tv_name, item.nick_name)
        helper.setText(R.id.tv_content, item.title)
        helper.setText(R.id.tv_ctime, item.ctime)
        avatarView.setInfo(item.is_authentic!!, item.user_id, item.u_pic, true)
        Glide.with(context).load(item.photo).apply(option).into(pic)
    }
}
