/*
 * Contract for a list adapter's item layout id and binding each item into its holder.
 */
package com.dalvoza.base.interfaces

import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface BaseListFragmentAdapter<T,VH: BaseViewHolder> {

    fun getItemLayoutId(): Int

    fun convert(holder: VH, item: T)

}
