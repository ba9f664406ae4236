/*
 * Models the data block of a login response: user identity, profile fields, tokens, update details
 * and account-cancellation state, each behind a read-only getter. Only is_cancel is converted on
 * read; every other getter returns its field unchanged.
 */
package com.obrilia.android.login.bean;

import com.dalvoza.base.main.BaseBean;

public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public class DataBean {

        private String user_id;
        private String mobile;
        private String nick_name;
        private String u_pic;
        private String sex;
        private int is_authentic;
        private String app_type;
        private int perfect_userinfo;
        private int update_type;
        /**
         * version and status share a single declaration and are read through getVersion and
         * getStatus.
         */
        private int version, status;

        public String getIm_userid() {
            return im_userid;
        }

        private String im_userid;
        private String user_token;
        private String code;
        private String xtoken;
        private String url;
        private String url_type;
        private String desc;

        private String jpush_id;

        /**
         * Turns the int flag into a boolean. Only the value 1 yields true; 0 or any other value
         * yields false.
         */
        public boolean getIs_cancel() {
            return is_cancel == 1;
        }

        private int is_cancel;
        private String cancel_time;

        /**
         * Returned as the raw string; no date parsing happens here.
         */
        public String getCancel_time() {
            return cancel_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getU_pic() {
            return u_pic;
        }

        public String getSex() {
            return sex;
        }

        public int getIs_authentic() {
            return is_authentic;
        }

        public String getApp_type() {
            return app_type;
        }

        public int getVersion() {
            return version;
        }

        /**
         * Raw int flag; RecommandActivity later writes 1 into the matching AppData field once the
         * follow step succeeds.
         */
        public int getPerfect_userinfo() {
            return perfect_userinfo;
        }

        public int getStatus() {
            return status;
        }

        public int getUpdate_type() {
            return update_type;
        }

        public String getJpush_id() {
            return jpush_id;
        }

        public String getUser_token() {
            return user_token;
        }

        public String getCode() {
            return code;
        }

        public String getXtoken() {
            return xtoken;
        }

        public String getUrl() {
            return url;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl_type() {
            return url_type;
        }
    }
}
