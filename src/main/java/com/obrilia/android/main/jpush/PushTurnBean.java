package com.obrilia.android.main.jpush;

/**
 * Push payload fields used by JPushUtil.toWhere to pick a destination.
 */
public class PushTurnBean {
    private String type;
    private String key_id;
    private String url;

    public String getType() {
        return type;
    }

    public String getKey_id() {
        return key_id;
    }

    public String getUrl() {
        return url;
    }
}
