/*
 * Shows one paged list of users for either the subscription screen or the follow screen, chosen by
 * the serialized type and the integer position passed through obtain. onActivityCreated wires the
 * refresh and load-more listener, then reads the arguments and fetches page one. Each request goes
 * through the shared request helper with the response callback below, which routes by request id
 * to handleFocusData or handleSubData. Those handlers tag rows with a view type, append them to
 * mlist and advance page, then initAdapter either builds the adapter over mlist or notifies it.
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
import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.my.activity.MyFocusSubActivity;
import com.obrilia.android.my.adapter.MyFocusSubAdapter;
import com.obrilia.android.my.bean.MyFocusUserBean;
import com.obrilia.android.my.bean.MySubUserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFocusSubFragment extends BaseFragment {
    /**
     * Set from the arguments in initData; SUB selects the subscription endpoint and any other
     * value selects the follow endpoint.
     */
    private MyFocusSubActivity.Type type;
    /**
     * Tab index from the arguments: 0 picks the first layout_type in getData and any other value
     * the second; 1 also adds the tip row on page one of the follow list.
     */
    private int position = 0;
    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView swipe_target;
    /**
     * Header row with view type 1003, created once in initData and put at the top of the follow
     * list when position is 1.
     */
    private BaseUserBean firstTip;
    private MyFocusSubAdapter adapter;
    /**
     * Next page to request; starts at 1 and is advanced only by the handlers after a successful
     * response.
     */
    private int page = 1;
    /**
     * Handed to the adapter by reference, so it is changed in place and never replaced.
     */
    private List<BaseUserBean> mlist = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound before initData, because the response path ends in initAdapter, which
        // uses swipe_target.
        initViewEvent();
        initData();
    }

    private void initData() {
        type = (MyFocusSubActivity.Type) getArguments().getSerializable("type");
        position = getArguments().getInt("position");
        firstTip = new BaseUserBean();
        firstTip.setView_type(1003);
        getData();
    }

    private void initViewEvent() {
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        swipe_target = view.findViewById(R.id.swipe_target);
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the current value of page, which the last successful handler already
                // advanced.
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Without network the list is left as it is and only the refresh animation is
                // stopped.
                if (isNetAvailable()) {
                    // Clearing and notifying before the request removes old rows at once instead
                    // of after the response arrives.
                    mlist.clear();
                    initAdapter();
                    page = 1;
                    getData();
                } else {
                    finishRefreshLoad(smart_refresh_layout);
                }
            }
        });
    }

    private void initAdapter() {
        // The first call attaches the adapter with a vertical layout manager; later calls only
        // notify, which works because mlist is the same object the adapter holds.
        if (adapter == null) {
            adapter = new MyFocusSubAdapter(mlist);
            adapter.setPage(context, position);
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void handleFocusData(MyFocusUserBean.DataBean data) {
        if (data != null) {
            // The tip row goes in only on the first page of the position-1 tab, so a load-more
            // never repeats it.
            if (page == 1 && position == 1) {
                mlist.add(firstTip);
            }
            // With pageCount 3, page goes 1→2→3→4 over three responses and then stays at 4.
            if (page <= data.getPageCount())
                page++;
            if (data.getList() != null && data.getList().size() > 0) {
                for (MyFocusUserBean.DataBean.ListBean bean : data.getList()) {
                    // Follow rows carry view type 1002, distinct from the 1003 tip row and the
                    // 1001 subscription rows.
                    bean.setView_type(1002);
                    mlist.add(bean);
                }
            }
        }
        // Runs even when data is null, so a first empty response still creates the adapter.
        initAdapter();
    }

    private void handleSubData(MySubUserBean.DataBean data) {
        if (data != null) {
            if (page <= data.getPageCount())
                page++;
            if (data.getList() != null && data.getList().size() > 0) {
                for (MySubUserBean.DataBean.ListBean bean : data.getList()) {
                    bean.setView_type(1001);
                    mlist.add(bean);
                }
            }
        }
        initAdapter();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // For example SUB with position 0 sends fans_sub, and SUB with position 1 sends vip_sub.
        if (type == MyFocusSubActivity.Type.SUB) {
            //订阅
            map.put("layout_type", position == 0 ? "fans_sub" : "vip_sub");
            request.request(R.string.getMySubUserData, retrofit.create(Net.class).getMySubUserData(map), response);
        } else {
            //关注列表
            map.put("layout_type", position == 0 ? "focus" : "focus_recommend");
            request.request(R.string.getMyFocusUserData, retrofit.create(Net.class).getMyFocusUserData(map), response);
        }
    }

    /**
     * Shared by both endpoints; every outcome stops the refresh or load-more animation, and
     * success dispatches on the id given to request.request.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int requestId, BaseBean baseBean) {
            finishRefreshLoad(smart_refresh_layout);
            switch (requestId) {
                case R.string.getMyFocusUserData:
                    handleFocusData(((MyFocusUserBean) baseBean).getData());
                    break;
                case R.string.getMySubUserData:
                    handleSubData(((MySubUserBean) baseBean).getData());
                    break;
            }
        }

        @Override
        public void error(int requestId, Throwable t) {
            // On error page and mlist stay unchanged, so the next load-more asks for the same
            // page.
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    /**
     * Stores type and position under the keys that initData reads back.
     */
    public static Fragment obtain(MyFocusSubActivity.Type type, int position) {
        Fragment mFragment = new MyFocusSubFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putInt("position", position);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_focus_sub;
    }
}
