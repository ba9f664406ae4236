/*
 * Shows a paged list of blocked users, in one of two modes chosen by the "layout_type" argument (0
 * or 1), and lets the user lift a block. A pull-to-refresh resets the page counter, clears the
 * list and fetches page 1; load-more fetches the page in `page`; each response is appended to
 * `mlist`, which the adapter shares. Tapping a row opens a bottom dialog whose confirm button
 * removes the user from the chat client's blacklist and sends a server request. The row is kept in
 * `pendingUnblocks` under a per-request id, so the success callback removes that exact object even
 * if positions have shifted.
 */
package com.obrilia.android.my.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.dalvoza.base.interfaces.AdapterRetrofitResponse;
import com.dalvoza.base.interfaces.MyItemClickListener;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.message.utils.EasyEmCallBack;
import com.obrilia.android.my.adapter.ShieldSettingAdapter;
import com.obrilia.android.my.bean.ShieldSettingBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 消息屏蔽管理，屏蔽设置
 */

public class ShieldSettingFragment extends BaseFragment {
    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView swipe_target;
    /**
     * The same list object is handed to the adapter, so clearing or appending here followed by a
     * notify is enough to update the screen.
     */
    private List<ShieldSettingBean.DataBean.ListBean> mlist = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on every refresh.
     */
    private int page = 1;//默认页数
    private ShieldSettingAdapter adapter;
    private int layout_type = 0;//默认加载的布局(0:屏蔽设置 1:消息屏蔽管理)
    /**
     * Post-incremented for each unblock request, giving ids 0, 1, 2 and so on.
     */
    private int nextUnblockId = 0;
    /**
     * Entries are removed on success or on error for the matching id.
     */
    private Map<Integer, ShieldSettingBean.DataBean.ListBean> pendingUnblocks = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shield_setting;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViewEvent();
        // `getArguments()` is expected to be non-null, as `obtain` sets it.
        layout_type = getArguments().getInt("layout_type", 0);
        String title = layout_type == 1 ? "消息屏蔽管理" : "屏蔽设置";
        initTitle(title, true);
        // Triggers `onRefresh`, which loads the first page.
        smart_refresh_layout.autoRefresh();

    }

    //处理屏蔽列表
    private void handlerShieldData(ShieldSettingBean data) {

        // `page` still holds the page just requested, and it moves on only while it is within
        // `pageCount`. With pageCount 3, the page 3 response sets page to 4. A later response for
        // page 4 leaves it at 4, yet its list is still appended below.
        if (data.getData() != null && page <= data.getData().getPageCount()) {
            page += 1;//翻页
        }
        // A null data or list leaves `mlist` unchanged, but the adapter is still refreshed.
        if (data.getData() != null && data.getData().getList() != null) {
            mlist.addAll(data.getData().getList());
        }
        initAdapter();
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                context.finish();
                break;
        }
    }

    //初始化适配器
    private void initAdapter() {
        // The adapter and layout manager are set up once; later calls only notify.
        if (adapter == null) {
            adapter = new ShieldSettingAdapter(mlist);
            adapter.setMyItemclick(new MyItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Only clicks reported for the `clyt_item` view open the dialog.
                    if (view.getId() == R.id.clyt_item) {
                        showUnblockDialog(position);
                    }
                }
            });
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //解除屏蔽对话框
    private void showUnblockDialog(int position) {
        // The row position travels as the dialog id and comes back as `dialogId` in `onClick`.
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_normal_bottom_menu)
                .setDialogWidth(DeviceUtils.getWindowWidth(context))
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogId(position)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int dialogId, CustomDialog dialog) {
                        // Only `tv_first` is made visible, so it is the confirm action; any click
                        // dismisses the dialog.
                        if (v.getId() == R.id.tv_first) {
                            ShieldSettingBean.DataBean.ListBean item = mlist.get(position);
                            // The asynchronous blacklist removal's result is not used here.
                            EMClient.getInstance().contactManager().aysncRemoveUserFromBlackList(item.getIm_userid(), new EasyEmCallBack() {
                                @Override
                                public void onSuccess() {

                                }
                            });
                            unblockUser(dialogId);//解除屏蔽用户
                        }
                        dialog.dismiss();
                    }
                }).create();
        dialog.setViewVisible(R.id.tv_first, View.VISIBLE);
        dialog.setViewVisible(R.id.tv_second, View.GONE);
        dialog.setViewVisible(R.id.tv_third, View.GONE);
        String textContent = layout_type == 1 ? "解除消息屏蔽" : "移除黑名单";
        dialog.setTextViewText(R.id.tv_first, textContent);
        dialog.show();
    }


    /**
     * 解除屏蔽用户
     *
     * @param position 屏蔽用户位置
     */
    private void unblockUser(int position) {
        // The row is kept under a request id passed to the request, so the callback finds the same row.
        ShieldSettingBean.DataBean.ListBean item = mlist.get(position);
        int unblockId = nextUnblockId++;
        pendingUnblocks.put(unblockId, item);
        Map<String, String> map = new HashMap<>();
        // Mode 0 sends "block", mode 1 sends "block_msg".
        map.put("click_type", layout_type == 0 ? "block" : "block_msg");//操作类型
        map.put("type", "user");//类型
        map.put("key_id", item.getUser_id());
        // `unblockId` is passed with the request and returned as the third callback argument.
        request.request(R.string.workClick, retrofit.create(Net.class)
                .workClick(map), unblockId, adapterResponse);
    }

    //适配器回调
    private AdapterRetrofitResponse adapterResponse = new AdapterRetrofitResponse() {
        @Override
        public void success(int flag, BaseBean data, int unblockId) {
            if (flag != R.string.workClick) {
                return;
            }
            ToastTool.showRightToast("取消屏蔽成功");
            // This is the row kept when the request was sent. If the list was refreshed
            // meanwhile, it may no longer be in the list.
            ShieldSettingBean.DataBean.ListBean item = pendingUnblocks.remove(unblockId);
            if (item == null) {
                return;
            }
            // In mode 1, the blacklist removal is repeated synchronously; a failure is only
            // printed and does not stop the row removal.
            if (layout_type != 0) {
                try {
                    EMClient.getInstance().contactManager().removeUserFromBlackList(item.getIm_userid());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }

            // Removes by object, not index, so a row that moved still goes, and a missing row is a
            // no-op.
            mlist.remove(item);
            initAdapter();
        }

        @Override
        public void error(int flag, Throwable error, int unblockId) {
            if (flag == R.string.workClick) {
                // On failure the kept row is discarded and the list stays as it was.
                pendingUnblocks.remove(unblockId);
            }
        }
    };

    //请求回调
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int flag, BaseBean data) {
            // The refresh or load indicator is stopped whichever request replied.
            finishRefreshLoad(smart_refresh_layout);
            if (flag == R.string.get_info) {
                handlerShieldData((ShieldSettingBean) data);
            }


        }

        @Override
        public void error(int flag, Throwable error) {
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    //获取屏蔽列表
    private void getShieldList() {
        Map<String, String> map = new HashMap<>();
        map.put("layout_type", String.valueOf(layout_type));//查询类型黑名单(屏蔽设置)消息(消息屏蔽管理)
        map.put("page", String.valueOf(page));
        request.request(R.string.get_info, retrofit.create(Net.class).getShieldList(map), response);
    }

    //初始化view和点击事件
    private void initViewEvent() {
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);

        swipe_target = view.findViewById(R.id.swipe_target);

        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more skips the network check that refresh does.
                getShieldList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                if (isNetAvailable()) {
                    page = 1;
                    // The list is emptied and shown empty before the request, so old rows vanish
                    // at once.
                    mlist.clear();
                    initAdapter();
                    getShieldList();
                } else {
                    ToastTool.showErrorToast(R.string.withoutNet);
                    finishRefreshLoad(smart_refresh_layout);
                }
            }
        });
    }

    /**
     * Creates the fragment with the bundle that must carry "layout_type".
     */
    public static Fragment obtain(Bundle bundle) {
        Fragment fragment = new ShieldSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
