/*
 * Shows withdrawal records, where each OutOrInDataBean is either a title row carrying a total or
 * an item row carrying a time and an amount. Both kinds share one layout and one ViewHolder.
 * Binding picks the section to show from isTitle, so no separate view types are needed.
 */
package com.obrilia.android.distribution.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.distribution.bean.OutOrInDataBean;

import java.util.List;

public class OutAdapter extends BaseListAdapter<OutOrInDataBean> {
    public OutAdapter(List<OutOrInDataBean> mlist) {
        super(mlist);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            OutOrInDataBean dataBean = mlist.get(position);
            ViewHolder holder = (ViewHolder) viewHolder;
            // Both sections are hidden first because holders are reused. A holder that last showed
            // a title and is now bound to an item would otherwise show both sections.
            holder.llyt_total.setVisibility(View.GONE);
            holder.llyt_item.setVisibility(View.GONE);
            // For example, the list [title, item, item] shows the total in row 0, and a time and
            // amount in rows 1 and 2.
            if (dataBean.isTitle()) {
                holder.llyt_total.setVisibility(View.VISIBLE);
                holder.tv_total.setText(dataBean.getTotal());
            } else {
                holder.llyt_item.setVisibility(View.VISIBLE);
                holder.tv_ctime.setText(dataBean.getCtime());
                holder.tv_price.setText(dataBean.getMoney());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // One layout holding both sections is inflated for every viewType.
        return new ViewHolder(inflater.inflate(R.layout.listitem_out_record, parent, false));
    }
    private class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * llyt_total and llyt_item are the two sections toggled in onBindViewHolder, and the text
         * views sit inside them.
         */
        private LinearLayout llyt_total;
        private LinearLayout llyt_item;
        private TextView tv_total;
        private TextView tv_ctime;
        private TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llyt_total = itemView.findViewById(R.id.llyt_total);
            llyt_item = itemView.findViewById(R.id.llyt_item);
            tv_total = itemView.findViewById(R.id.tv_total);
            tv_ctime = itemView.findViewById(R.id.tv_ctime);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
