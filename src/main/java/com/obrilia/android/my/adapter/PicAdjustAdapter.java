/*
 * Shows picked local images as a grid of thumbnails, each with a visible close button and the
 * count label hidden. The layout is shared with the publish album grid. Each close button is
 * tagged with its position and sent to the base baseClickListener. This class adds no click
 * handling of its own.
 */
package com.obrilia.android.my.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvoza.base.main.BaseListAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrilia.android.R;

import java.util.List;

public class PicAdjustAdapter extends BaseListAdapter<LocalMedia> {

    public PicAdjustAdapter(List<LocalMedia> mlist) {
        super(mlist);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Loads the item's local path with Glide into the thumbnail for this row.
            Glide.with(context).load(mlist.get(position).getPath()).into(((ViewHolder) holder).iv_pic);

            ((ViewHolder) holder).iv_close.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).iv_close.setTag(position);
            ((ViewHolder) holder).iv_close.setOnClickListener(baseClickListener);

            ((ViewHolder) holder).tv_num.setVisibility(View.GONE);

        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.listitem_publish_album, parent, false));
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_pic,iv_close;
        private TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_num = itemView.findViewById(R.id.tv_work_num);
            iv_close=itemView.findViewById(R.id.iv_close);
        }
    }
}
