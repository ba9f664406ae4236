/*
 * Per-conversation extra data: the contact's id, avatar, name, focus status and verification flag,
 * a pin time, and a clear-message marker. The constructors fix im_id from the user id, while the
 * setters update the other fields afterwards.
 */
package com.hyphenate.easeui.bean;

public class ConversationExtBean {
    /**
     * Prefix put in front of user_id to form im_id; field initializers run before the constructor
     * body, so it already holds its empty value when the constructors read it.
     */
    private String neffix = "";

    private int focus_status;
    private String user_id;
    private String u_pic;
    private String im_id;
    private String name;
    private long makeTopTime;
    private String clearMsgId;
    private long clearMsgTime;
    //是否认证
    private int is_authentic;

    public ConversationExtBean(int focus_status, String user_id, String u_pic, String name, long makeTopTime) {
        this.focus_status = focus_status;
        this.user_id = user_id;
        this.u_pic = u_pic;
        // im_id is computed once here: with the empty prefix, user_id u42 gives im_id u42, and a
        // null user_id gives the text null through string concatenation. setUser_id later leaves
        // im_id unchanged.
        this.im_id = neffix + user_id;
        this.makeTopTime = makeTopTime;
        this.name = name;
    }

    /**
     * Same as the five-argument form but also stores is_authentic; the other constructors leave it
     * at 0.
     */
    public ConversationExtBean(int focus_status, String user_id, String u_pic, String name, long makeTopTime, int is_authentic) {
        this.focus_status = focus_status;
        this.user_id = user_id;
        this.u_pic = u_pic;
        this.im_id = neffix + user_id;
        this.makeTopTime = makeTopTime;
        this.name = name;
        this.is_authentic = is_authentic;
    }
    public ConversationExtBean(int focus_status, String user_id, String u_pic, String name) {
        // Delegates with makeTopTime 0; is_authentic stays at its default 0 too.
        this(focus_status,user_id,u_pic,name,0);
    }

    @Override
    public String toString() {
        return "ConversationExtBean{" +
                "focus_status=" + focus_status +
                ", user_id='" + user_id + '\'' +
                ", u_pic='" + u_pic + '\'' +
                ", im_id='" + im_id + '\'' +
                ", name='" + name + '\'' +
                ", neffix='" + neffix + '\'' +
                ", makeTopTime=" + makeTopTime +
                ", clearMsgId=" + clearMsgId +
                ", clearMsgTime=" + clearMsgTime +'}';
    }

    public int getIs_authentic() {
        return is_authentic;
    }

    public void setIs_authentic(int is_authentic) {
        this.is_authentic = is_authentic;
    }


    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setFocus_status(int focus_status) {
        this.focus_status = focus_status;
    }

    public void setU_pic(String u_pic) {
        this.u_pic = u_pic;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public long getMakeTopTime() {
        return makeTopTime;
    }

    public void setMakeTopTime(long makeTopTime) {
        this.makeTopTime = makeTopTime;
    }

    public int getFocus_status() {
        return focus_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getU_pic() {
        return u_pic;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getClearMsgId() {
        return clearMsgId;
    }

    public void setClearMsgId(String clearMsgId) {
        this.clearMsgId = clearMsgId;
    }

    public long getClearMsgTime() {
        return clearMsgTime;
    }

    public void setClearMsgTime(long clearMsgTime) {
        this.clearMsgTime = clearMsgTime;
    }

}
