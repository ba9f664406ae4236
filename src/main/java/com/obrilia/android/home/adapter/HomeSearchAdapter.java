/*
 * Shows user search results with a name, avatar, remark and follow icon, and sends follow requests
 * for a row. follow posts a focus click for the row's user and passes the position along with the
 * request. The response callback uses that position to find the same item, stores the returned
 * follow status and refreshes the row, so convert redraws the icon.
 */
package com.obrilia.android.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvoza.base.interfaces.AdapterRetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.home.bean.SearchUserBean;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.WorkClickBean;
import com.obrilia.android.main.views.ClickAuthAvatarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class HomeSearchAdapter extends BaseQuickAdapter<SearchUserBean.DataBean.ListBean, BaseViewHolder> {

    public HomeSearchAdapter(int layoutResId, @Nullable List<SearchUserBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        ClickAuthAvatarView iv_avatar = helper.getView(R.id.iv_avatar);
        iv_avatar.setInfo(item.getIs_authentic(),item.getUser_id(),item.getU_pic(),true);
        // When the remark is empty the text is cleared, so a recycled row does not keep an
        // earlier user's remark.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_introduce, item.getRemark());
        } else {
            helper.setText(R.id.tv_introduce, "");
        }
        ImageView iv_follow = (ImageView) helper.getView(R.id.iv_follow);
        // 0, 1 and 2 each pick one of three follow icons; any other value leaves the image as it
        // was.
        switch (item.getIs_focus()) {
            case 0:
                iv_follow.setImageResource(R.mipmap.my_focus_sub_focus);
                break;
            case 1:
                iv_follow.setImageResource(R.mipmap.my_focus_sub_focused);
                break;
            case 2:
                iv_follow.setImageResource(R.mipmap.my_focus_sub_double);
                break;
        }
    }

    /**
     * Shared by every follow call; each request's code and position come back through response.
     */
    private MyRetrofitRequest request = new MyRetrofitRequest();
    private Retrofit retrofit = BaseRetrofitApi.getInstance();

    public void follow(int position) {
        SearchUserBean.DataBean.ListBean item = getData().get(position);
        Map<String, String> map = new HashMap<>();
        // The request body is type "user", the user's id as key_id and click_type "focus";
        // R.string.workClick is the request code that success checks for.
        map.put("type", "user");
        map.put("key_id", item.getUser_id());
        map.put("click_type", "focus");
        request.request(R.string.workClick, retrofit.create(Net.class).workClick(map), position, response);
    }

    private AdapterRetrofitResponse response = new AdapterRetrofitResponse() {
        @Override
        public void success(int requestCode, BaseBean data, int position) {
            if (requestCode == R.string.workClick) {
                WorkClickBean bean = (WorkClickBean) data;
                SearchUserBean.DataBean.ListBean item = getData().get(position);
                // The server's status replaces the local one, so the icon follows the server: 0
                // shows the unfollow toast and any other value shows the follow toast.
                item.setIs_focus(bean.getData().getStatus());
                if (bean.getData().getStatus() == 0) {
                    ToastTool.showRightToast("取关成功");
                } else {
                    ToastTool.showRightToast("关注成功");
                }
                notifyItemChanged(position);
            }
        }

        @Override
        public void error(int requestCode, Throwable throwable, int position) {

        }
    };
}
