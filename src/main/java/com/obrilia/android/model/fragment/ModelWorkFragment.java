/*
 * Loads one user's works page by page from the model index endpoint and shows them in a
 * RecyclerView through HomeChildAdapter. The tab position passed to obtain picks the layout_type
 * filter and the adapter's work mode. Each response goes to the shared response callback, which
 * stops the loading indicator and merges the page into mlist. mlist is the adapter's own list, so
 * it is only changed in place and then shown with notifyDataSetChanged.
 */
package com.obrilia.android.model.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.obrilia.android.R;
import com.obrilia.android.home.adapter.HomeChildAdapter;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.BaseViewTypeBean;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.model.bean.ModelIndexBean;
import com.obrilia.android.model.bean.ModelIndexBlockBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelWorkFragment extends BaseFragment {


    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView swipe_target;
    /**
     * Same instance is handed to HomeChildAdapter and never reassigned, so clearing it also
     * empties what the adapter shows.
     */
    private List<BaseViewTypeBean> mlist = new ArrayList<>();
    private HomeChildAdapter adapter;
    /**
     * Built once and reused, so the contains check keeps a single block row however many pages
     * arrive.
     */
    private ModelIndexBlockBean blockBean;
    private String user_id;
    private int position;
    /**
     * User info from the first unsubscribed response, retagged as a LOCK row and kept so later
     * pages can move it to the end.
     */
    private ModelIndexBean.DataBean.UserInfoBean lock;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_model_work;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
        initData();
    }

    private void initViewEvent() {
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        swipe_target = view.findViewById(R.id.swipe_target);
        // With pull-to-refresh off, only load-more reaches getModelIndex here; refresh() stays
        // public for the host to call.
        smart_refresh_layout.setEnableRefresh(false);
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getModelIndex();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    public void refresh() {
        // Offline, only the indicator stops; list and page stay as they were.
        if (isNetAvailable()) {
            page = 1;
            mlist.clear();
            // Shows the emptied list before the first page returns.
            initAdapter();
            getModelIndex();
        } else {
            finishRefreshLoad(smart_refresh_layout);
        }
    }

    private void initData() {
        // Needs the arguments set by obtain; without them getArguments() is null here.
        user_id = getArguments().getString("user_id");
        position = getArguments().getInt("position");
        getModelIndex();
    }


    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int requestId, BaseBean bean) {
            // Runs for every request id, so the indicator stops on success and on error alike.
            finishRefreshLoad(smart_refresh_layout);
            if (requestId == R.string.getModelIndex) {
                handleModelWorkData(((ModelIndexBean) bean).getData());
            }
        }

        @Override
        public void error(int requestId, Throwable e) {
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    //处理模特首页数据
    private void handleModelWorkData(ModelIndexBean.DataBean dataBean) {
        if (dataBean != null) {
            // The page only advances while it is within pageCount; with pageCount 3, responses for
            // pages 1 to 3 move it to 4, and later responses leave it at 4.
            if (page <= dataBean.getPageCount()) {
                page++;
            }
            if (dataBean.getList() != null) {
                int block_status = dataBean.getUser_info().getBlock_status();
                // Block status 1 or 2 shows only the block row, and this page's works are not
                // added.
                if (block_status == 1 || block_status == 2) {
                    if (blockBean == null)
                        blockBean = new ModelIndexBlockBean(block_status);
                    if (!mlist.contains(blockBean))
                        mlist.add(blockBean);
                    initAdapter();
                } else {
                    //是否订阅
                    if (dataBean.getUser_info().getIs_sub() == 1) {
                        addData(dataBean.getList());
                    } else {
                        if (lock == null) {
                            lock = dataBean.getUser_info();
                            lock.setView_type(HomeChildAdapter.LOCK);
                        }
                        // Removing and re-adding keeps the lock row last: page 1 gives [w1, w2,
                        // lock], page 2 then gives [w1, w2, w3, lock].
                        if (mlist.contains(lock))
                            mlist.remove(lock);
                        addData(dataBean.getList());
                        mlist.add(lock);
                    }
                }
            }
        }
    }

    private void addData(List<BaseWorkBean> list) {
        // An empty page still reaches initAdapter, so the adapter is created even when the first
        // page has no works.
        if (list.size() > 0) {
            for (BaseWorkBean bean : list) {
                // A work with an empty hide_style is a normal WORK row, and any other value makes
                // it BLIND.
                if (TextUtils.isEmpty(bean.getHide_style())) {
                    bean.setView_type(HomeChildAdapter.WORK);
                } else {
                    bean.setView_type(HomeChildAdapter.BLIND);
                }
                mlist.add(bean);
            }
        }
        initAdapter();
    }

    private void initAdapter() {
        // The first call builds and attaches the adapter, and later calls only notify it.
        if (adapter == null) {
            adapter = new HomeChildAdapter(mlist);
            // Position 0 means "good" and every other position "video", unlike the four-way choice
            // in getLayoutType.
            adapter.initWorkUtil(context, position == 0 ? "good" : "video");
            adapter.setFrom("home_page");
            adapter.setNeedAvatarClick(false);
            swipe_target.setItemAnimator(null);
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    private void getModelIndex() {
        Map<String, String> map = new HashMap();
        map.put("click_user_id", user_id);
        map.put("layout_type", getLayoutType());
        map.put("page", String.valueOf(page));
        Log.d("bbbbb", "params-->" + map.toString());
        // The result comes back to response, keyed by R.string.getModelIndex.
        request.request(R.string.getModelIndex, retrofit.create(Net.class)
                .getModelIndexData(map), response);
    }

    /**
     * Clears and reloads from page 1 without the network check that refresh() does.
     */
    public void buyRefresh() {
        page = 1;
        mlist.clear();
        // Adapter is still null if no response has arrived yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getModelIndex();
    }

    /**
     * Maps the tab position to layout_type; any position other than 0 to 3 sends an empty string.
     */
    private String getLayoutType() {
        if (position == 0) {
            return "good";
        } else if (position == 1) {
            return "video";
        } else if (position == 2) {
            return "album";
        } else if (position == 3) {
            return "sub";
        } else {
            return "";
        }
    }

    /**
     * Arguments stored here are read back in initData.
     */
    public static Fragment obtain(String user_id, int position) {
        Fragment fragment = new ModelWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


}
