/*
 * Holds a shared string constant, used as a key, in a singleton object.
 */
package com.obrilia.android.main.event

object LhdLiveDataKey {

    //圈子及盲盒搜索界面传过来的数据
    val CIRCLE_SEARCH = "circle_search"

}
