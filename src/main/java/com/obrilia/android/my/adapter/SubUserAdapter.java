/*
 * Binds a user chip with name and avatar into a layout chosen by the caller. That layout must
 * contain clyt_root, tv_name and iv_avatar. The root gets 5dp side padding, and its background
 * shows one of two tints depending on the bean's select flag.
 */
package com.obrilia.android.my.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvoza.base.utils.DeviceUtils;
import com.obrilia.android.R;
import com.obrilia.android.main.app.MyApplication;
import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.main.views.ClickAuthAvatarView;

import java.util.List;

public class SubUserAdapter extends BaseQuickAdapter<BaseUserBean, BaseViewHolder> {

    /**
     * layoutResId comes from the caller, so several layouts can share this binding as long as they
     * define the same ids.
     */
    public SubUserAdapter(int layoutResId, @Nullable List<BaseUserBean> data) {
        super(layoutResId, data);
    }

    /**
     * Converted from dp once per adapter, using the application context, and reused for every row.
     */
    private int padding = DeviceUtils.dip2px(MyApplication.getContext(), 5);

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseUserBean baseUserBean) {


        View root = holder.getView(R.id.clyt_root);
        root.setPadding(padding, 0, padding, 0);
        holder.setText(R.id.tv_name, baseUserBean.getNickname());

        ClickAuthAvatarView iv_avatar = ((ClickAuthAvatarView) holder.getView(R.id.iv_avatar));
        iv_avatar.setInfo(baseUserBean.getIs_authentic(), baseUserBean.getUser_id(), baseUserBean.getU_pic(),false);

        // Both branches set a colour, so a recycled row never keeps the tint from its previous
        // user.
        if (baseUserBean.isSelect()) {
            holder.getView(R.id.clyt_root).setBackgroundColor(Color.parseColor("#66FB7299"));
        } else {
            holder.getView(R.id.clyt_root).setBackgroundColor(Color.parseColor("#AAFFFFFF"));
        }

    }
}
