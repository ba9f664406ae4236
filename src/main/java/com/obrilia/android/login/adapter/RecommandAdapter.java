/*
 * Binds recommended users into rows that show the avatar, name, fan count, remark and a check icon
 * for isSelect. Tapping a row flips isSelect on that entry in the shared list and redraws every
 * row, so the owning activity sees the choice without any callback. Each bind stores the row's
 * position in the item view's tag, and the click listener reads it from there.
 */
package com.obrilia.android.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.login.bean.RecommandBean;
import com.obrilia.android.main.views.ClickAuthAvatarView;

import java.util.List;

public class RecommandAdapter extends BaseListAdapter<RecommandBean.DataBean.ListBean> {


    /**
     * Passes the caller's list to BaseListAdapter; binding and clicks read it through mlist, so
     * selection changes land in the activity's list.
     */
    public RecommandAdapter(List<RecommandBean.DataBean.ListBean> mlist) {
        super(mlist);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_recommand, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only rows built by getViewHolder are filled in; any other holder type is left untouched.
        if (holder instanceof ViewHolder) {
            RecommandBean.DataBean.ListBean listBean = mlist.get(position);
            ((ViewHolder) holder).iv_avatar.setInfo(listBean.getIs_authentic(), listBean.getUser_id(), listBean.getU_pic(), false);
            ((ViewHolder) holder).tv_name.setText(listBean.getNick_name());
            ((ViewHolder) holder).tv_fans.setText("粉丝:" + listBean.getFans_num());
            ((ViewHolder) holder).tv_introduction.setText(listBean.getRemark());
            // The icon follows the current selection. A click calls notifyDataSetChanged, which
            // rebinds the visible rows, and this branch then shows the flipped state.
            if (listBean.isSelect()) {
                ((ViewHolder) holder).iv_status.setImageResource(R.mipmap.circle_selected);
            } else {
                ((ViewHolder) holder).iv_status.setImageResource(R.mipmap.circle_select_grey);
            }
            ((ViewHolder) holder).llyt_item.setTag(position);
            ((ViewHolder) holder).llyt_item.setOnClickListener(clickListener);
        }
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Matches llyt_item, the only view this listener is attached to in onBindViewHolder.
            if (v.getId() == R.id.llyt_item) {
                int position = (Integer) v.getTag();
                mlist.get(position).setSelect(!mlist.get(position).isSelect());
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Looks up each child view once per inflated row so that binding does not search the view tree
     * again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name, tv_fans, tv_introduction;
        private ClickAuthAvatarView iv_avatar;
        private ImageView iv_status;
        private LinearLayout llyt_item;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_fans = itemView.findViewById(R.id.tv_fans);
            tv_introduction = itemView.findViewById(R.id.tv_introduction);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            iv_status = itemView.findViewById(R.id.iv_status);
            llyt_item = itemView.findViewById(R.id.llyt_item);

        }
    }
}
