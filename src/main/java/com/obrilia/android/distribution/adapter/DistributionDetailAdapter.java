/*
 * Binds promotion detail rows, one per DataBean, to the nickname, the total consumed fee and the
 * available fee. When there is nothing to show, it sets the message on the empty-state holder.
 */
package com.obrilia.android.distribution.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.distribution.bean.DistributionDetailBean;

import java.util.List;

public class DistributionDetailAdapter extends BaseListAdapter<DistributionDetailBean.DataBeanX.DataBean> {
    public DistributionDetailAdapter(List<DistributionDetailBean.DataBeanX.DataBean> mlist) {
        super(mlist);
    }

    @Override
    protected boolean openEmpty() {
        // Returning true turns on the base adapter's empty-state option; the text of its
        // EmptyViewHolder is set in onBindViewHolder.
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // mlist is indexed only for data rows. The empty holder is bound without reading the list,
        // so an empty list is never indexed.
        if (viewHolder instanceof ViewHolder) {
            DistributionDetailBean.DataBeanX.DataBean dataBean = mlist.get(position);
            ViewHolder holder = (ViewHolder) viewHolder;
            // tv_in gets the total consumed fee and tv_out the available fee, both as the strings
            // the bean holds.
            holder.tv_in.setText(dataBean.getTotal_consume_fee());
            holder.tv_out.setText(dataBean.getAvailable_fee());
            holder.tv_nickname.setText(dataBean.getNick_name());
        }
        if (viewHolder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) viewHolder).tv_empty.setText("暂无推广明细");
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout.
        View view = inflater.inflate(R.layout.listitem_distribution_detail, parent, false);
        return new ViewHolder(view);
    }
    private class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_nickname;
        private TextView tv_in;
        private TextView tv_out;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_in = itemView.findViewById(R.id.tv_in);
            tv_out = itemView.findViewById(R.id.tv_out);
        }
    }
}
