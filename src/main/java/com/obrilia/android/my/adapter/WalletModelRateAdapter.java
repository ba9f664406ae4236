/*
 * Lists the parts of a wallet's income composition from WalletBean, one row per IncomeComposeBean.
 * getViewHolder inflates listitem_wallet_model_rate into the private ViewHolder, which caches
 * three text views and a YuanDianView. onBindViewHolder copies title, coin and percentage into the
 * text views through the base class's setTvText, and hands the entry's own color to the
 * YuanDianView.
 */
package com.obrilia.android.my.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.main.views.YuanDianView;
import com.obrilia.android.my.bean.WalletBean;

import java.util.List;

public class WalletModelRateAdapter extends BaseListAdapter<WalletBean.DataBean.IncomeComposeBean> {
    private String[] color={"#FB7299","#9A81FF","#FCCB62","#F87AE8"};

    public WalletModelRateAdapter(List<WalletBean.DataBean.IncomeComposeBean> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only holders created by getViewHolder are bound; a holder of any other type is skipped.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            WalletBean.DataBean.IncomeComposeBean bean = mlist.get(position);
            setTvText(holder.tv_content,bean.getTitle());
            setTvText(holder.tv_num,bean.getCoin());
            setTvText(holder.tv_rate,bean.getPercentage());
            // The entry's color is passed on as it stands; nothing here checks or converts it.
            holder.ydv.setColor(bean.getColor());
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.listitem_wallet_model_rate, viewGroup, false);
        return new ViewHolder(view);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private YuanDianView ydv;
        private TextView tv_content;
        private TextView tv_num;
        private TextView tv_rate;
        public ViewHolder(View view) {
            super(view);
            ydv=view.findViewById(R.id.ydv);
            tv_content=view.findViewById(R.id.tv_content);
            tv_num=view.findViewById(R.id.tv_num);
            tv_rate=view.findViewById(R.id.tv_rate);
        }
    }
}
