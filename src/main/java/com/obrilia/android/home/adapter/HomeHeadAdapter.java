/*
 * Binds each user in the recommendation strip built by HomeChildAdapter: the nickname goes to
 * tv_name, and the authentication flag, id and picture go to the avatar view.
 */
package com.obrilia.android.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrilia.android.R;
import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.main.views.ClickAuthAvatarView;

import java.util.List;

public class HomeHeadAdapter extends BaseQuickAdapter<BaseUserBean, BaseViewHolder> {
    public HomeHeadAdapter(int layoutResId, @Nullable List<BaseUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseUserBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        ClickAuthAvatarView iv_avatar = helper.getView(R.id.iv_avatar);
        // The last argument is true here, while the locked-profile row in HomeChildAdapter passes
        // false.
        iv_avatar.setInfo(item.getIs_authentic(),item.getUser_id(),item.getU_pic(),true);
    }
}
