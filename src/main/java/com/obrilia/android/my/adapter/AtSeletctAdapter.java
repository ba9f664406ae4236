/*
 * Shows the users already picked for an @-mention as a row of avatars, and removes a user from the
 * list when their item is tapped. Binding stores each row's position in its item view's tag and
 * registers the adapter itself as the click listener. click() then reads that tag back to know
 * which entry to drop. Because positions live in tags, the whole list is refreshed after each
 * removal.
 */
package com.obrilia.android.my.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.main.views.ClickAuthAvatarView;

import java.util.List;

public class AtSeletctAdapter extends BaseListAdapter<BaseUserBean> {
    public AtSeletctAdapter(List<BaseUserBean> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BaseUserBean baseUserBean = mlist.get(position);
            // The final false is passed unchanged to the avatar view. ShieldSettingAdapter passes
            // true in the same argument.
            viewHolder.iv_avatar.setInfo(baseUserBean.getIs_authentic(), baseUserBean.getUser_id(), baseUserBean.getU_pic(),false);

            // click() reads this tag as the index to remove, so it must match the current position
            // each time the row is bound.
            viewHolder.clyt_item.setTag(position);
            viewHolder.clyt_item.setOnClickListener(this);

        }
    }

    @Override
    protected void click(View v) {
        int p = (int) v.getTag();

        switch (v.getId()) {
            case R.id.clyt_item:
                // Example: with three users, tapping the middle one removes index 1.
                // notifyDataSetChanged() then rebinds every row, so the old third row gets tag 1.
                // A single-item notification would leave later rows holding stale, too-large
                // indices.
                mlist.remove(p);
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.listitem_at_selected, parent, false));
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ClickAuthAvatarView iv_avatar;
        private ConstraintLayout clyt_item;


        public ViewHolder(View itemView) {
            super(itemView);

            iv_avatar = itemView.findViewById(R.id.iv_avatar);

            clyt_item = itemView.findViewById(R.id.clyt_item);

        }

    }

    @Override
    protected boolean openEmpty() {
        // Answers false to the base class's openEmpty hook for this list.
        return false;
    }
}
