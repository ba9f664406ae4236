/*
 * Immutable event carrying a key id and a type string, both set once in the constructor and only
 * read afterwards.
 */
package com.obrilia.android.home.bean;

public class HomeWorkRefreshEvent {

    private String key_id,type;

    public HomeWorkRefreshEvent(String key_id, String type) {
        this.key_id = key_id;
        this.type = type;
    }

    public String getKey_id() {
        return key_id;
    }

    public String getType() {
        return type;
    }
}
