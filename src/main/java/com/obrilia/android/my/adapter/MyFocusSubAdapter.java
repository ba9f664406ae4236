/*
 * Adapter for a user list made of subscription/follow cards and an interest header. Each entry's
 * view_type picks the holder and also sets the card's mode. The page passed to setPage is
 * forwarded to every card and decides what the card button does. setPage also builds the
 * MyFocusSubUtils helper that click() uses. It must therefore run before any button on a follow or
 * subscription card is tapped.
 */
package com.obrilia.android.my.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.dalvoza.base.utils.DeviceUtils;
import com.obrilia.android.R;
import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.model.activity.ModelActivity;
import com.obrilia.android.my.activity.MyFocusSubActivity;
import com.obrilia.android.my.bean.MyFocusUserBean;
import com.obrilia.android.my.bean.MySubUserBean;
import com.obrilia.android.my.utils.MyFocusSubUtils;
import com.obrilia.android.my.views.MyFocusSubUserView;

import java.util.List;

/**
 * 我的关注与订阅适配器
 */
public class MyFocusSubAdapter extends BaseListAdapter<BaseUserBean> {

    /**
     * Forwarded to each card and checked in click(). Page 0 shows the cancel-subscription dialog;
     * any other value opens the model screen instead.
     */
    private int page = 0;

    public MyFocusSubAdapter(List<BaseUserBean> mlist) {
        super(mlist);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubViewHolder) {
            MyFocusSubUserView myFocusSubUserView =
                    (MyFocusSubUserView) ((SubViewHolder) holder).itemView;

            // getType maps 1001 to SUB and 1002 to FOCUS; anything else becomes
            // LETTER.
            myFocusSubUserView.setInfo(mlist.get(position),
                    getType(mlist.get(position).getView_type()), page);
            // Gives the card its position and this adapter, so the card button's click reaches
            // click() with the position as its tag.
            myFocusSubUserView.setClickEvent(position, this);
        }

        if (holder instanceof FirstTipViewHolder) {
            FirstTipViewHolder firstTipViewHolder = (FirstTipViewHolder) holder;
            // Header rows (view type 1003) reuse the letter-index layout, restyled here as a 40dp
            // grey band with fixed text.
            firstTipViewHolder.tv_letter.setText("可能感兴趣的人");
            firstTipViewHolder.tv_letter.setTextSize(12);
            firstTipViewHolder.tv_letter.setTextColor(context.getResources().getColor(R.color.black_999));
            firstTipViewHolder.tv_letter.setBackgroundResource(R.color.bg_f2);
            firstTipViewHolder.tv_letter.getLayoutParams().height = DeviceUtils.dip2px(context, 40);
        }
    }

    @Override
    protected void click(View v) {
        int p = (int) v.getTag();
        // The row's bean class, not its view type, decides which action runs.
        BaseUserBean baseUserBean = mlist.get(p);
        switch (v.getId()) {
            case R.id.iv_btn://关注按钮被点击

                //第一卡片
                if (baseUserBean instanceof MyFocusUserBean.DataBean.ListBean) {
                    // utils is only set by setPage(), so this call depends on setPage() having
                    // been called first.
                    utils.focus(p, baseUserBean.getUser_id());
                }

                //第二卡片
                else if (baseUserBean instanceof MySubUserBean.DataBean.ListBean) {

                    if(page==0){
                        utils.showCancelSubDialog(p, baseUserBean.getUser_id());
                    }else{
                        // Example: with page 1, tapping a subscription card opens ModelActivity
                        // for that user with a mode argument of 1 instead of the cancel dialog.
                        ModelActivity.Companion.obtain(context,baseUserBean.getUser_id(),1);
                    }
                }

                break;
        }
    }

    private MyFocusSubUtils utils;

    /**
     * Replaces the helper on each call, so the helper always matches the most recent activity.
     */
    public void setPage(Activity activity, int page) {
        this.page = page;
        utils = new MyFocusSubUtils(activity, this);
    }

    private MyFocusSubActivity.Type getType(int view_type) {
        if (view_type == 1001) {
            return MyFocusSubActivity.Type.SUB;
        } else if (view_type == 1002) {
            return MyFocusSubActivity.Type.FOCUS;
        }

        return MyFocusSubActivity.Type.LETTER;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // 1001 and 1002 share one card view built in code; 1003 inflates the header layout. Other
        // types fall through to the final return.
        switch (viewType) {
            case 1001:
            case 1002:
                return new SubViewHolder(new MyFocusSubUserView(parent.getContext()));
            case 1003:
                return new FirstTipViewHolder(inflater.inflate(R.layout.listitem_sel_area_letter, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Each bean carries its own view type, so headers and cards can be mixed freely in one
        // list. An empty list falls back to the base type.
        if (mlist.size() > 0)
            return mlist.get(position).getView_type();
        else {
            return super.getItemViewType(position);
        }
    }

    /**
     * ViewHolder
     */
    private class SubViewHolder extends RecyclerView.ViewHolder {
        public SubViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class FirstTipViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_letter;


        public FirstTipViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_letter = itemView.findViewById(R.id.tv_letter);
        }
    }
}
