/*
 * Withdraws money from the wallet balance. On start it sets the title, binds the views and fetches
 * the wallet detail, whose notes, real name and payout account it shows; pull-to-refresh repeats
 * the fetch. The confirm button sends the typed amount with type balance, and a successful submit
 * shows a toast and closes the activity. Both requests share one callback that dispatches on the
 * request id.
 */
package com.obrilia.android.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.my.bean.WalletBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class OutFragment extends BaseFragment {

    private TextView tv_out_account, tv_out_name;//提现账户和姓名
    private EditText edit_money;//提现金额
    private TextView tv_tip, tv_tip2;//提示
    /**
     * Latest wallet detail, set in handlerWalletDetail each time the fetch succeeds.
     */
    private WalletBean.DataBean outInfoBean;
    private SmartRefreshLayout smart_refresh_layout;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitle("账户提现", true);
        initViewEvent();
        getWalletDetail();
    }

    @Override
    protected void click(View v) {
        if (v.getId() == R.id.iv_back) {
            context.finish();
        }
    }

    private void initViewEvent() {
        tv_out_account = view.findViewById(R.id.tv_out_account);
        tv_out_name = view.findViewById(R.id.tv_out_name);
        edit_money = view.findViewById(R.id.edit_money);
        smart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        tv_tip = view.findViewById(R.id.tv_tip);
        tv_tip2 = view.findViewById(R.id.tv_tip2);
        // Only pull-to-refresh is used, since the screen has no paged content.
        smart_refresh_layout.setEnableLoadMore(false);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getWalletDetail();
            }
        });
        // Confirm has its own listener instead of going through click(View), which only handles
        // back.
        view.findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_confirm) {
                // Only an empty field is rejected here; the text is not parsed as a number before
                // it is sent.
                if (!TextUtils.isEmpty(edit_money.getText().toString())) {
                    OutSubmit();
                } else {
                    ToastTool.showErrorToast("请输入正确的金额");
                }
            }
        }
    };

    private void OutSubmit() {
        Map<String, String> map = new HashMap<>();
        // The amount goes as the raw string; typing 12.50 sends money=12.50 along with
        // type=balance.
        map.put("money", edit_money.getText().toString());
        map.put("type", "balance");
        request.request(R.string.outSubmit, retrofit.create(Net.class).outSubmit(map), response);
    }

    private void getWalletDetail() {
        HashMap<String, String> map = new HashMap<>();
        request.request(R.string.getWalletDetail, retrofit.create(Net.class).getWalletDetail(map), response);
    }

    private void handlerWalletDetail(WalletBean bean) {
        outInfoBean = bean.getData();
        // The notes cross over: note2 fills tv_tip and note1 fills tv_tip2.
        tv_tip.setText(outInfoBean.getWithdraw_note2());
        tv_tip2.setText(outInfoBean.getWithdraw_note1());
        tv_out_name.setText(outInfoBean.getReal_name());
        tv_out_account.setText(outInfoBean.getAlipay_account());
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int requestId, BaseBean baseBean) {
            // Every result stops the refresh animation first, whichever request it answers.
            finishRefreshLoad(smart_refresh_layout);
            switch (requestId) {
                case R.string.getWalletDetail:
                    handlerWalletDetail((WalletBean) baseBean);
                    break;
                case R.string.outSubmit:
                    ToastTool.showRightToast("提现提交成功");
                    // The activity closes only after the server accepts the submit; on error the
                    // screen stays open, so the user can try again.
                    getActivity().finish();
                    break;
            }
        }

        @Override
        public void error(int requestId, Throwable t) {
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_out;
    }
}
