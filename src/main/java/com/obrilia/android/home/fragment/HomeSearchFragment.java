/*
 * Searches users by keyword and shows the paged results, with pull-to-refresh and load-more. The
 * soft keyboard is brought up after a short delay. A search or done action on the keyboard starts
 * a fresh search from page 1. searchStatis marks a request in flight, so search() sends nothing
 * while one is pending. A new search asked for during that time is recorded in searchPending and
 * sent again once the current response returns. Its result is then thrown away.
 */
package com.obrilia.android.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.home.adapter.HomeSearchAdapter;
import com.obrilia.android.home.bean.SearchUserBean;
import com.obrilia.android.main.app.Net;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSearchFragment extends BaseFragment {

    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView swipe_target;
    private EditText edit_content;
    private HomeSearchAdapter adapter;
    private List<SearchUserBean.DataBean.ListBean> mlist = new ArrayList<>();
    private int page = 1;
    /**
     * True from the moment search() sends a request until handleSearchData, error, or a pending
     * re-send clears it.
     */
    private boolean searchStatis = false;
    /**
     * Set when a new keyword search is submitted while a request is still running. The next
     * response is then dropped and the search is sent again with the current text.
     */
    private boolean searchPending = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
        initData();
    }

    /**
     * The Handler is created on the main thread here, so the posted Runnable runs on the UI
     * thread.
     */
    private void initData(){
        //延迟弹出软键盘并让输入框获取焦点
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_content,0);
                imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                edit_content.requestFocus();
            }
        },200);

    }

    private void initViewEvent(){
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        swipe_target = view.findViewById(R.id.swipe_target);
        edit_content = view.findViewById(R.id.edit_content);
        edit_content.setOnEditorActionListener(editorActionListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Does nothing while a request is in flight, because search() checks searchStatis.
                search();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the results and sets page back to 1 before searching again. When offline,
                // it shows an error toast and stops the spinner instead.
                if(isNetAvailable()) {
                    mlist.clear();
                    initAdapter();
                    page = 1;
                    search();
                }else {
                    ToastTool.showErrorToast(R.string.withoutNet);
                    finishRefreshLoad(smart_refresh_layout);
                }
            }
        });
    }


    /**
     * Null or empty content is ignored. isHint chooses between setting the hint and setting the
     * text.
     */
    private void setEditContent(String content,boolean isHint){
        if(!TextUtils.isEmpty(content)){

            if(isHint){
                edit_content.setHint(content);
            }else{
                edit_content.setText(content);
            }
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.tv_cancel:
                    context.finish();
                    break;
            }
        }
    };

    /**
     * Expects getList() to be non-null whenever bean is non-null. Example: page 1, pageCount 1 and
     * an empty list show the no-results toast and move page to 2. With pageCount 0 there is no
     * toast and page stays at 1. Clearing searchStatis at the end lets the next search() send
     * again.
     */
    private void handleSearchData(SearchUserBean.DataBean bean){
        if (bean != null) {
            if (page <= bean.getPageCount()) {

                if (page == 1 && bean.getList().size() <= 0) {
                    ToastTool.showErrorToast("无相关搜索内容");
                }

                page++;
            }

            if (bean.getList().size() > 0) {
                mlist.addAll(bean.getList());
            }
        }

        initAdapter();
        searchStatis = false;
    }
    /**
     * The first call builds the adapter, registers clicks on iv_follow and sets the empty view.
     * Later calls only notify it that mlist has changed.
     */
    private void initAdapter(){
        if(adapter== null){
            adapter = new HomeSearchAdapter(R.layout.listitem_home_search,mlist);
            adapter.addChildClickViewIds(R.id.iv_follow);
            initEmpty();
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()){
                        case R.id.iv_follow:
                            // Uses the fragment's adapter field, since the listener's own
                            // parameter is the generic BaseQuickAdapter type.
                            HomeSearchFragment.this.adapter.follow(position);
                            break;
                    }
                }
            });
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The view is inflated with no parent, so the MATCH_PARENT layout params are set here so that
     * the empty view fills the list.
     */
    private void initEmpty(){
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_empty,null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无相关搜索用户");
        adapter.setEmptyView(view);
        adapter.setUseEmpty(true);
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Any other action returns false, which leaves the editor's normal handling in place.
            if(!(actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE)){
                return false;
            }

            if(mlist!= null && mlist.size()>0){
                mlist.clear();
                initAdapter();
            }

            page = 1;
            // If a request is still running, the search() below sends nothing. The success or
            // error callback sends the new search instead.
            if(searchStatis){
                searchPending = true;
            }
            search();
            return true;
        }
    };

    /**
     * The keyword is read at send time, so a delayed re-send uses whatever text the box holds by
     * then.
     */
    private void search(){
        Map<String,String> map = new HashMap<>();
        map.put("keyword",edit_content.getText().toString());
        map.put("page",String.valueOf(page));

        if(!searchStatis){
            searchStatis = true;
            request.request(R.string.search_new,retrofit.create(Net.class).searchUser(map),false,false,null,response,true);
        }
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int requestID, BaseBean baseBean) {
            finishRefreshLoad(smart_refresh_layout);
            // When a newer search is pending, this result belongs to the old keyword. It is
            // dropped, the flags are cleared and the search is sent again.
            if(requestID== R.string.search_new){
                if(searchPending){
                    searchPending = false;
                    searchStatis = false;
                    search();
                    return;
                }
                handleSearchData(((SearchUserBean)baseBean).getData());
            }
        }

        @Override
        public void error(int requestID, Throwable error) {
            // The flag is cleared first so that the pending search below can actually send.
            searchStatis = false;
            finishRefreshLoad(smart_refresh_layout);
            if(searchPending){
                searchPending = false;
                search();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search;
    }
}
