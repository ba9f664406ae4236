/*
 * Shows the user's own works as a paged list for one category, video, album or crowdfunding,
 * picked by an int passed through obtain. After the listeners are wired, initData reads the
 * category and getMyWork posts layout_type and page. The response callback hands the MyWorkBean to
 * handlerData, which appends to mlist, advances page and then creates or notifies the adapter
 * through initAdapter. Pull-to-refresh clears the list and restarts at page 1, while load-more
 * requests the current page.
 */
package com.obrilia.android.my.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.my.adapter.MyWorkAdapter;
import com.obrilia.android.my.bean.MyWorkBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWorkFragment extends BaseFragment {
    public final static int VIDEO = 0;//视频 layout_type是video
    public final static int ALBUM = 1;//专辑 layout_type是album
    public final static int CROWD = 2;//众筹 layout_type是raise
    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView swipe_target;
    private MyWorkAdapter adapter;
    private int type = VIDEO;//视频、专辑、众筹
    private int page = 1;
    private List<BaseWorkBean> mlist = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
        initData();
    }

    private void initData() {
        // Falls back to VIDEO when no type argument was supplied.
        type = getArguments().getInt("type", VIDEO);
        getMyWork();
    }

    private void initViewEvent() {
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        swipe_target = view.findViewById(R.id.swipe_target);
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getMyWork();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (isNetAvailable()) {
                    // Clearing and notifying before the request removes old rows right away; page
                    // is reset before getMyWork reads it.
                    mlist.clear();
                    initAdapter();
                    page = 1;
                    getMyWork();
                } else {
                    finishRefreshLoad(smart_refresh_layout);
                }
            }
        });
    }

    /**
     * Lets the host ask the adapter to refresh its works; adapter starts null and is set only by
     * the first initAdapter call.
     */
    public void refresh() {
        adapter.refreshWork();
    }

    private void handlerData(MyWorkBean bean) {
        MyWorkBean.DataBean data = bean.getData();
        if (data != null) {
            // With pageCount 2, page moves 1→2→3 over two responses and then stays at 3.
            if (page <= data.getPageCount())
                page++;
            if (data.getList() != null) {
                // Items are appended in server order after the rows already loaded.
                mlist.addAll(data.getList());
            }
        }
        // Called even when data is null, so the first response creates the adapter either way.
        initAdapter();
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new MyWorkAdapter(mlist);
            adapter.initUtils(context, "video");
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void getMyWork() {
        Map<String, String> map = new HashMap<>();
        map.put("layout_type", getLayoutType());
        map.put("page", String.valueOf(page));
        request.request(R.string.getMyWork, retrofit.create(Net.class).getMyWork(map), response);
    }

    /**
     * Any type other than VIDEO or ALBUM maps to raise; for example 2 gives raise, and 7 gives
     * raise too.
     */
    private String getLayoutType() {
        String layout_type;
        if (type == VIDEO) {
            layout_type = "video";
        } else if (type == ALBUM) {
            layout_type = "album";
        } else {
            layout_type = "raise";
        }
        return layout_type;
    }

    /**
     * Every result stops the refresh animation; only the getMyWork id is handled, and on error
     * page and list stay unchanged, so load-more retries the same page.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int requestId, BaseBean baseBean) {
            finishRefreshLoad(smart_refresh_layout);
            if (requestId == R.string.getMyWork) {
                handlerData((MyWorkBean) baseBean);
            }
        }

        @Override
        public void error(int requestId, Throwable t) {
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    /**
     * Stores the category under the key that initData reads.
     */
    public static Fragment obtain(int type) {
        Fragment mFragment = new MyWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_work;
    }
}
