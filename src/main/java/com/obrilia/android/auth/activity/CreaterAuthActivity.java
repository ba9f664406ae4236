/*
 * Fetches the creator's verification state on create and picks one fragment for the container:
 * status 1 toasts and closes, 2 or 3 shows the state screen, and anything else shows the form. The
 * activity listens on EventBus for the form's submission answer, which swaps in the in-review
 * screen. It also forwards activity results to whichever fragment is shown, since the recorder is
 * started from here.
 */
package com.obrilia.android.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseActivityByViewBinding;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.auth.bean.AuthStatusBean;
import com.obrilia.android.auth.fragment.AuthStatusFragment;
import com.obrilia.android.auth.fragment.ModelAuthFragment;
import com.obrilia.android.databinding.ActivityCreaterAuthBinding;
import com.obrilia.android.main.app.Net;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Creator verification: asks the server for the state of the last application, then shows the
 * form (none yet) or its state (2 in review, 3 rejected, with a way to submit again).
 */
public class CreaterAuthActivity extends BaseActivityByViewBinding<ActivityCreaterAuthBinding> {
    /**
     * Passed unchanged from obtain to ModelAuthFragment.obtain.
     */
    private String type;
    /**
     * The fragment shown last; activity results are forwarded to it.
     */
    private Fragment fragment;
    /**
     * The last application, used to fill the form again when it is resubmitted.
     */
    private AuthStatusBean.DataBean authData;

    public static void obtain(Context context, String type) {
        Intent intent = new Intent(context, CreaterAuthActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public ActivityCreaterAuthBinding initViewBinding() {
        return ActivityCreaterAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        initTitle("认证", true);
        // Registered here and unregistered in onDestroy, so events are received for the activity's
        // whole lifetime.
        EventBus.getDefault().register(this);
        request.request(R.string.get_info, retrofit.create(Net.class).getAuthStatus(new HashMap<String, String>()), response);
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int id, BaseBean bean) {
            if (id == R.string.get_info) {
                authData = ((AuthStatusBean) bean).getData();
                // A missing data object or status counts as 0 and falls through to the empty form,
                // as for a first-time applicant.
                int status = authData == null || authData.getStatus() == null ? 0 : authData.getStatus();
                if (status == 1) {
                    ToastTool.showRightToast("您已通过认证");
                    finish();
                } else if (status == 2 || status == 3) {
                    showStatus(status, statusText(authData), authData.getService_weixin());
                } else {
                    reSubmit();
                }
            }
        }

        @Override
        public void error(int id, Throwable throwable) {
        }
    };

    /**
     * For a rejection the reason comes first and the service text follows on the next line, so
     * reason R and text T give "R\nT". With no service text the reason stands alone. Otherwise
     * only the service text is used, or an empty string.
     */
    private String statusText(AuthStatusBean.DataBean data) {
        String text = data.getService_weixin_txt() == null ? "" : data.getService_weixin_txt();
        if (data.getStatus() == 3 && !TextUtils.isEmpty(data.getReject_reason())) {
            text = TextUtils.isEmpty(text) ? data.getReject_reason() : data.getReject_reason() + "\n" + text;
        }
        return text;
    }

    private void showStatus(int status, String text, String weixin) {
        AuthStatusFragment statusFragment = new AuthStatusFragment();
        show(statusFragment);
        statusFragment.setData(status, text, weixin);
    }

    /**
     * Shows the form; after a rejection it is filled with the last application.
     */
    public void reSubmit() {
        // The form is always shown; it is prefilled only when the last application has status 3.
        ModelAuthFragment authFragment = ModelAuthFragment.obtain(type);
        show(authFragment);
        if (authData != null && authData.getStatus() != null && authData.getStatus() == 3) {
            authFragment.setData(authData);
        }
    }

    /**
     * Commits at once, so the fragment's views exist when setData is called right after.
     */
    private void show(Fragment f) {
        fragment = f;
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, f).commitNow();
    }

    /**
     * ModelAuthFragment posts the answer of its submission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerifSubmit(ModelAuthFragment.VerifSubmitBean.DataBean data) {
        // Any submission answer is shown as status 2, in review, with the text and contact that
        // came with it.
        showStatus(2, data.getService_weixin_txt(), data.getService_weixin());
    }

    /**
     * The form starts the recorder from this activity, so its result comes here first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until the first fragment is shown, for example when a result arrives before the
        // status request has answered.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void click(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
