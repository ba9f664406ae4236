/*
 * Binds the publish screen's album grid on top of BaseQuickAdapter. Each cell loads either its
 * local picture or the add icon. Item count is clipped so that no more than nine cells are ever
 * built. When items are clipped, the last visible cell carries a count label.
 */
package com.obrilia.android.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrilia.android.R;

import java.util.List;

/**
 * Album grid capped at 9 cells; an item with no path shows the add icon instead of a picture.
 */
public class PublishAlbumAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {


    public PublishAlbumAdapter(List<LocalMedia> data) {
        super(R.layout.listitem_publish_album, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LocalMedia localMedia) {

        // An empty or null path marks the add-picture slot.
        if (android.text.TextUtils.isEmpty(localMedia.getPath())) {
            Glide.with(getContext()).load(R.mipmap.icon_add_album).into((ImageView) holder.getView(R.id.iv_pic));
        } else {
            Glide.with(getContext()).load(localMedia.getPath()).into((ImageView) holder.getView(R.id.iv_pic));

        }


        TextView tv_work_num= (TextView) holder.getView(R.id.tv_work_num);

        // Example: with 12 items, getItemCount() returns 9 and the cell at layout position 8 shows
        // "11P". With exactly 9 items, no label is shown.
        if(         getData().size()>9
                &&
                holder.getLayoutPosition()==8){

            tv_work_num.setVisibility(View.VISIBLE);
            tv_work_num.setText((getData().size()-1)+"P");
        }else{
            // Explicitly hidden so a recycled cell that once held the label does not keep showing
            // it.
            tv_work_num.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The list itself is never truncated; only the number of rows reported to the RecyclerView
        // is capped.
        if (getData().size() > 9) {
            return 9;
        }

        return super.getItemCount();
    }
}
