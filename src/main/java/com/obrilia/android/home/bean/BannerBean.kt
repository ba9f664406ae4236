/*
 * Wraps banner entries as one multi-type list entry whose item type is always 0.
 */
package com.obrilia.android.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obrilia.android.circle.bean.CircleChildBean

data class BannerBean(
    val banner: MutableList<CircleChildBean.DataBean.BannerBean>
) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
