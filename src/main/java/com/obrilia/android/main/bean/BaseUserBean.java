/*
 * Holds one user's profile as plain fields with getters. Only view_type, is_recommend and the
 * selection flag have setters, so list code can set a row's layout type and mark it chosen, while
 * the other fields are only read.
 */
package com.obrilia.android.main.bean;

public class BaseUserBean {

    private int is_recommend;
    private String signature;
    private String remark;
    private int view_type;
    private boolean isSelect;
    private String u_pic;
    private String nick_name;
    private String user_id;
    private String im_userid;//环信账号
    private int is_authentic;//是否是正式用户 1：是

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getSignature() {
        return signature;
    }
    public String getRemark() {
        return remark;
    }


    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getU_pic() {
        return u_pic;
    }

    /**
     * Returns the nick_name field, even though this getter name drops the underscore that the
     * other getters keep.
     */
    public String getNickname() {
        return nick_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getIm_userid() {
        return im_userid;
    }

    public int getIs_authentic() {
        return is_authentic;
    }
}
