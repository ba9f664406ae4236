/*
 * Holds two fixed menu lists, one for creators and one for other users, each entry pairing a title
 * with an icon resource. The lists are filled once in the object's init block, and the getters
 * return the same mutable lists.
 */
package com.obrilia.android.my.utils

import com.obrilia.android.R

object MyFragmentMenuUtils {

    data class MyMenuData(
        val title: String,
        val res: Int
    )

    /**
     * 创作者数据
     */
    private val creater = ArrayList<MyMenuData>()

    /**
     * 非创作者
     */
    private val nor = ArrayList<MyMenuData>()

    /**
     * Returns the shared list itself, so any change a caller makes is seen by every other caller.
     */
    val createrData: ArrayList<MyMenuData>
        get() = creater
    val norData: ArrayList<MyMenuData>
        get() = nor

    init {
        initData()
    }

    /**
     * 构造数据
     */
    private fun initData() {
        creater.add(MyMenuData("发布作品", R.mipmap.my_creater_pub))
        creater.add(MyMenuData("我的作品", R.mipmap.my_creater_work))
        creater.add(MyMenuData("我的收入", R.mipmap.my_creater_wallet))
        creater.add(MyMenuData("数据中心", R.mipmap.my_creater_data))
        creater.add(MyMenuData("圈子设置", R.mipmap.my_creater_sub))
        creater.add(MyMenuData("微信设置", R.mipmap.my_creater_wechat))
        creater.add(MyMenuData("盲盒设置", R.mipmap.my_creater_blind))
        creater.add(MyMenuData("我的主页", R.mipmap.my_creater_page))

        nor.add(MyMenuData("收藏/赞", R.mipmap.my_nor_good_collect))
        nor.add(MyMenuData("解锁过的", R.mipmap.my_nor_unlock))
        nor.add(MyMenuData("邀请明细", R.mipmap.my_nor_invite_detail))
        nor.add(MyMenuData("兑换", R.mipmap.my_nor_exchange))
        nor.add(MyMenuData("客服", R.mipmap.my_nor_server))
        nor.add(MyMenuData("设置", R.mipmap.my_nor_setting))
    }
}
