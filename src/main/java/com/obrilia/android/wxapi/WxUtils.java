/*
 * A single shared instance keeps the current type, login by default, which WXEntryActivity checks
 * before posting a code. Each use builds a new API handle with the app id read at that moment and
 * registers it. The handle then sends the sign-in request, checks for WeChat or handles an
 * incoming intent.
 */
package com.obrilia.android.wxapi;

import android.text.TextUtils;

import com.dalvoza.base.main.BaseApplication;
import com.google.gson.Gson;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.bean.NormalInfoBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in through the WeChat SDK. The WeChat app id is the server's wx_appid from the
 * cached app info, read on each use since the app info may arrive after this object is made.
 * WeChat answers in WXEntryActivity, which reads the type set here.
 */
public class WxUtils {

    public enum Type {
        login, share
    }

    /**
     * Made lazily in getInstance, and synchronized so two threads cannot create two instances.
     */
    private static WxUtils instance;

    /**
     * Nothing here resets it. A caller that switched to share must set login again before start(),
     * or the code is not posted.
     */
    private Type type = Type.login;

    public static synchronized WxUtils getInstance() {
        if (instance == null) {
            instance = new WxUtils();
        }
        return instance;
    }

    /**
     * "" while no app info has been cached.
     */
    private static String getAppId() {
        String appInfo = AppInfo.INSTANCE.getAppInfo();
        if (TextUtils.isEmpty(appInfo)) {
            return "";
        }
        NormalInfoBean bean = new Gson().fromJson(appInfo, NormalInfoBean.class);
        // A missing level anywhere on the way also yields "".
        if (bean == null || bean.getData() == null || bean.getData().getWx_appid() == null) {
            return "";
        }
        return bean.getData().getWx_appid();
    }

    IWXAPI createApi() {
        String appId = getAppId();
        // The third argument is the SDK's signature-check flag, turned on here.
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), appId, true);
        // Registered on every call because every call builds a new handle.
        api.registerApp(appId);
        return api;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Asks WeChat for sign-in; the code comes back through WXEntryActivity as a WxCodeEvent.
     */
    public void start() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "obrilia_wx_login";
        createApi().sendReq(req);
    }

    public boolean isInstallWx() {
        // Builds and registers a new handle just to ask; with no cached app info the id is "".
        return createApi().isWXAppInstalled();
    }
}
