/*
 * Carries the current user's profile: id, mobile, avatar, nickname, show_pic, authentication and
 * review state, grade and a set of counters. The counters are Strings, so they can be shown as
 * received but need parsing before arithmetic; is_authentic, auth_status and grade_id are ints.
 * Only nickname, avatar, is_authentic, auth_status, reject_reason and grade_id have setters, so
 * just those can be changed in place through this class.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

public class MyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Int fields default to 0 when never assigned and String fields default to null, so a
         * missing counter reads as null, not "0".
         */
        private int is_authentic;
        private String mobile;
        private String user_id;
        private String u_pic;
        private String nick_name;
        private String fans_sub_num;
        private String fans_num;
        private String be_like_num;
        private String focus_num;
        private String read_num;
        private String interact_num;
        private String income_num;
        private String show_pic;
        private int auth_status;
        private String reject_reason;
        private int grade_id;

        /**
         * The getters below return their fields unchanged; nothing is formatted or defaulted here.
         */
        public String getFans_sub_num() {
            return fans_sub_num;
        }

        public String getBe_like_num() {
            return be_like_num;
        }

        public String getShow_pic() {
            return show_pic;
        }

        public String getMobile() {
            return mobile;
        }


        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getU_pic() {
            return u_pic;
        }

        public void setU_pic(String u_pic) {
            this.u_pic = u_pic;
        }

        public String getUser_id() {
            return user_id;
        }


        public int getIs_authentic() {
            return is_authentic;
        }

        public void setIs_authentic(int is_authentic) {
            this.is_authentic = is_authentic;
        }

        public int getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(int grade_id) {
            this.grade_id = grade_id;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public String getFocus_num() {
            return focus_num;
        }

        public String getRead_num() {
            return read_num;
        }

        public String getInteract_num() {
            return interact_num;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getIncome_num() {
            return income_num;
        }

    }
}
