/*
 * Holds one sign-in code on its way through EventBus; the code can also be replaced after
 * construction.
 */
package com.obrilia.android.wxapi;

/**
 * Posted by WXEntryActivity when WeChat sign-in succeeds; carries the one-time code that the login
 * request sends to the server as wechat_code.
 */
public class WxCodeEvent {
    private String code;

    public WxCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
