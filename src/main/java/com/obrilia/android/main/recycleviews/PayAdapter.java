/*
 * Shows each PayTypeBean.DataBean's payment name as a tappable text row. Clicks go to the
 * inherited baseClickListener, with the row position stored in the view's tag so the handler can
 * find the bean.
 */
package com.obrilia.android.main.recycleviews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.main.bean.PayTypeBean;

import java.util.List;

public class PayAdapter extends BaseListAdapter<PayTypeBean.DataBean> {

    public PayAdapter(List<PayTypeBean.DataBean> mlist) {
        super(mlist);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the inherited inflater, not attached, so RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.listitem_pay_nor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            PayTypeBean.DataBean bean = mlist.get(position);
            ViewHolder tmpHolder = ((ViewHolder) holder);
            tmpHolder.tv_pay.setText(bean.getPay_name());
            // Reset on every bind because holders are recycled across positions.
            tmpHolder.tv_pay.setTag(position);
            tmpHolder.tv_pay.setOnClickListener(baseClickListener);
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_pay;//支付按钮

        public ViewHolder(View itemView) {
            super(itemView);
            tv_pay = itemView.findViewById(R.id.tv_pay);
        }
    }
}
