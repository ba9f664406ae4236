/*
 * Binds the selectable work entries of the picker screen: title, time, reward fee and cover
 * picture. It also sets icons driven by the item's type and its isSelect flag.
 */
package com.obrilia.android.message.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.bean.ChatWorkDataBean
import com.obrilia.android.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class SelectWorkAdapter (list:ArrayList<ChatWorkDataBean>): BaseQuickAdapter<ChatWorkDataBean, BaseViewHolder>(R.layout.listitem_select_msg_work, list) {

    private var options = RequestOptions()
    init {
        // Center-crop runs first, then the corners are rounded with radius 10 and no margin, the
        // same for every row.
        options.transform(CenterCrop(), RoundedCornersTransformation(10, 0))
    }

    override fun convert(holder: BaseViewHolder, item: ChatWorkDataBean) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_ctime,item.ctime)
        holder.setText(R.id.tv_price,item.reward_fee)
        // The play icon shows for every type except "album". The iv_crowd icon below shows only
        // for "raise_opus".
        holder.setVisible(R.id.iv_play,item.opus_type!="album")
        // isSelect lives on the item itself, and this is what SelectWorkActivity reads when
        // sending.
        holder.setImageResource(R.id.iv_select,if(item.isSelect)R.mipmap.circle_selected else R.mipmap.circle_select_grey)
        holder.setVisible(R.id.iv_crowd,item.opus_type=="raise_opus")
        val pic = holder.getView<ImageView>(R.id.iv_pic)
        Glide.with(context).load(item.photo).apply(options).into(pic)
    }
}
