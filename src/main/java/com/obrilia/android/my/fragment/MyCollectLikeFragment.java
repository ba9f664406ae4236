/*
 * Shows a paged list of works the user collected, liked or unlocked, chosen by the type argument
 * set through obtain. Each request sends the type as layout_type together with the current page,
 * and each reply appends items to mlist, tagging each one as a blind or a plain work. The adapter
 * is created on the first reply and only notified afterwards. Pull-to-refresh resets the page and
 * the list before reloading, and load-more simply requests the current page.
 */
package com.obrilia.android.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;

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
import com.obrilia.android.my.bean.MyCollectLikeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: (我的收藏,喜欢)
 */
public class MyCollectLikeFragment extends BaseFragment {
    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView swipe_target;
    /**
     * Holds 0, 1 or 2 from the arguments; getType and getFrom treat any other value like 2.
     */
    private int type;//类型//0收藏1喜欢2解锁
    private List<BaseViewTypeBean> mlist = new ArrayList<>();
    private HomeChildAdapter adapter;
    /**
     * Next page to request, starting at 1; only handleWorkData and refresh change it.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
        initData();
    }

    private void initData() {
        type = getArguments().getInt("type");
        getCollectLikeData();
    }


    private void initViewEvent() {
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        swipe_target = view.findViewById(R.id.swipe_target);
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCollectLikeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh while offline only stops the spinner, keeping the current list and
                // page.
                if (isNetAvailable()) {
                    page = 1;
                    // Clearing and notifying before the request empties the list on screen at
                    // once, so a slow reply does not leave stale items showing.
                    mlist.clear();
                    initAdapter();
                    getCollectLikeData();
                } else {
                    finishRefreshLoad(smart_refresh_layout);
                }

            }
        });
    }

    //初始化适配器
    private void initAdapter() {
        // Builds the adapter once over mlist, sharing that list, so later changes only need a
        // notify; item animations are turned off.
        if (adapter == null) {
            adapter = new HomeChildAdapter(mlist);
            adapter.initWorkUtil(context, "video");
            adapter.setFrom(getFrom());
            swipe_target.setItemAnimator(null);
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect_like;
    }


    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int what, BaseBean bean) {
            // The spinner is stopped on both success and error, so refresh and load-more never
            // stay pending.
            finishRefreshLoad(smart_refresh_layout);
            if (what == R.string.getMyWork) {
                handleWorkData(((MyCollectLikeBean) bean).getData());
            }
        }

        @Override
        public void error(int what, Throwable e) {
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    private void handleWorkData(MyCollectLikeBean.DataBean data) {
        if (data != null) {
            // The page advances while it is at most pageCount: with 3 pages, replies move it
            // 1→2→3→4, after which it stays at 4 and further load-more calls ask for page 4 again.
            if (page <= data.getPageCount()) {
                page++;
            }
            if (data.getList() != null && data.getList().size() > 0) {
                List<BaseWorkBean> list = data.getList();
                for (BaseWorkBean baseWorkBean : list) {
                    // A non-empty hide_style gives the item the adapter's BLIND layout; otherwise
                    // it uses WORK.
                    if (!TextUtils.isEmpty(baseWorkBean.getHide_style())) {
                        baseWorkBean.setView_type(HomeChildAdapter.BLIND);
                    } else {
                        baseWorkBean.setView_type(HomeChildAdapter.WORK);
                    }
                    mlist.add(baseWorkBean);
                }
            }

        }
        // Runs even when data is null, so the adapter exists after the first reply, even an empty
        // one.
        initAdapter();
    }




    //拉取我收藏的数据
    private void getCollectLikeData() {
        Map<String, String> map = new HashMap<>();//layout_type   collect:收藏，likes:点赞,unlock:已解锁
        map.put("layout_type", getType());
        map.put("page", String.valueOf(page));
        request.request(R.string.getMyWork, retrofit.create(Net.class).getMyCollectLikeData(map), response);
    }


    //0收藏1喜欢2解锁
    private String getType() {
        if (type == 0) {//收藏
            return "collect";
        } else if (type == 1) {//喜欢
            return "likes";
        } else {//解锁
            return "unlock";
        }
    }

    //0收藏1喜欢2解锁
    private String getFrom() {
        if (type == 0) {//收藏
            return "my_collect";
        } else if (type == 1) {//喜欢
            return "my_likes";
        } else {//解锁
            return "my_unlock";
        }
    }

    /**
     * Builds the fragment with type in its arguments, which initData reads back.
     */
    public static Fragment obtain(int type) {
        //0收藏1喜欢2解锁
        Fragment fragment = new MyCollectLikeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


}
