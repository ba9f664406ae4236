/*
 * Holds one banner entry: a work type, a key id and a photo, fixed at construction. needMohu
 * starts false and user_id starts null, and both can be changed later through their setters.
 */
package com.obrilia.android.home.bean;

public class WorkBannerBean{

    private  boolean needMohu = false;

    private String work_type,key_id,photo,user_id;

    public WorkBannerBean(String work_type,String key_id,String photo) {
        this.work_type = work_type;
        this.key_id = key_id;
        this.photo = photo;
        this.user_id = user_id;
    }

    public boolean isNeedMohu() {
        return needMohu;
    }

    public void setNeedMohu(boolean needMohu) {
        this.needMohu = needMohu;
    }

    /**
     * Returns null until setUser_id has been called, since the constructor takes no user id
     * argument.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWork_type() {
        return work_type;
    }

    public String getKey_id() {
        return key_id;
    }

    public String getPhoto() {
        return photo;
    }
}
