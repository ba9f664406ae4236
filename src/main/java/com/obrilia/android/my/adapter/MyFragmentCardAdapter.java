/*
 * Binds each menu entry's title and image resource into a card item of the profile-page menu grid.
 */
package com.obrilia.android.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrilia.android.R;
import com.obrilia.android.my.utils.MyFragmentMenuUtils;

import java.util.List;

public class MyFragmentCardAdapter extends BaseQuickAdapter<MyFragmentMenuUtils.MyMenuData, BaseViewHolder> {

    public MyFragmentCardAdapter(List<MyFragmentMenuUtils.MyMenuData> datas) {
        super(R.layout.listitem_my_fragment_card, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyFragmentMenuUtils.MyMenuData myMenuData) {
        holder.setText(R.id.tv_title, myMenuData.getTitle());
        holder.setImageResource(R.id.iv_pic, myMenuData.getRes());
    }
}
