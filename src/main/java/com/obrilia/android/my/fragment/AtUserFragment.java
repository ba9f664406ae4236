/*
 * Shows a pageable, searchable list of users that the person can pick from, and returns up to five
 * of them to the calling activity. Each request sends the current page and any search keyword, and
 * the shared response callback appends the results to mlist. mlist is the list the adapter reads,
 * so clearing it and refreshing the adapter empties the screen before a new search or refresh.
 * Tapping a row adds that user to selectedList, which feeds the horizontal strip, and the confirm
 * button packs the selection into the activity result as comma-joined names and ids.
 */
package com.obrilia.android.my.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.interfaces.MyItemClickListener;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.main.recycleviews.HorizontalSpaceDecoration;
import com.obrilia.android.my.adapter.AtSeletctAdapter;
import com.obrilia.android.my.adapter.AtUserListAdapter;
import com.obrilia.android.my.bean.AtUserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtUserFragment extends BaseFragment {
    public static Fragment obtain() {
        return new AtUserFragment();
    }

    private ImageView iv_back;
    private TextView tv_tip;


    private TextView tv_left;
    private TextView tv_head_title;
    private EditText edit_content;
    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView swipe_target;
    private TextView tv_right;
    private RecyclerView rv_selected;
    /**
     * 1-based page number that the next request will ask for; it is reset to 1 on refresh or
     * search and advanced by handlerAtList after each response.
     */
    private int page = 1;
    /**
     * Backing list shared by reference with AtUserListAdapter, so it must be changed in place and
     * never replaced.
     */
    private List<BaseUserBean> mlist = new ArrayList<>();
    /**
     * Users chosen so far, in tap order; it is shared with AtSeletctAdapter and capped at five by
     * the item click handler.
     */
    private List<BaseUserBean> selectedList = new ArrayList<>();
    private AtUserListAdapter adapter;
    private AtSeletctAdapter seletctAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_at_user;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be looked up before initData runs, because initData writes to tv_head_title,
        // tv_right and rv_selected.
        initViewEvent();
        initData();
    }

    private void initData() {
        tv_head_title.setText("@创作者");
        tv_right.setVisibility(View.VISIBLE);
        rv_selected.setVisibility(View.VISIBLE);
        // An empty key means getAtList sends no keyword, so the first load asks for page 1 of the
        // unfiltered list.
        getAtList("");
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Cancelling closes the activity without setting a result.
                context.finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                // Names and ids are built from the same selectedList in the same order, so
                // position n in "name" matches position n in "id".
                intent.putExtra("name", getName());
                intent.putExtra("id", getUserId());
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
                break;
        }
    }

    private void initViewEvent() {
        iv_back = view.findViewById(R.id.iv_back);
        tv_left = view.findViewById(R.id.tv_left);
        tv_head_title = view.findViewById(R.id.tv_head_title);
        edit_content = view.findViewById(R.id.edit_content);
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        swipe_target = view.findViewById(R.id.swipe_target);
        tv_right = view.findViewById(R.id.tv_right);
        rv_selected = view.findViewById(R.id.rv_selected);
        tv_tip = view.findViewById(R.id.tv_tip);
        iv_back.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current box text and the already advanced page, so it
                // fetches the next page of the same query.
                getAtList(edit_content.getText().toString());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a network the list and page are left as they are; the refresh indicator
                // is not finished here.
                if (isNetAvailable()) {
                    mlist.clear();
                    // Because the adapter reads mlist, this redraws the now empty list before the
                    // new page arrives.
                    initAdapter();
                    page = 1;
                    getAtList(edit_content.getText().toString());
                }
            }
        });
        edit_content.setOnEditorActionListener(editorActionListener);

    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

            // Only the keyboard's search or done action starts a new search; returning false for
            // other actions lets the EditText handle them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                //在这触发搜索事件
                mlist.clear();
                page = 1;
                initAdapter();
                getAtList(edit_content.getText().toString());
                return true;
            }
            return false;
        }
    };

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int apiId, BaseBean baseBean) {
            // The refresh or load-more indicator is stopped first on both success and error, so it
            // never stays spinning after a reply.
            finishRefreshLoad(smart_refresh_layout);
            switch (apiId) {
                case R.string.getAtUserList:
                    AtUserBean atUserBean = (AtUserBean) baseBean;
                    handlerAtList(atUserBean);
                    break;
            }
        }

        @Override
        public void error(int apiId, Throwable throwable) {
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    /**
     * Appends one page of results and moves the page cursor forward while it has not passed the
     * server's page count; for example, with pageCount 3 a reply to page 2 sets page to 3. An
     * empty or null list leaves mlist unchanged, but the adapter is still refreshed.
     */
    private void handlerAtList(AtUserBean atUserBean) {
        AtUserBean.DataBean dataBean = atUserBean.getData();
        if (page <= dataBean.getPageCount().intValue()) {
            page++;
        }
        if (dataBean.getList() != null &&
                dataBean.getList().size() > 0) {
            mlist.addAll(dataBean.getList());
        }
        initAdapter();
    }

    /**
     * Creates the list adapter and its layout manager only on the first call; every later call
     * just redraws from mlist.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new AtUserListAdapter(mlist);
            adapter.setMyItemclick(new MyItemClickListener() {
                @Override
                public void onItemClick(int pos, View view) {
                    // pos indexes mlist directly, which holds because the adapter was built on
                    // that same list.
                    BaseUserBean userBean = mlist.get(pos);
                    switch (view.getId()) {
                        case R.id.clyt_item:
                        case R.id.tv_select:
                            // Duplicates are detected by user_id, so tapping the same user twice
                            // shows a notice and leaves selectedList unchanged.
                            if (isHave(userBean.getUser_id())) {
                                ToastTool.showRightToast("已选择该用户");
                                return;
                            }
                            // With four users chosen a fifth is still accepted; once the size
                            // reaches 5, further taps only show the limit toast.
                            if (selectedList.size() < 5) {
                                selectedList.add(userBean);
                                initSelectAdapter();
                            } else {
                                ToastTool.showErrorToast("最多选择5个");
                            }
                            break;
                    }
                }
            });
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Like initAdapter, this builds the horizontal strip once, with 25dp spacing converted to
     * pixels, and only notifies on later calls so the decoration is added a single time.
     */
    private void initSelectAdapter() {
        if (seletctAdapter == null) {
            seletctAdapter = new AtSeletctAdapter(selectedList);
            rv_selected.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rv_selected.addItemDecoration(new HorizontalSpaceDecoration(DeviceUtils.dip2px(context, 25)));
            rv_selected.setAdapter(seletctAdapter);
        } else {
            seletctAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan by user_id; selectedList never holds more than five entries.
     */
    private boolean isHave(String user_id) {
        boolean isHave = false;
        for (BaseUserBean userBean : selectedList) {
            if (userBean.getUser_id().equals(user_id)) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Joins the selected nicknames with commas and drops the trailing comma; for example "a", "b"
     * gives "a,b", and an empty selection gives "".
     */
    private String getName() {
        StringBuilder stringBuilder = new StringBuilder();
        for (BaseUserBean userBean : selectedList) {
            stringBuilder.append(userBean.getNickname()).append(",");
        }
        if (stringBuilder.length() > 0) {
            return stringBuilder.substring(0, stringBuilder.length() - 1);

        }
        return "";
    }

    /**
     * Same joining as getName but over user_id, so the two strings stay aligned position by
     * position.
     */
    private String getUserId() {
        StringBuilder stringBuilder = new StringBuilder();
        for (BaseUserBean userBean : selectedList) {
            stringBuilder.append(userBean.getUser_id()).append(",");
        }
        if (stringBuilder.length() > 0) {
            return stringBuilder.substring(0, stringBuilder.length() - 1);

        }
        return "";
    }

    /**
     * Sends the current page plus an optional keyword; a null or empty key leaves "keyword" out of
     * the map entirely.
     */
    private void getAtList(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(key)) {
            map.put("keyword", key);
        }
        request.request(R.string.getAtUserList,
                retrofit.create(Net.class).getAtUserList(map), response);

    }

}
