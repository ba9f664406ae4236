/*
 * Fetches recommended users when the screen opens, shows them all preselected in a list, and on
 * confirm sends one follow request with the selected user ids joined by commas. A successful
 * follow sets the profile-completion flag and moves on to the home screen. Both requests share one
 * RetrofitResponse, which tells them apart by the string resource id passed as the request tag.
 * mlist belongs to the activity and is shared with the adapter, which flips selection in place, so
 * getFollowId reads the user's current choices.
 */
package com.obrilia.android.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseActivity;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.login.adapter.RecommandAdapter;
import com.obrilia.android.login.bean.RecommandBean;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.Net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommandActivity extends BaseActivity {

    /**
     * Shared by reference with RecommandAdapter; taps in the adapter flip isSelect on these same
     * objects, and getFollowId later reads them.
     */
    private List<RecommandBean.DataBean.ListBean> mlist = new ArrayList<>();
    private RecyclerView swipe_target;
    private RecommandAdapter adapter;
    private TextView tv_confirm;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recommand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.white, true);
        initViewAndEvent();
        // The fetch starts only after initViewAndEvent has bound the views, because the success
        // path uses swipe_target.
        getRecommand();
    }

    /**
     * Every returned user is marked selected before it is added, so confirming without changes
     * follows all of them. An empty list only shows a toast, and the RecyclerView never gets an
     * adapter.
     */
    private void handlerRecommand(RecommandBean response) {
        if (response.getData().getList().size() > 0) {
            for (RecommandBean.DataBean.ListBean listBean : response.getData().getList()) {
                listBean.setSelect(true);
                mlist.add(listBean);
            }
            initAdapter();
        } else {
            ToastTool.showErrorToast(context,"暂无推荐人选");
        }

    }

    /**
     * The first call builds the adapter over mlist and attaches it. Later calls only notify, which
     * works because the adapter holds this same list instance.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new RecommandAdapter(mlist);
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    private void initViewAndEvent() {
        swipe_target = findViewById(R.id.swipe_target);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the request so repeated taps cannot send the
                // follow call twice. The error callback re-enables it if the follow call fails.
                tv_confirm.setEnabled(false);
                tv_confirm.setClickable(false);
                doMultFollow();
            }
        });
    }

    /**
     * Sets the AppData flag before starting HomeActivity, then finishes so that Back does not
     * return here.
     */
    private void toHome() {
        AppData.INSTANCE.setPerfect_userinfo(1);
        startActivity(new Intent(context, HomeActivity.class));
        finish();
    }

    /**
     * Used by LoginInfoPerfectFragment to open this screen after the profile is submitted.
     */
    public static void obtain(Context context) {
        Intent intent = new Intent(context, RecommandActivity.class);
        context.startActivity(intent);
    }

    /**
     * Joins the user_id of each selected entry with commas and drops the trailing comma. For
     * example, selected ids 12 and 40 give "12,40". With nothing selected it returns "", and
     * doMultFollow sends that value unchanged.
     */
    private String getFollowId() {
        StringBuilder stringBuilder = new StringBuilder();
        for (RecommandBean.DataBean.ListBean listBean : mlist) {
            if (listBean.isSelect()) {
                stringBuilder.append(listBean.getUser_id()).append(",");
            }

        }
        if (stringBuilder.length() > 0) {
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * Sends an empty parameter map; the tag R.string.getRecommand routes the reply in
     * response.success.
     */
    private void getRecommand() {
        Map<String, String> params = new HashMap<String, String>();
        request.request(R.string.getRecommand, retrofit.create(Net.class).getRegRecommand(params), response);
    }


    private void doMultFollow() {
        Map<String, String> map = new HashMap<>();
        map.put("user_ids", getFollowId());
        request.request(R.string.followUser, retrofit.create(Net.class).follow(map), response);
    }

    /**
     * One callback serves both requests, and the what value is the resource id given to
     * request.request. Only a failed follow restores the confirm button. A failed recommendation
     * fetch is ignored here.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void error(int what, Throwable e) {
            if (what == R.string.followUser) {
                tv_confirm.setEnabled(true);
                tv_confirm.setClickable(true);
            }
        }

        @Override
        public void success(int what, BaseBean bean) {
            // The cast depends on getRegRecommand replying with a RecommandBean.
            if (what == R.string.getRecommand) {
                handlerRecommand((RecommandBean) bean);
            } else if (what == R.string.followUser) {
                toHome();
            }
        }
    };
}
