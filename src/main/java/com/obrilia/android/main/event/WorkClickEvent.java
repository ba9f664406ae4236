/*
 * Event bundling a click type, key id, user id, status and count, all set once through the
 * constructor and only read afterwards, since no setters exist, so receivers see exactly the
 * values the sender passed.
 */
package com.obrilia.android.main.event;

public class WorkClickEvent {
    private String clickType;
    private String key_id;
    private String user_id;
    private int status;
    private int num;

    public WorkClickEvent(String clickType, String key_id, String user_id, int status, int num) {
        this.clickType = clickType;
        this.key_id = key_id;
        this.user_id = user_id;
        this.status = status;
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    public String getClickType() {
        return clickType;
    }

    public String getKey_id() {
        return key_id;
    }

    public String getUser_id() {
        return user_id;
    }
}
