/*
 * Shows wallet income entries from WalletIncomeBean in a RecyclerView built on BaseListAdapter.
 * getViewHolder inflates listitem_wallet_income and wraps it in the private ViewHolder, which
 * looks up its child views once. onBindViewHolder then fills those views from the entry at the
 * given position in the base class's mlist. The entry's type picks the amount color, and its
 * red_text decides whether the extra label shows.
 */
package com.obrilia.android.my.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.my.bean.WalletIncomeBean;

import java.util.List;

public class WalletIncomeAdapter extends BaseListAdapter<WalletIncomeBean.DataBeanX.DataBean> {


    public WalletIncomeAdapter(List<WalletIncomeBean.DataBeanX.DataBean> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other class are left untouched, so only rows made by getViewHolder get
        // bound.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            WalletIncomeBean.DataBeanX.DataBean bean = mlist.get(position);
            holder.iv_avatar.setInfo(bean.getIs_authentic(), bean.getF_userid(), bean.getU_pic(), true);
            holder.tv_type.setText(bean.getRemark());
            holder.tv_order_sn.setText(bean.getOrder_sn());
            holder.tv_ctime.setText(bean.getCtime());
            String money = bean.getMoney();
            // String concatenation turns a null money into the text "null" rather than throwing.
            holder.tv_money.setText("" + money);
            // Only a type of exactly "+" gives "#08C261"; any other value, such as "-", gives
            // "#FA5251".
            holder.tv_money.setTextColor(Color.parseColor(bean.getType().equals("+") ? "#08C261" : "#FA5251"));
            // Only the visibility changes here. GONE, used for a null or empty red_text, also
            // frees the label's space in the row.
            holder.tv_red.setVisibility(TextUtils.isEmpty(bean.getRed_text()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.listitem_wallet_income, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's child views when the row is inflated, so binding a recycled row needs no
     * further findViewById calls.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ClickAuthAvatarView iv_avatar;
        private TextView tv_type;
        private TextView tv_order_sn;
        private TextView tv_ctime;
        private TextView tv_money;
        private TextView tv_red;

        public ViewHolder(View view) {
            super(view);
            iv_avatar=view.findViewById(R.id.iv_avatar);
            tv_type=view.findViewById(R.id.tv_type);
            tv_ctime=view.findViewById(R.id.tv_ctime);
            tv_money=view.findViewById(R.id.tv_money);
            tv_order_sn=view.findViewById(R.id.tv_order_sn);
            tv_red=view.findViewById(R.id.tv_red);
        }
    }
}
