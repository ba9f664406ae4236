/*
 * Runs the login screen, which offers five ways to sign in: SMS code, password, one-tap carrier
 * authentication through PhoneNumberAuthHelper, Wx and Google through Firebase. Each path builds a
 * form map and sends it with the shared request object, always reporting to the single response
 * callback keyed by a string resource id. That callback stores the returned user data and routes
 * to a logoff prompt, a version check, profile completion or the home screen. A consent checkbox
 * gates the Wx, form and one-tap logins and drives a hint popup, and EventBus delivers the Wx
 * authorization code back to this activity.
 */
package com.obrilia.android.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.util.Log;
import com.google.firebase.auth.FirebaseUser;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.ActivityController;
import com.dalvoza.base.main.BaseActivity;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.MyTimeCount;
import com.dalvoza.base.utils.StringUtil;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.obrilia.android.R;
import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.login.bean.LoginBean;
import com.obrilia.android.login.utils.FireBaseUtils;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.jpush.JPushUtil;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.ui.WebActivity;
import com.obrilia.android.main.utils.ActivityUtil;
import com.obrilia.android.main.utils.VersionUpdateUtil;
import com.obrilia.android.wxapi.WxCodeEvent;
import com.obrilia.android.wxapi.WxUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    /**
     * Service type passed to checkEnvAvailable when the one-tap helper is set up.
     */
    private static final int SERVICE_TYPE_LOGIN = 2;
    private EditText edit_phone;
    private EditText edit_code;
    private TextView tv_get_code;
    private TextView tv2;
    private TextView tv_login_type;
    private TextView tv_tip;
    /**
     * Starts in SMS-code mode; the tv_login_type toggle flips it between CODE and PSD, and
     * getLoginType maps it to the server's login_type value.
     */
    private LoginType loginType = LoginType.CODE;
    /**
     * Tracks password visibility for the eye icon; it is flipped after each call to
     * hideOrshowPassword so the next tap reverses the last one.
     */
    private boolean showPsd = false;
    private ImageView iv_eye;
    private PopupWindow popupDialog;
    private AppCompatCheckBox check_box;
    private VersionUpdateUtil updateUtil;
    /**
     * Request code handed to fireBaseUtils.start and matched again in onActivityResult to pick out
     * the Google sign-in result.
     */
    private final int GOOGLE = 1006;
    private UMShareAPI shareAPI;
    private FireBaseUtils fireBaseUtils;
    private MyTimeCount timeCount;
    /**
     * One-tap token filled in by mTokenListener on success and read by oneKeyLogin.
     */
    private String token;

    public enum LoginType {
        CODE, PSD, ONE
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.white,true);
        EventBus.getDefault().register(this);
        updateUtil = new VersionUpdateUtil(context);
        // The Google callbacks finish what onActivityResult starts: a failure clears the progress
        // shown there, and a success posts the Firebase user's uid to the server.
        fireBaseUtils = new FireBaseUtils(context, new FireBaseUtils.GoogleLoginCallback() {
            @Override
            public void onFail() {
                ToastTool.showErrorToast("登录失败");
                cancelProgress();
            }

            @Override
            public void onSuccess(FirebaseUser user) {
                Log.d("bbbbb", "user-->" + user.getEmail());
                loginByGoogle(user.getUid());
            }
        });
        // Views must be bound before initData, because initData rewrites tv_tip's text and
        // registers the countdown that writes to tv_get_code.
        initViewEvent();
        initData();

        Log.d("bbbbb", "jpush_id-->" + JPushUtil.getRegId(context));
    }

    private void initData() {
        timeCount = new MyTimeCount();
        timeCount.setCountInterface(timeCountInterface);
        // Makes the two agreement names inside the tip text tappable; LinkMovementMethod is needed
        // or the ClickableSpans never receive touches.
        tv_tip.setText(getClickSpan(context, tv_tip.getText().toString(), "用户协议", "隐私条款"));
        tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        shareAPI = UMShareAPI.get(context);
        // Marks the app as being in the login flow as soon as this screen initializes, before any
        // login succeeds.
        AppData.INSTANCE.setLogin(true);
        initLogin();
    }


    private void initViewEvent() {
        edit_phone = findViewById(R.id.edit_phone);
        edit_code = findViewById(R.id.edit_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_login_type = findViewById(R.id.tv_login_type);
        tv_tip = findViewById(R.id.tv_tip);
        iv_eye = findViewById(R.id.iv_eye);
        check_box = findViewById(R.id.check_box);
        tv2 = findViewById(R.id.tv2);

        tv_get_code.setOnClickListener(this);
        tv_login_type.setOnClickListener(this);
        iv_eye.setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_forget_psd).setOnClickListener(this);
        findViewById(R.id.iv_onekey).setOnClickListener(this);
        findViewById(R.id.view_area).setOnClickListener(this);
        findViewById(R.id.iv_weichat).setOnClickListener(this);
        findViewById(R.id.iv_google).setOnClickListener(this);

        check_box.setOnCheckedChangeListener(checkedChangeListener);

        // Posted so the popup is anchored only after the checkbox has been laid out; it appears
        // only when consent is not yet given.
        check_box.post(new Runnable() {
            @Override
            public void run() {
                if (!check_box.isChecked()) {
                    showPop();
                }
            }
        });
    }

    /**
     * Dispatches every registered click. Only Wx, form login and one-tap are gated by canClick;
     * Google sign-in and code sending proceed without consent.
     */
    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_psd:
                ForgetPsdActivity.obtain(context);
                break;
            case R.id.view_area:
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getSEL_AREA());
                break;
            case R.id.iv_google:
                fireBaseUtils.start(GOOGLE);
                break;
            case R.id.iv_weichat:
                if (canClick()) {
                    WxUtils.getInstance().setType(WxUtils.Type.login);
                    WxUtils.getInstance().start();
                }
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_login:
                if (canClick()) {
                    hideKepMap(edit_code);
                    login();
                }

                break;
            case R.id.iv_onekey:
                if (canClick()) {
                    doLogin();
                }
                break;
            // Switching modes reuses edit_code for both the SMS code and the password, changing
            // its input type, hint and the visibility of the get-code button and eye icon; ONE is
            // never reached from this toggle.
            case R.id.tv_login_type:
                if (loginType == LoginType.CODE) {
                    loginType = LoginType.PSD;
                    tv_login_type.setText("验证码登录");
                    tv_get_code.setVisibility(View.GONE);
                    iv_eye.setVisibility(View.VISIBLE);
                    edit_code.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edit_code.setHint("请输入密码");
                    StringUtil.hideOrshowPassword(!showPsd, edit_code, iv_eye);
                } else if (loginType == LoginType.PSD) {
                    loginType = LoginType.CODE;
                    tv_login_type.setText("账号密码登录");
                    tv_get_code.setVisibility(View.VISIBLE);
                    iv_eye.setVisibility(View.GONE);
                    edit_code.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edit_code.setHint("请输入验证码");
                    StringUtil.hideOrshowPassword(false, edit_code, iv_eye);
                }
                break;
            // Applies the current visibility flag, then inverts it so consecutive taps alternate.
            case R.id.iv_eye:
                StringUtil.hideOrshowPassword(showPsd, edit_code, iv_eye);
                showPsd = !showPsd;
                break;
        }
    }


    /**
     * Shown when the server reports the account as pending cancellation. Close and confirm only
     * dismiss, while cancel dismisses and calls unLogoff to withdraw the cancellation.
     */
    private void showLogoffDialog(LoginBean.DataBean dataBean) {
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_logoff_tip)
                .setDialogGravity(Gravity.CENTER)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 100))
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View view, int position, CustomDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                            case R.id.tv_confirm:
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                unLogoff();
                                break;
                        }
                    }
                }).create();

        // The cancellation time appears inside the message and is also the substring that
        // getLightTxt highlights in text_light.
        String cancel_time = dataBean.getCancel_time();
        customDialog.setTextViewText(R.id.tv_second_content,
                StringUtil.getLightTxt(context,
                        "你的账号将在" + cancel_time + "永久注销。",
                        dataBean.getCancel_time(),
                        R.color.text_light));
        customDialog.show();
    }


    /**
     * Back does not call super; it hands control to ActivityController.removeAll instead of just
     * finishing this screen.
     */
    @Override
    public void onBackPressed() {
        ActivityController.removeAll();
    }


    /**
     * Builds a styled copy of descriptions with one underlined clickable span per tag. An empty
     * description yields an empty builder, and a tag not found in the text is skipped.
     */
    public SpannableStringBuilder getClickSpan(final Context context, String descriptions, String
            ... clickTags) {
        if (TextUtils.isEmpty(descriptions)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder style = new SpannableStringBuilder(descriptions);
        for (final String tag : clickTags) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View view) {
                    // Only the user-agreement tag opens the AGREEMENT page; every other tag,
                    // whatever its text, opens PRIVACY.
                    if (tag.equals("用户协议")) {
                        WebActivity.obtain(context, WebActivity.AGREEMENT, "");
                    } else {
                        WebActivity.obtain(context, WebActivity.PRIVACY, "");
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(R.color.text_first));
                    ds.setUnderlineText(true);

                }
            };
            // Only the first occurrence is linked; for "A and B" with tag "B", start is 6 and the
            // span covers characters 6 to 7.
            int start = descriptions.indexOf(tag);
            if (start >= 0) {
                style.setSpan(clickableSpan, start, start + tag.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return style;
    }


    /**
     * Consent check shared by the gated clicks; when unchecked it shows an error toast and blocks
     * the action.
     */
    private boolean canClick() {
        if (check_box.isChecked()) {
            return true;
        } else {
            ToastTool.showErrorToast("请先查看并同意用户协议");
            return false;
        }
    }

    /**
     * Handles two results. An OK result from area selection writes the returned code into tv2,
     * which sendCode later sends as phone_code. An OK Google result shows progress and passes the
     * intent to fireBaseUtils, whose callback continues the login. A non-OK Google result only
     * toasts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("bbbbb", "request-->" + requestCode + "   result-->" + resultCode);
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectFragmentContact.INSTANCE.getSEL_AREA()) {
                tv2.setText(data.getStringExtra("code"));
            } else if (requestCode == GOOGLE) {
                showProgress("谷歌登录中");
                fireBaseUtils.onResult(data);
            }
        } else {
            if (requestCode == GOOGLE) {
                ToastTool.showErrorToast("登录失败");
            }
        }
    }

    /**
     * The popup is built lazily once and reused. It is not focusable, so it never takes input from
     * the form.
     */
    private void showPop() {
        if (popupDialog == null) {
            popupDialog = new PopupWindow();
            View contentV = LayoutInflater.from(context).inflate(R.layout.pop_login_tip, null);
            popupDialog.setContentView(contentV);
            popupDialog.setOutsideTouchable(false);
            popupDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupDialog.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupDialog.setFocusable(false);
        }
        // Shown from the checkbox with a fixed negative vertical offset so it sits above the box
        // instead of below it.
        popupDialog.showAsDropDown(check_box, 0, -170, Gravity.TOP);
    }

    private void hidePop() {
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }

    /**
     * Requests an SMS code for the number as typed, with the area code from tv2. On success the
     * response callback starts the countdown that disables this button.
     */
    private void sendCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", edit_phone.getText().toString());
        map.put("even_type", "login");
        map.put("phone_code", tv2.getText().toString());
        // The sign is the MD5 of a fixed prefix joined to the entered number, so it changes with
        // every number.
        map.put("sign", StringUtil.stringToMD5("vfans" + edit_phone.getText().toString()));
        request.request(R.string.sendCode, retrofit.create(Net.class).getCode(map), response);
    }

    /**
     * Called from getWxCode once the Wx flow posts its authorization code. It shares the login
     * endpoint with the other methods but uses its own request id so the response can tell the
     * paths apart.
     */
    private void LoginByWx(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("login_type", "wechat");
        map.put("wechat_code", code);
        map.put("version", "1");
        map.put("packet_name", "com.obrilia.android");
        map.put("jpush_id", JPushUtil.getRegId(context));
        map.put("device_token", DeviceUtils.getDeviceId(context));
        request.request(R.string.loginByWx, retrofit.create(Net.class).login(map), response);
    }

    private void loginByGoogle(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("login_type", "google");
        map.put("google_id", uid);
        map.put("version", "1");
        map.put("packet_name", "com.obrilia.android");
        map.put("jpush_id", JPushUtil.getRegId(context));
        map.put("device_token", DeviceUtils.getDeviceId(context));
        request.request(R.string.loginByGoogle, retrofit.create(Net.class).login(map), response);
    }

    /**
     * Form login for the CODE and PSD modes. login_type comes from getLoginType, and the one-tap
     * branch is excluded from sending phone fields.
     */
    private void login() {
        Map<String, String> map = new HashMap<>();
        map.put("login_type", getLoginType());
        map.put("packet_name", "com.obrilia.android");
        map.put("jpush_id", JPushUtil.getRegId(context));
        map.put("version", "1");
        map.put("device_token", DeviceUtils.getDeviceId(context));
        // Both password and mobile_code carry edit_code's text, so one request shape serves both
        // modes.
        if (loginType != LoginType.ONE) {
            map.put("mobile", edit_phone.getText().toString());
            map.put("password", edit_code.getText().toString());
            map.put("mobile_code", edit_code.getText().toString());
        }
        request.request(R.string.login, retrofit.create(Net.class).login(map), response);
    }

    /**
     * Sends the carrier token captured in mTokenListener; token must have been set by a successful
     * token result before this runs.
     */
    private void oneKeyLogin() {
        Map<String, String> map = new HashMap<>();
        map.put("login_type", "mobile_quick");
        map.put("token", token);
        map.put("version", "1");
        map.put("packet_name", "com.obrilia.android");
        map.put("jpush_id", JPushUtil.getRegId(context));
        map.put("device_token", DeviceUtils.getDeviceId(context));
        request.request(R.string.loginByOne, retrofit.create(Net.class).login(map), response);
    }

    /**
     * Sends is_cancel as "0" to withdraw the pending cancellation; on success the response
     * callback goes straight to the home screen.
     */
    private void unLogoff() {
        Map<String, String> map = new HashMap<>();
        map.put("is_cancel", "0");
        request.request(R.string.unLogoff, retrofit.create(Net.class).zhuxiao(map), response);
    }


    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int what, BaseBean baseBean) {
            // The id passed with each request comes back here as what, which selects the follow-up
            // for that request.
            switch (what) {
                case R.string.sendCode:
                    // Starts the resend countdown only after the server accepted the code request.
                    timeCount.start();
                    break;
                case R.string.loginByWx:
                case R.string.loginByGoogle:
                case R.string.loginByOne:
                case R.string.login:
                    cancelProgress();
                    LoginBean.DataBean dataBean = ((LoginBean) baseBean).getData();
                    AppData.INSTANCE.setUserData(dataBean);
                    // The user data is stored before branching. A pending cancellation or a
                    // required update keeps this screen open; only the final branch finishes it.
                    if (dataBean.getIs_cancel()) {
                        showLogoffDialog(dataBean);

                    } else if (dataBean.getUpdate_type() != 0) {
                        updateUtil.checkVersion();
                    } else {
                        // An incomplete profile sends form logins to the info-perfect selection
                        // screen, while Wx, Google and one-tap logins go to RecommandActivity.
                        if (dataBean.getPerfect_userinfo() == 0) {
                            if (what == R.string.login) {
                                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getINFO_PERFECT());
                            } else {
                                RecommandActivity.obtain(context);
                            }
                        } else {
                            ActivityUtil.INSTANCE.obtain(context, HomeActivity.class);
                        }
                        finish();
                    }
                    break;
                // After the cancellation is withdrawn, the user goes home without the profile or
                // update checks.
                case R.string.unLogoff:
                    ActivityUtil.INSTANCE.obtain(context, HomeActivity.class);
                    finish();
                    break;

            }
        }

        // Any failed request only dismisses the progress indicator; the activity stays on the
        // login form.
        @Override
        public void error(int what, Throwable throwable) {
            cancelProgress();
        }
    };

    /**
     * Drives the get-code button. It stays unclickable while ticking and is re-enabled with resend
     * text when the countdown finishes.
     */
    private MyTimeCount.MyTimeCountInterface timeCountInterface = new MyTimeCount.MyTimeCountInterface() {
        @Override
        public void onFinish() {
            tv_get_code.setText("重新获取验证码");
            tv_get_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms remaining shows as 59s.
            tv_get_code.setText(millisUntilFinished / 1000 + "s后可重新获取");
            tv_get_code.setClickable(false);
        }
    };

    private TokenResultListener mTokenListener;
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * SDK info handed to setAuthSDKInfo during initLogin.
     */
    private String one_key_token = "YOUR_AUTH_SDK_SECRET";

    /**
     * Wires the one-tap helper once per activity: the token listener receives authorization-page
     * results, the helper is given SDK info, the environment is checked, and the page UI is
     * configured. doLogin relies on this having run.
     */
    private void initLogin() {
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                // Token results are handled on the UI thread because they update progress and
                // close the authorization page.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelProgress();
                        TokenRet tokenRet = null;
                        // A parse failure leaves tokenRet null, and then none of the code checks
                        // match.
                        try {
                            tokenRet = JSON.parseObject(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (tokenRet != null && "600024".equals(tokenRet.getCode())) {
                        }
                        if (tokenRet != null && "600001".equals(tokenRet.getCode())) {
                        }
                        // Only this result code stores the token, closes the authorization page
                        // and posts the one-tap login.
                        if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                            token = tokenRet.getToken();
                            mAlicomAuthHelper.quitLoginPage();
                            oneKeyLogin();
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String ret) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelProgress();
                        mAlicomAuthHelper.hideLoginLoading();
                    }
                });

            }
        };


        // The same listener is passed both to getInstance and to setAuthListener.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenListener);
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        mAlicomAuthHelper.setAuthSDKInfo(one_key_token);
        // Checks the environment for the login service type before any page is shown.
        mAlicomAuthHelper.checkEnvAvailable(SERVICE_TYPE_LOGIN);

        configLoginTokenPort();
    }

    /**
     * Configures the helper's authorization page: a custom switch-account view plus the full look
     * of the page.
     */
    private void configLoginTokenPort() {
        // Earlier registrations are removed first so that repeated configuration does not stack
        // custom views.
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();


        // The registered view's click only quits the authorization page, returning the user to
        // this form.
        mAlicomAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        mAlicomAuthHelper.quitLoginPage();
                    }
                }).build());

        // API 26 rejects a fixed orientation on translucent activities, so that level uses
        // SCREEN_ORIENTATION_BEHIND and every other level uses sensor portrait.
        int orientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarColor(getResources().getColor(R.color.white))
                .setNavHidden(true)
                .setLightColor(true)
                .setLogBtnBackgroundPath(String.valueOf(R.drawable.bg_main_radius_30_border_0))
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogoImgPath("logo")
                .setSloganText("欢迎登陆轻密圈")
                .setSloganOffsetY(110)
                .setLogoOffsetY(40)
                .setNumberSize(18)
                .setSloganTextSize(28)
                .setSwitchAccText("其他手机号")
                .setSloganTextColor(Color.parseColor("#333333"))
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setPrivacyState(true)
                .setStatusBarHidden(true)
                .setCheckboxHidden(true)
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(orientation)
                .create());
    }

    /**
     * One-tap entry point. Pre-login is attempted with a 5000 ms timeout, and on success the login
     * token request opens the authorization page, whose outcome arrives in mTokenListener.
     */
    private void doLogin() {
        mAlicomAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {

            @Override
            public void onTokenSuccess(final String s) {
                // getLoginToken is issued on the UI thread with the same 5000 ms timeout.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAlicomAuthHelper.getLoginToken(context, 5000);
                    }
                });
            }

            @Override
            public void onTokenFailed(final String s, final String s1) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }


    /**
     * Pairs with the register call in onCreate so this destroyed activity stops receiving
     * WxCodeEvent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread after the Wx flow started from the iv_weichat click, and
     * forwards the code to LoginByWx.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxCode(WxCodeEvent event) {
        LoginByWx(event.getCode());
    }

    /**
     * Maps the mode to the server's login_type string.
     */
    private String getLoginType() {
        switch (loginType) {
            case CODE:
                return "mobile_code";
            case PSD:
                return "pwd";
            case ONE:
                return "mobile_quick";
        }
        // Reached only if the switch matches no case, and falls back to the SMS-code value.
        return "mobile_code";
    }

    /**
     * Keeps the consent hint in step with the checkbox: checking hides the popup and unchecking
     * shows it again.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (compoundButton.isChecked()) {
                hidePop();
            } else {
                showPop();
            }
        }
    };
}
