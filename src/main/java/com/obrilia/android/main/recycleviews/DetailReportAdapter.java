/*
 * Shows DetailReportBean labels as single-choice rows, each with a selected or unselected dot
 * taken from the bean's select flag. Tapping a row clears the flag on every bean, sets it on the
 * tapped one and redraws the list, so after any tap exactly one bean is selected.
 */
package com.obrilia.android.main.recycleviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.obrilia.android.R;
import com.obrilia.android.main.bean.DetailReportBean;

import java.util.List;

public class DetailReportAdapter extends BaseListAdapter<DetailReportBean> {


    public DetailReportAdapter(List<DetailReportBean> mlist) {
        super(mlist);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Uses the context field inherited from BaseListAdapter; attachToRoot is false so
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            DetailReportBean bean = mlist.get(position);
            ViewHolder tmpHolder = (ViewHolder) holder;
            tmpHolder.tv_content.setText(bean.getLabel_name());
            tmpHolder.iv_status.setImageResource(bean.isSelect() ? R.mipmap.point_selected : R.mipmap.point_unselected);
            // Rewritten on each bind because holders are recycled, so the shared listener always
            // reads the row's current position.
            tmpHolder.llyt_item.setTag(position);
            tmpHolder.llyt_item.setOnClickListener(clickListener);
        }
    }

    /**
     * One listener serves all rows; it filters on the view id and takes the row index from the
     * tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.llyt_item) {
                int position = (int) v.getTag();
                for (DetailReportBean bean : mlist) {
                    bean.setSelect(false);
                }
                mlist.get(position).setSelect(true);
                // Full refresh, because the previously selected row sits at an unknown position
                // and must be redrawn too.
                notifyDataSetChanged();
            }
        }
    };

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content;//内容
        private ImageView iv_status;//选中标识
        private LinearLayout llyt_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_status = itemView.findViewById(R.id.iv_status);
            llyt_item = itemView.findViewById(R.id.llyt_item);
        }
    }
}
