// Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth),
// which needs the carrier's network and Aliyun's servers. It answers as the service does, without
// showing the carrier's page: the device's own phone number (TelephonyManager line 1) is the
// identity, and the login token is "quick-" followed by that number. Without a readable number
// the environment check and the token request fail. Answers come on the main thread, later.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class PhoneNumberAuthHelper {

    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_ENV_AVAILABLE = "600024";
    private static final String CODE_ENV_UNAVAILABLE = "600025";
    private static final String CODE_NO_NUMBER = "600011";

    private static PhoneNumberAuthHelper instance;

    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        // the process's application (a new one in each Robolectric test)
        instance.context = context.getApplicationContext();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * The stand-in needs no SDK secret.
     */
    public void setAuthSDKInfo(String info) {
    }

    public void checkEnvAvailable(int type) {
        final boolean available = !TextUtils.isEmpty(phoneNumber());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (available) {
                    listener.onTokenSuccess(answer(CODE_ENV_AVAILABLE, "终端支持认证", null));
                } else {
                    listener.onTokenFailed(answer(CODE_ENV_UNAVAILABLE, "终端不支持认证", null));
                }
            }
        });
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener preLoginListener) {
        final String number = phoneNumber();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(number)) {
                    preLoginListener.onTokenFailed("", answer(CODE_NO_NUMBER, "获取号码失败", null));
                } else {
                    preLoginListener.onTokenSuccess(vendor());
                }
            }
        });
    }

    /**
     * The user is taken to have confirmed the number on the carrier's page.
     */
    public void getLoginToken(Context context, int timeout) {
        final String number = phoneNumber();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    listener.onTokenFailed(answer(CODE_NO_NUMBER, "获取token失败", null));
                } else {
                    listener.onTokenSuccess(answer(CODE_SUCCESS, "获取token成功", "quick-" + number));
                }
            }
        });
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private String phoneNumber() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    private String vendor() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperator();
    }

    private static String answer(String code, String msg, String token) {
        JSONObject json = new JSONObject();
        json.put("code", code);
        json.put("msg", msg);
        if (token != null) {
            json.put("token", token);
        }
        return json.toJSONString();
    }
}
