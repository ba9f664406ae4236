/*
 * Lists users to mention, each row showing nickname, avatar and a select button. Binding tags both
 * the whole row and the select button with the row position. Both views share the base adapter's
 * baseClickListener. Because the adapter does not override click(), the handling lives in the base
 * class or whatever it forwards to.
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
import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.main.views.ClickAuthAvatarView;

import java.util.List;

public class AtUserListAdapter extends BaseListAdapter<BaseUserBean> {
    public AtUserListAdapter(List<BaseUserBean> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BaseUserBean baseUserBean = mlist.get(position);
            viewHolder.tv_name.setText(baseUserBean.getNickname());
            // The last argument is false here, matching the selected-user adapter's avatars.
            viewHolder.iv_avatar.setInfo(baseUserBean.getIs_authentic(), baseUserBean.getUser_id(), baseUserBean.getU_pic(), false);

            // Set on every bind, so a recycled row always shows the select button.
            viewHolder.tv_select.setVisibility(View.VISIBLE);


            // Row and button carry the same position tag and share one listener, so anything
            // handling the click must tell them apart by view id.
            viewHolder.clyt_item.setTag(position);
            viewHolder.clyt_item.setOnClickListener(baseClickListener);
            viewHolder.tv_select.setTag(position);
            viewHolder.tv_select.setOnClickListener(baseClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.listitem_at_user, parent, false));
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ClickAuthAvatarView iv_avatar;
        private TextView tv_name,tv_select;
        private ConstraintLayout clyt_item;


        public ViewHolder(View itemView) {
            super(itemView);

            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);

            clyt_item = itemView.findViewById(R.id.clyt_item);
            tv_select = itemView.findViewById(R.id.tv_select);

        }

    }
}
