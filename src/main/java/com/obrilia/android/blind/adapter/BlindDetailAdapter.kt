/*
 * Fills each grid cell of the blind-box detail list with a user's avatar, a shortened nickname and
 * a badge image picked by is_authentic.
 */
package com.obrilia.android.blind.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrilia.android.R
import com.obrilia.android.blind.bean.BoxOpusUserBean

class BlindDetailAdapter(list: MutableList<BoxOpusUserBean>) :
    BaseQuickAdapter<BoxOpusUserBean, BaseViewHolder>(R.layout.listitem_blind_detail, list) {
    override fun convert(holder: BaseViewHolder, item: BoxOpusUserBean) {
        // Names longer than six characters are cut: "abcdefgh" shows as "abcdef...", and a name of
        // exactly six stays whole.
        if (item.nick_name.length > 6) {
            val stringBuilder = StringBuilder(item.nick_name.subSequence(0, 6))
            stringBuilder.append("...")
            holder.setText(R.id.tv_name, stringBuilder)
        } else
            holder.setText(R.id.tv_name, item.nick_name)
        Glide.with(context).load(item.u_pic).into(holder.getView<ImageView>(R.id.iv_avatar))
        // Only is_authentic == 1 gets icon_model; any other value gets icon_grapher.
        holder.setImageResource(
            R.id.iv_auth,
            if (item.is_authentic == 1) R.mipmap.icon_model else R.mipmap.icon_grapher
        )
    }
}
