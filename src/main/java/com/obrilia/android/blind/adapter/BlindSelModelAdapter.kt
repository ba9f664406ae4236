/*
 * Renders a selectable user row: an avatar view given the auth flag, user id and picture, a
 * selection circle from isSel, and the untruncated nickname.
 */
package com.obrilia.android.blind.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrilia.android.R
import com.obrilia.android.blind.bean.BoxOpusUserBean
import com.obrilia.android.main.views.ClickAuthAvatarView

class BlindSelModelAdapter(list: MutableList<BoxOpusUserBean>) :
    BaseQuickAdapter<BoxOpusUserBean, BaseViewHolder>(R.layout.listitem_blind_sel_model, list) {
    override fun convert(holder: BaseViewHolder, item: BoxOpusUserBean) {
        holder.getView<ClickAuthAvatarView>(R.id.iv_avatar)
            .setInfo(item.is_authentic, item.user_id, item.u_pic, true)
        // The circle reflects isSel only when the row is bound, so a changed isSel needs a re-bind
        // to show.
        holder.setImageResource(
            R.id.iv_select,
            if (item.isSel) R.mipmap.circle_selected else R.mipmap.circle_select_grey
        )
        holder.setText(R.id.tv_nickname, item.nick_name)
    }
}
