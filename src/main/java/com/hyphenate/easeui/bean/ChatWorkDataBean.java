/*
 * Holds one work's string fields, all exposed only through getters, plus a selection flag that can
 * be changed.
 */
package com.hyphenate.easeui.bean;

public class ChatWorkDataBean {

    /**
     * No constructor or setter in this class assigns these string fields, so they stay null unless
     * set by some means other than this class's own code.
     */
    private String audit_time;
    private String total_time;
    private String pic_num;
    private String ctime;
    private String photo;
    private String title;
    private String opus_type;
    private String reward_fee;
    /**
     * Defaults to false and is the only field with a setter.
     */
    private boolean isSelect;


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String key_id;

    public String getKey_id() {
        return key_id;
    }

    public String getOpus_type() {
        return opus_type;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReward_fee() {
        return reward_fee;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public String getTotal_time() {
        return total_time;
    }

    public String getPic_num() {
        return pic_num;
    }

    public String getCtime() {
        return ctime;
    }
}
