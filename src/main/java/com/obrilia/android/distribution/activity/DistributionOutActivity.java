/*
 * Withdrawal screen that loads the wallet detail, shows the account, real name and balance, and
 * lets the user either withdraw or exchange the amount typed in. The type field holds the chosen
 * mode and decides what tv_confirm does. outInfoBean holds the last wallet detail and blocks
 * withdrawal until an account is saved. All three network calls share one RetrofitResponse, which
 * tells them apart by the string resource id passed as api and ends the pull-to-refresh on both
 * success and error. A successful withdrawal or exchange closes the screen.
 */
package com.obrilia.android.distribution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseActivity;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.my.bean.WalletBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class DistributionOutActivity extends BaseActivity {
    /**
     * Mode of the confirm button: 1 withdraws and 2 exchanges. It starts at 1 and is changed only
     * by taps on tv_out and tv_change.
     */
    private int type = 1;
    private TextView tv_money;//余额
    private TextView tv_out_account;//提现账号
    private TextView tv_confirm;
    private TextView tv_out_name;//提现真实姓名
    private EditText edit_money;
    private TextView tv_right;
    private SmartRefreshLayout smart_refresh_layout;
    /**
     * Wallet detail from the last successful getWalletDetail call. It is null until then, and also
     * when that response carried no data.
     */
    private WalletBean.DataBean outInfoBean;
    private TextView tv_out;
    private TextView tv_change;
    private TextView tv_tip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar("提现",true);
        initViewEvent();
        // Loads the wallet detail at once, so the balance and account fill in without the user
        // having to pull.
        getOutInfo();
    }

    private void initViewEvent() {
        tv_money = findViewById(R.id.tv_money);
        tv_out_account = findViewById(R.id.tv_out_account);
        tv_out_name = findViewById(R.id.tv_out_name);
        edit_money = findViewById(R.id.edit_money);
        tv_right = findViewById(R.id.tv_right);
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        tv_out = findViewById(R.id.tv_out);
        tv_change = findViewById(R.id.tv_change);
        tv_tip = findViewById(R.id.tv_tip);
        tv_confirm = findViewById(R.id.tv_confirm);
        // Only pull-to-refresh is used; each pull fetches the wallet detail again.
        smart_refresh_layout.setEnableLoadMore(false);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOutInfo();
            }
        });

        tv_right.setText("明细");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(clickListener);
        tv_out.setOnClickListener(clickListener);
        tv_change.setOnClickListener(clickListener);
        tv_confirm.setOnClickListener(clickListener);
        // One shared listener serves every tappable view and switches on the view id.
        findViewById(R.id.llyt_out_account).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_right:
                    //明细
                    SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getEXPAND_OUT_RECORD());
                    break;
                case R.id.llyt_out_account:
                    //设置账号信息
                    SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getSET_OUT_ACCOUNT());
                    break;
                case R.id.tv_out:
                    // Switching tabs only restyles the views and changes type; any amount already
                    // typed stays in the field.
                    type = 1;
                    tv_out.setTextColor(getResources().getColor(R.color.black_333));
                    tv_change.setTextColor(getResources().getColor(R.color.black_999));
                    tv_confirm.setText("提现");
                    tv_tip.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_change:
                    type = 2;
                    tv_change.setTextColor(getResources().getColor(R.color.black_333));
                    tv_out.setTextColor(getResources().getColor(R.color.black_999));
                    tv_confirm.setText("确认");
                    tv_tip.setVisibility(View.GONE);
                    break;
                case R.id.tv_confirm:
                    //确认
                    String money = edit_money.getText().toString();
                    // Only emptiness is checked here, and the text goes to the request unparsed.
                    // Withdrawal also needs a saved account, while exchange does not.
                    if (type == 1) {
                        //提现
                        if (checkIsSetOutInfo()) {
                            if (!TextUtils.isEmpty(money)) {
                                //提交提现申请
                                OutSubmit();
                            } else {
                                ToastTool.showErrorToast("请输入正确的金额");
                            }
                        } else {
                            //设置提现信息
                            checkIsActivive();
                        }
                    } else if (type == 2) {
                        //兑换
                        if (!TextUtils.isEmpty(money)) {
                            exChangeCoin();
                        } else {
                            ToastTool.showErrorToast("请输入正确的金额");
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_out;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves both the views and outInfoBean as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only request code 10011 is handled here. If the result arrives before the wallet
        // detail, outInfoBean is still null and only the on-screen text is updated.
        if (requestCode == SelectFragmentContact.INSTANCE.getSET_OUT_ACCOUNT()) {
            //设置提现账号
            if (outInfoBean != null) {
                // Keeps outInfoBean in step with the new account, so the next tap on confirm
                // passes checkIsSetOutInfo without fetching again.
                outInfoBean.setAlipay_account(data.getStringExtra("account"));
                outInfoBean.setReal_name(data.getStringExtra("name"));
            }
            tv_out_account.setText(data.getStringExtra("account"));
            tv_out_name.setText(data.getStringExtra("name"));
        }
    }

    /**
     * True only when the wallet detail is loaded and holds a non-empty account; the real name is
     * not checked.
     */
    private boolean checkIsSetOutInfo() {
        //检测提现信息是否设置
        if (outInfoBean != null && !TextUtils.isEmpty(outInfoBean.getAlipay_account())) {
            return true;
        }
        return false;
    }

    /**
     * Reached only after checkIsSetOutInfo returned false, so one branch acts. With no detail
     * loaded yet it fetches it; otherwise the account is empty and the set-account screen opens.
     * Either way the user must tap confirm again.
     */
    private void checkIsActivive() {
        //检测提现账号是否设置
        if (outInfoBean != null) {
            if (TextUtils.isEmpty(outInfoBean.getAlipay_account())) {
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getSET_OUT_ACCOUNT());
            }
        } else {
            getOutInfo();
        }
    }

    /**
     * If getData returns null, every field keeps what it showed before.
     */
    private void handlerOutInfo(WalletBean walletBean) {
        outInfoBean = walletBean.getData();
        if (outInfoBean != null) {
            // An empty value shows a placeholder in the layout's default colour; only a filled
            // value switches to black_333.
            if (TextUtils.isEmpty(outInfoBean.getReal_name())) {
                tv_out_name.setText("未填写");
            } else {
                tv_out_name.setText(outInfoBean.getReal_name());
                tv_out_name.setTextColor(getResources().getColor(R.color.black_333));
            }
            if (TextUtils.isEmpty(outInfoBean.getAlipay_account())) {
                tv_out_account.setText("未填写");
            } else {
                tv_out_account.setText(outInfoBean.getAlipay_account());
                tv_out_account.setTextColor(getResources().getColor(R.color.black_333));
            }
            tv_money.setText(outInfoBean.getExpand_balance());
        }
    }

    private void getOutInfo() {
        // The wallet detail is requested with no parameters.
        HashMap<String, String> map = new HashMap<>();
        Net net = retrofit.create(Net.class);

        request.request(R.string.getWalletDetail, net.getWalletDetail(map), response);
    }

    private void OutSubmit() {
        Map<String, String> map = new HashMap<>();
        map.put("money", edit_money.getText().toString());
        // The type is fixed, so a withdrawal always draws on the expand balance shown in tv_money.
        map.put("type", "expand_balance");
        Net net = retrofit.create(Net.class);
        request.request(R.string.outSubmit, net.outSubmit(map), response);
    }

    private void exChangeCoin() {
        Map<String, String> map = new HashMap<>();
        map.put("money", edit_money.getText().toString());
        Net net = retrofit.create(Net.class);
        // Unlike OutSubmit, only the amount is sent.
        request.request(R.string.exchange, net.exchangeCoin(map), response);
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int api, BaseBean baseBean) {
            // Runs before the switch, so the refresh spinner stops for every api, including
            // submits that no pull started.
            finishRefreshLoad(smart_refresh_layout);
            switch (api) {
                case R.string.getWalletDetail:
                    //获取提现账号和金额
                    handlerOutInfo((WalletBean) baseBean);
                    break;
                case R.string.outSubmit:
                    //提现提交成功
                    ToastTool.showRightToast("提现提交成功");
                    // Closing right after the toast means the screen is not reloaded; the next
                    // visit fetches fresh data in onCreate.
                    finish();
                    break;
                case R.string.exchange:
                    //转换成功
                    ToastTool.showRightToast("转换成功");
                    finish();
                    break;
            }
        }

        @Override
        public void error(int api, Throwable ex) {
            // Errors only stop the refresh. Nothing is shown here, and outInfoBean keeps its last
            // value.
            finishRefreshLoad(smart_refresh_layout);
        }
    };
}
