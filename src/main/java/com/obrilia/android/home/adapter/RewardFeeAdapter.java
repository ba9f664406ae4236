/*
 * Shows a list of reward amounts as selectable chips, each with a fixed currency sign in front.
 * The chip at selectPosition gets the theme border and color, and every other chip gets the grey
 * style.
 */
package com.obrilia.android.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrilia.android.R;

import java.util.List;

public class RewardFeeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RewardFeeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText("\uffe5" + item);
        // A negative selectPosition highlights nothing; the check uses the row's layout position,
        // so the highlight follows the row's place in the list.
        if (selectPosition >= 0 && helper.getLayoutPosition() == selectPosition) {
            tv_content.setBackgroundResource(R.drawable.trans_theme_10dp_bordr_theme);
            tv_content.setTextColor(getContext().getResources().getColor(R.color.theme_color));
        } else {
            tv_content.setBackgroundResource(R.drawable.bg_f2_radius_10_border_0);
            tv_content.setTextColor(getContext().getResources().getColor(R.color.black_333));
        }
    }

    /**
     * Starts at 0, so the first amount is highlighted before any choice; setSelectPosition does
     * not redraw, so the caller must notify the adapter after changing it.
     */
    private int selectPosition = 0;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
