/*
 * Binds the area picker list, where type 1 items are letter headers and type 2 items are area rows
 * that show a name and a dialing code.
 */
package com.obrilia.android.login.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrilia.android.R
import com.obrilia.android.login.bean.SelAreaBean

class SelAreaAdapter(data:MutableList<SelAreaBean>)
                        :BaseMultiItemQuickAdapter<SelAreaBean, BaseViewHolder>(data)
{
    init {
        addItemType(1, R.layout.listitem_sel_area_letter)
        addItemType(2, R.layout.listitem_sel_area_content)
    }

    /**
     * Any type other than 1 is bound as an area row.
     */
    override fun convert(holder: BaseViewHolder, item: SelAreaBean) {
        if(item.type==1)
        {
            holder.setText(R.id.tv_letter,item.letter)
        }else{
            holder.setText(R.id.tv_area,item.content)
            holder.setText(R.id.tv_code,item.code)
        }
    }


}
