/*
 * Wallet page that loads wallet details and shows the balance, total income, a ring chart and list
 * of income shares, and the withdrawal account and name. Details are fetched when the activity is
 * created, on pull-to-refresh and on every resume once views are bound; each success response goes
 * through `handlerWalletData`, which stores `bean` and fills all views. The withdraw button opens
 * the withdrawal screen when `id_auth` is 1 and the account setup screen otherwise. An OK result
 * from account setup writes the returned account and name into `bean` and the text views.
 */
package com.obrilia.android.my.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.obrilia.android.R;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.views.CircularChartView;
import com.obrilia.android.my.activity.BillActivity;
import com.obrilia.android.my.adapter.WalletModelRateAdapter;
import com.obrilia.android.my.bean.WalletBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 钱包页
 */

public class WalletModelFragment extends BaseFragment {
    /**
     * Null until the first successful response; the withdraw click is ignored until then.
     */
    private WalletBean.DataBean bean;//基础数据
    private TextView tv_out_balance;//可提现金额
    private CircularChartView ccv;//圆环
    private TextView tv_total_money;//总收益
    private RecyclerView rv_in;//收益比例列表
    private TextView tv_account;//提现账号
    private TextView tv_name;//提现姓名
    private SmartRefreshLayout smart_refresh_layout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_model;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViewEvent();
        getWallDetail();
    }

    //初始化响应
    private void initViewEvent() {

        // The right-hand title text is the `tv_right` view, which opens the balance bill list in
        // `click`.
        initTitle("钱包", "", "明细", true);

        tv_out_balance = view.findViewById(R.id.tv_out_balance);
        tv_total_money = view.findViewById(R.id.tv_total_money);
        rv_in = view.findViewById(R.id.rv_in);
        ccv = view.findViewById(R.id.ccv);
        tv_account = view.findViewById(R.id.tv_account);
        tv_name = view.findViewById(R.id.tv_name);
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        // The page is a single record, so only pull-to-refresh is enabled.
        smart_refresh_layout.setEnableLoadMore(false);

        view.findViewById(R.id.tv_out).setOnClickListener(this);
        view.findViewById(R.id.view_out_account).setOnClickListener(this);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getWallDetail();//刷新数据
            }
        });
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                context.finish();
                break;
            case R.id.tv_right://明细
                BillActivity.Companion.obtain(context, "balance");
                break;
            case R.id.view_out_account:
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getSET_OUT_ACCOUNT());
                break;
            case R.id.tv_out://提现
                // Ignores the tap until wallet data has arrived.
                if (bean == null) {
                    return;
                }
                if (checkIsSetOutInfo()) {
                    SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getOUT());
                } else {
                    SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getSET_OUT_ACCOUNT());

                }
                break;
        }
    }

    //处理钱包信息
    private void handlerWalletData(WalletBean walletBean) {

        bean = walletBean.getData();
        tv_out_balance.setText(bean.getBalance());
        String coin_name = AppInfo.INSTANCE.getCoin_name();
        String total_income_fee = bean.getTotal_income_fee();//总收益
        tv_total_money.setText("累计总收益：" + total_income_fee + coin_name);

        // Parallel arrays: index i holds the rate and color of income entry i, in the list's
        // order.
        float[] data = new float[bean.getIncome_compose().size()];
        String[] colors = new String[bean.getIncome_compose().size()];
        // Stays true unless some rate is above 0; rates [0, 0] put the chart in empty mode, [0,
        // 30] do not.
        boolean isEmpty = true;
        for (int i = 0; i < bean.getIncome_compose().size(); i++) {
            if (bean.getIncome_compose().get(i).getRate() > 0) {
                isEmpty = false;
            }
            data[i] = bean.getIncome_compose().get(i).getRate();
            colors[i] = bean.getIncome_compose().get(i).getColor();
        }

        ccv.setEmptyMode(isEmpty);
        ccv.setPers(data);
        ccv.setColors(colors);
        ccv.reDraw();

        // A new layout manager and adapter are set on each response, replacing the previous list.
        rv_in.setLayoutManager(new LinearLayoutManager(context));
        WalletModelRateAdapter adapter = new WalletModelRateAdapter(bean.getIncome_compose());
        rv_in.setAdapter(adapter);
        // An empty account or name shows the placeholder text instead.
        tv_account.setText(TextUtils.isEmpty(bean.getAlipay_account()) ? "未填写" : bean.getAlipay_account());
        tv_name.setText(TextUtils.isEmpty(bean.getReal_name()) ? "未填写" : bean.getReal_name());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the account-setup request code is handled; it expects `bean` and
        // `data` to be present.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SelectFragmentContact.INSTANCE.getSET_OUT_ACCOUNT()) {
                bean.setAlipay_account(data.getStringExtra("account"));
                bean.setReal_name(data.getStringExtra("name"));
                setText(tv_name, bean.getReal_name());
                setText(tv_account, bean.getAlipay_account());
            }
        }
    }

    /**
     * An empty value leaves the view's current text in place.
     */
    private void setText(TextView tv, String content) {
        if (!TextUtils.isEmpty(content)) {
            tv.setText(content);
        }
    }

    //是否设置过提现阶段
    private boolean checkIsSetOutInfo() {
        // Only `id_auth` equal to 1 counts as set up.
        return bean != null && bean.getId_auth() == 1;
    }


    @Override
    public void onResume() {
        super.onResume();
        // `tv_out_balance` is non-null only after `initViewEvent`, so the guard skips fetching
        // before the views are bound.
        if (tv_out_balance != null) {
            getWallDetail();
        }
    }

    /**
     * 获取钱包详情
     */
    private void getWallDetail() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries no parameters.
        request.request(R.string.getWalletDetail, retrofit.create(Net.class).getWalletDetail(map), response);
    }


    //请求回掉
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int flag, BaseBean data) {
            // The refresh indicator is stopped on every reply, success or error.
            finishRefreshLoad(smart_refresh_layout);
            if (flag == R.string.getWalletDetail) {
                handlerWalletData((WalletBean) data);
            }
        }

        @Override
        public void error(int flag, Throwable error) {
            finishRefreshLoad(smart_refresh_layout);
        }
    };
}
