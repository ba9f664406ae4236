/*
 * Edits the current user's avatar and nickname. Start-up binds the views, fetches the profile and
 * fills the name row and avatar from the get_info response, and pull-to-refresh repeats that
 * fetch. Tapping the avatar opens a photo picker under request code 1001; the picked photo is
 * uploaded through the shared OSS helper and its URL is then sent as u_pic. Tapping the name opens
 * a separate screen and shows the name it returns, and both outcomes arrive in onActivityResult,
 * keyed on the request code.
 */
package com.obrilia.android.my.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.MediaUtils;
import com.obrilia.android.main.utils.OssUtilsKotlin;
import com.obrilia.android.main.views.ItemView;
import com.obrilia.android.my.bean.ModelEditInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NorUserInfoEditFragment extends BaseFragment {
    private ItemView item_name;
    private CircleImageView iv_avatar;
    private SmartRefreshLayout smart_refresh_layout;
    /**
     * Obtained in initData and used in onActivityResult to upload the chosen photo.
     */
    private OssUtilsKotlin ossUtilsKotlin;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
        initData();
    }

    private void initData() {
        ossUtilsKotlin = OssUtilsKotlin.Companion.getInstan();
        getUserInfo();
    }

    private void initViewEvent() {
        initTitle("编辑资料", true);
        item_name = view.findViewById(R.id.item_name);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        // Only pull-to-refresh is used, since the screen shows a single record.
        smart_refresh_layout.setEnableLoadMore(false);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getUserInfo();
            }
        });
        // The fragment itself is the listener, so these taps arrive in click(View).
        iv_avatar.setOnClickListener(this);
        item_name.setOnClickListener(this);
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                context.finish();
                break;
            case R.id.iv_avatar:
                // 1001 is the request code that onActivityResult matches to recognize the picked
                // photo.
                MediaUtils.getPhoto(this, 1001);
                break;
            case R.id.item_name:
                Bundle bundle = new Bundle();
                bundle.putString("content", item_name.getRightValue());
                // The name screen gets the current name as content, and INFO_CHANGE_NAME serves
                // both as its type and as the request code onActivityResult matches.
                bundle.putInt("type", SelectFragmentContact.INSTANCE.getINFO_CHANGE_NAME());
                SelectFragmentActivity.obtain(context, bundle, SelectFragmentContact.INSTANCE.getINFO_CHANGE_NAME());
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // Only the first selected item is uploaded, with the .jpg and fac arguments.
                List<LocalMedia> mlist = PictureSelector.obtainMultipleResult(data);
                ossUtilsKotlin.OssFileUp(mlist.get(0).getPath(), ".jpg", "fac", new OssUtilsKotlin.OssInterface() {
                    @Override
                    public void onOssSuccess(int id, String url) {
                        // The image load is posted to the view so it runs on the main thread,
                        // whatever thread delivers the upload callback.
                        iv_avatar.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(context).load(url).into(iv_avatar);
                            }
                        });
                        // The uploaded URL is saved as u_pic; the response callback below does
                        // nothing for that id beyond stopping the refresh.
                        editUserInfo("u_pic",url);
                    }
                });
            } else if (requestCode == SelectFragmentContact.INSTANCE.getINFO_CHANGE_NAME()) {
                // The new name is only shown here; this fragment sends no edit request for it.
                String result = data.getStringExtra("content");
                item_name.getTvRight().setText(result);
            }
        }
    }

    private void handleData(ModelEditInfoBean.DataBean info) {
        item_name.getTvRight().setText(info.getNick_name());
        Glide.with(context).load(info.getU_pic()).into(iv_avatar);
    }

    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The profile fetch sends an empty parameter map.
        request.request(R.string.get_info, retrofit.create(Net.class).getModelEditInfo(map), response);
    }

    /**
     * Sends one field as a single key/value pair, for example key u_pic with the uploaded URL.
     */
    private void editUserInfo(String key, String val) {
        Map<String, String> map = new HashMap<>();
        map.put(key, val);
        request.request(R.string.editWork, retrofit.create(Net.class).editModelInfo(map), response);
    }

    /**
     * Every result stops the refresh animation; only get_info updates the views.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int requestId, BaseBean baseBean) {
            finishRefreshLoad(smart_refresh_layout);
            switch (requestId) {
                case R.string.get_info:
                    handleData(((ModelEditInfoBean) baseBean).getData());
                    break;
            }
        }

        @Override
        public void error(int requestId, Throwable t) {
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nor_user_info_edit;
    }
}
