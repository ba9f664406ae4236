/*
 * Shows whether the user has a bound phone number and opens the change-password and bind-phone
 * pages inside SelectFragmentActivity. The binding info is requested in onCreate and again in
 * onResume. The success callback casts the reply to BindPhoneBean and passes its data to
 * handlerMyInfoData, which updates both the status label and the mobile stored in AppData. A
 * result carrying the BIND_PHONE request code and a non-empty "phone" extra also marks the label
 * as bound and stores the number.
 */
package com.obrilia.android.my.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseActivity;
import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.R;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 账号与安全
 */
public class AccountAndSafeActivity extends BaseActivity {
    private TextView tv_phone_status;
    /**
     * Request code that onActivityResult compares against before it reads the returned "phone"
     * extra.
     */
    private final int BIND_PHONE = 1101;
    /**
     * Holds the most recent binding data from the server and is replaced on each successful info
     * response.
     */
    private BindPhoneBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_and_safe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar("账号与安全", true);
        // Views are looked up before the first request because handlerMyInfoData writes to
        // tv_phone_status.
        initViewEvent();
        getMyDetailInfo();
    }

    private void initViewEvent() {
        tv_phone_status = findViewById(R.id.tv_phone_status);

        // The activity itself is the listener, and both rows are handled in click.
        findViewById(R.id.view_phone).setOnClickListener(this);
        findViewById(R.id.view_change_psd).setOnClickListener(this);
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.view_change_psd:
                // Both destinations open in SelectFragmentActivity, selected by a constant from
                // SelectFragmentContact.
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getCHANGE_PSD());
                break;
            case R.id.view_phone:
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getBIND_PHONE());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with the BIND_PHONE code are used. An empty or absent "phone" extra
        // leaves the label and AppData unchanged. Unlike handlerMyInfoData, this path shows the
        // bound text without the number.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BIND_PHONE) {
                String mobile = data.getStringExtra("phone");
                if (!TextUtils.isEmpty(mobile)) {
                    tv_phone_status.setText("已绑定");
                    AppData.INSTANCE.setMobile(mobile);
                }
            }
        }
    }

    private void handlerMyInfoData(BindPhoneBean.DataBean bean) {
        dataBean = bean;
        // A null or empty mobile counts as unbound and resets the stored mobile to "", so AppData
        // follows the server reply every time.
        if (!TextUtils.isEmpty(dataBean.getMobile())) {
            AppData.INSTANCE.setMobile(dataBean.getMobile());
            tv_phone_status.setText("已绑定" + dataBean.getMobile());
        } else {
            AppData.INSTANCE.setMobile("");
            tv_phone_status.setText("未绑定");
        }
    }


    @Override
    protected void onResume() {
        // Fetching again on each resume refreshes the label from the server after the user returns
        // from the bind-phone page.
        getMyDetailInfo();
        super.onResume();
    }

    private void getMyDetailInfo() {
        // The map is sent empty, so the request carries no parameters.
        HashMap<String, String> map = new HashMap<>();

        // R.string.get_info doubles as the apiType tag that success checks to route this reply.
        request.request(R.string.get_info, retrofit.create(Net.class).getPhoneBind(map), response);
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int apiType, BaseBean data) {
            if (apiType == R.string.get_info) {
                // The cast relies on getPhoneBind producing a BindPhoneBean.
                BindPhoneBean bean = (BindPhoneBean) data;
                handlerMyInfoData(bean.getData());
            }
        }

        @Override
        public void error(int apiType, Throwable error) {

        }
    };

    public static void obtain(Context context) {
        context.startActivity(new Intent(context, AccountAndSafeActivity.class));
    }

    public static class BindPhoneBean extends BaseBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            /**
             * is_bind is parsed, but the displayed status depends only on whether mobile is empty.
             */
            private int is_bind;
            private String mobile;

            public String getMobile() {
                return mobile;
            }

            public int getIs_bind() {
                return is_bind;
            }
        }
    }
}
