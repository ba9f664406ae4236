/*
 * Holds the view references for one blind list row. Each view is looked up by id once, when the
 * holder is created, so binding code can set them directly on every rebind.
 */
package com.obrilia.android.blind.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.obrilia.android.R
import com.obrilia.android.main.views.BtnAndNumView
import com.obrilia.android.main.views.ClickAuthAvatarView

class BlindHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Because this is a ConstraintLayout Group, changing its visibility shows or hides all the
     * views it references together.
     */
    val gp_top: Group = view.findViewById(R.id.gp_top)
    val iv_avatar: ClickAuthAvatarView = view.findViewById(R.id.iv_avatar)
    val tv_name: TextView = view.findViewById(R.id.tv_name)
    val tv_ctime: TextView = view.findViewById(R.id.tv_ctime)
    val tv_special: TextView = view.findViewById(R.id.tv_special)
    val tv_detail: TextView = view.findViewById(R.id.tv_detail)
    val tv_normal: TextView = view.findViewById(R.id.tv_normal)
    /**
     * This field is looked up from R.id.tv2, not from an id that matches its name.
     */
    val tv_remark: TextView = view.findViewById(R.id.tv2)
    val tv_content: TextView = view.findViewById(R.id.tv_content)
    val tv_buy: TextView = view.findViewById(R.id.tv_buy)
    val iv_menu: ImageView = view.findViewById(R.id.iv_menu)
    val btn_like: BtnAndNumView = view.findViewById(R.id.btn_like)
    val btn_look: BtnAndNumView = view.findViewById(R.id.btn_look)
    val btn_times: BtnAndNumView = view.findViewById(R.id.btn_times)
    val clyt_item: View = view.findViewById(R.id.clyt_item)
    val iv_bg: ImageView = view.findViewById(R.id.iv_bg)

}
