/*
 * Two requests drive the screen: sendCode asks for a code for the typed number, and resetPsd sends
 * the number, the code and the new password. Both share one response object, which tells them
 * apart by request id, starts the resend countdown after a code is sent and closes the screen
 * after a reset. The countdown's ticks keep the get-code button disabled until it finishes.
 */
package com.obrilia.android.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseActivityByViewBinding;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.MyTimeCount;
import com.dalvoza.base.utils.StringUtil;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.databinding.ActivityForgetPsdBinding;
import com.obrilia.android.main.app.Net;

import java.util.HashMap;
import java.util.Map;

/**
 * Resets a forgotten password: a code sent to the phone stands in for the old password.
 */
public class ForgetPsdActivity extends BaseActivityByViewBinding<ActivityForgetPsdBinding> {
    private MyTimeCount timeCount;

    public static void obtain(Context context) {
        context.startActivity(new Intent(context, ForgetPsdActivity.class));
    }

    @Override
    public ActivityForgetPsdBinding initViewBinding() {
        return ActivityForgetPsdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar("忘记密码", true);
        viewBinding.tvGetCode.setOnClickListener(this);
        viewBinding.tvNext.setOnClickListener(this);
        timeCount = new MyTimeCount();
        timeCount.setCountInterface(timeCountInterface);
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_next:
                // The keyboard is hidden first, whether or not the checks below pass.
                hideKepMap(viewBinding.editPsd);
                resetPsd();
                break;
        }
    }

    private void sendCode() {
        String mobile = viewBinding.editPhone.getText().toString();
        if (!StringUtil.checkPhone(mobile)) {
            ToastTool.showErrorToast("请输入正确的手机号码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("even_type", "forget");
        // sign is StringUtil.stringToMD5 of a fixed prefix joined to the number, so it changes
        // with every number.
        map.put("sign", StringUtil.stringToMD5("vfans" + mobile));
        request.request(R.string.sendCode, retrofit.create(Net.class).getCode(map), response);
    }

    private void resetPsd() {
        String mobile = viewBinding.editPhone.getText().toString();
        // Only the password is trimmed: "  abc12 " becomes "abc12", 5 characters, and is refused;
        // the number and the code are sent as typed.
        String psd = viewBinding.editPsd.getText().toString().trim();
        // Checks run in order and only the first failure is shown; the code is checked only for
        // emptiness here, and its value is left to the reset request.
        if (!StringUtil.checkPhone(mobile)) {
            ToastTool.showErrorToast("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(viewBinding.editCode.getText().toString())) {
            ToastTool.showErrorToast("验证码不能为空");
        } else if (psd.length() < 6) {
            ToastTool.showErrorToast("密码不能少于6位");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("mobile_code", viewBinding.editCode.getText().toString());
            map.put("password", psd);
            request.request(R.string.resetPsd, retrofit.create(Net.class).resetPsd(map), response);
        }
    }

    /**
     * The id passed to request.request comes back here, so one object serves both calls.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int id, BaseBean bean) {
            if (id == R.string.sendCode) {
                ToastTool.showRightToast("验证码发送成功");
                // The countdown starts only once the send succeeded, so a failed send leaves the
                // button usable.
                timeCount.start();
            } else if (id == R.string.resetPsd) {
                ToastTool.showRightToast("密码重置成功");
                finish();
            }
        }

        @Override
        public void error(int id, Throwable throwable) {
        }
    };

    private MyTimeCount.MyTimeCountInterface timeCountInterface = new MyTimeCount.MyTimeCountInterface() {
        @Override
        public void onFinish() {
            viewBinding.tvGetCode.setText("重新获取验证码");
            viewBinding.tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 59,500 ms left shows 59s; clickable is set
            // false on every tick, which keeps repeated taps out.
            viewBinding.tvGetCode.setText(millisUntilFinished / 1000 + "s后可重新获取");
            viewBinding.tvGetCode.setClickable(false);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from reaching the views of a destroyed activity.
        timeCount.cancel();
        super.onDestroy();
    }
}
