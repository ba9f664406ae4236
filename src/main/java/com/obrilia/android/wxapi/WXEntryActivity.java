/*
 * Receives WeChat's callback intents and hands each one to a newly built API handle from WxUtils,
 * which calls back onReq or onResp on this activity. When the handle cannot handle an intent, the
 * screen closes at once rather than staying open with nothing to show.
 */
package com.obrilia.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat answers to (WeChat requires this name: package + ".wxapi.WXEntryActivity").
 * A granted sign-in while WxUtils is in login mode posts the code as a WxCodeEvent; every answer
 * closes the screen at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WxUtils.getInstance().createApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent now being handled when this activity
        // is reused.
        setIntent(intent);
        if (!WxUtils.getInstance().createApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started by WeChat are not acted on; the screen simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A sign-in answer that arrives in share mode, or that was cancelled or denied, posts
        // nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && WxUtils.getInstance().getType() == WxUtils.Type.login) {
            EventBus.getDefault().post(new WxCodeEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
