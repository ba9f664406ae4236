/*
 * Shows a paged list of user rows in a RecyclerView, with pull-to-refresh and load-more. getData
 * asks for the page number held in page. The response callback passes the result, by request id,
 * to a handler that appends typed rows to mlist, advances page and refreshes the adapter. On the
 * first page a header row (firstTip) goes in ahead of the results. Refresh clears mlist and sets
 * page back to 1 before fetching again.
 */
package com.obrilia.android.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.BaseUserBean;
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

public class HomeRecommandFragment extends BaseFragment {

    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView swipe_target;
    /**
     * Header row with view type 1003. It is created once in initData and added to mlist each time
     * a page-1 focus response arrives.
     */
    private BaseUserBean firstTip;
    /**
     * Next page to request. Only the response handlers advance it, so a failed request fetches the
     * same page again on the next load.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list, so rows are changed here and then the adapter is
     * notified.
     */
    private List<BaseUserBean> mlist = new ArrayList<>();
    private MyFocusSubAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views must be bound before initData starts a request, because the callbacks use
        // smart_refresh_layout and swipe_target.
        initViewEvent();
        initData();
    }

    private void initData(){
        firstTip = new BaseUserBean();
        firstTip.setView_type(1003);
        getData();
    }

    private void initViewEvent(){
        initTitle("推荐",true);
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        swipe_target = view.findViewById(R.id.swipe_target);
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and notifying the adapter first makes the old rows vanish
                // before the new page 1 arrives. When offline, the spinner stops and the list is
                // left as it was.
                if(isNetAvailable()) {
                    mlist.clear();
                    initAdapter();
                    page = 1;
                    getData();
                }else {
                    finishRefreshLoad(smart_refresh_layout);
                }
            }
        });
    }

    @Override
    protected void click(View v) {
        if(v.getId()== R.id.iv_back){
            context.finish();
        }
    }

    /**
     * The first call creates the adapter and attaches it with a vertical layout manager. Later
     * calls only notify it that mlist has changed.
     */
    private void initAdapter(){
        if(adapter== null){
            adapter = new MyFocusSubAdapter(mlist);
            adapter.setPage(context,1);
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Example: with page 1 and pageCount 3, the header is added, page becomes 2 and each result is
     * tagged 1002 and appended. With page 4 and pageCount 3, page stays at 4. A null bean adds
     * nothing but still refreshes the adapter.
     */
    private void handleFocusData(MyFocusUserBean.DataBean bean){
        if (bean != null) {
            if(page== 1){
                mlist.add(firstTip);
            }

            if (page <= bean.getPageCount()) {
                page++;
            }

            if (bean.getList() != null && bean.getList().size() > 0) {
                for (MyFocusUserBean.DataBean.ListBean data : bean.getList()) {
                    data.setView_type(1002);
                    mlist.add(data);
                }
            }
        }
        initAdapter();
    }

    /**
     * Works like the focus handler but adds no header row, and it tags rows with view type 1001.
     */
    private void handleSubData(MySubUserBean.DataBean bean){
        if (bean != null) {
            if (page <= bean.getPageCount()) {
                page++;
            }

            if (bean.getList() != null && bean.getList().size() > 0) {
                for (MySubUserBean.DataBean.ListBean data : bean.getList()) {
                    data.setView_type(1001);
                    mlist.add(data);
                }
            }
        }

        initAdapter();
    }

    /**
     * Both paths end the refresh or load spinner first. An error leaves mlist and page as they
     * were.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int requestID, BaseBean baseBean) {
            finishRefreshLoad(smart_refresh_layout);
            switch (requestID){
                case R.string.getMySubUserData:
                    handleSubData(((MySubUserBean)baseBean).getData());
                    break;
                case R.string.getMyFocusUserData:
                    handleFocusData(((MyFocusUserBean)baseBean).getData());
                    break;
            }
        }

        @Override
        public void error(int requestID, Throwable error) {
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    /**
     * Sends the current page with the fixed layout type focus_recommend. The response is handled
     * under the getMyFocusUserData request id.
     */
    private void getData(){
        Map<String,String> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("layout_type", "focus_recommend");
        request.request(R.string.getMyFocusUserData,retrofit.create(Net.class).getMyFocusUserData(map),response);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rv;
    }

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static Fragment obtain(){
        Fragment fragment = new HomeRecommandFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
}
