/*
 * Lists users on the shield settings screen with avatar, nickname and, for some users, a sign
 * badge. Each row is tagged with its position and wired to the base baseClickListener for tap
 * handling. The badge is shown or hidden on every bind, so recycled rows never carry a previous
 * user's badge.
 */
package com.obrilia.android.my.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.main.views.SignLayout;
import com.obrilia.android.my.bean.ShieldSettingBean;

import java.util.List;

public class ShieldSettingAdapter extends BaseListAdapter<ShieldSettingBean.DataBean.ListBean> {
    public ShieldSettingAdapter(List<ShieldSettingBean.DataBean.ListBean> mlist) {
        super(mlist);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ShieldSettingBean.DataBean.ListBean listBean = mlist.get(position);

            ViewHolder viewHolder = (ViewHolder) holder;

            // true is passed here, where the other user lists in this package pass false.
            viewHolder.iv_avatar.setInfo(listBean.getIs_authentic(), listBean.getUser_id(), listBean.getU_pic(),true);

            // The badge appears only when is_authentic is exactly 0. It shows the user's VIP flag
            // and grade, with 0 as the first argument.
            if (listBean.getIs_authentic() == 0) {
                viewHolder.sl.setVisibility(View.VISIBLE);
                viewHolder.sl.setData(0,listBean.getIs_vip(),listBean.getGrade_id());
            } else {
                // Must be reset on every bind, because a recycled row may have shown the badge
                // before.
                viewHolder.sl.setVisibility(View.GONE);
            }

            viewHolder.tv_name.setText(listBean.getNick_name());

            // The row position goes in the tag so the shared listener can find this entry in the
            // list.
            viewHolder.clyt_item.setTag(position);
            viewHolder.clyt_item.setOnClickListener(baseClickListener);

        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.listitem_shield, parent, false);
        return new ViewHolder(itemView);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ClickAuthAvatarView iv_avatar;
        private TextView tv_name;
        private ConstraintLayout clyt_item;
        private SignLayout sl;


        public ViewHolder(View itemView) {
            super(itemView);

            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);

            clyt_item = itemView.findViewById(R.id.clyt_item);

            sl = itemView.findViewById(R.id.sl);
        }
    }
}
