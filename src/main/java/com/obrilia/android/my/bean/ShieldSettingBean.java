/*
 * Holds one page of blocked users with the page count. Each entry is a flat set of read-only user
 * fields rather than the shared user bean.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * One page of blocked users.
 */
public class ShieldSettingBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int PageCount;
        private List<ListBean> list;

        public int getPageCount() {
            return PageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A blocked user.
         */
        public static class ListBean {

            /**
             * Two separate ids are kept, user_id and im_userid, both as strings.
             */
            private String user_id;
            private String im_userid;
            private String u_pic;
            private String nick_name;
            /**
             * is_authentic and is_vip are int flags, not booleans; a field never filled reads 0.
             */
            private int is_authentic;
            private int is_vip;
            /**
             * An int read as is; 0 when never filled.
             */
            private int grade_id;

            public String getUser_id() {
                return user_id;
            }

            public String getIm_userid() {
                return im_userid;
            }

            public String getU_pic() {
                return u_pic;
            }

            public String getNick_name() {
                return nick_name;
            }

            public int getIs_authentic() {
                return is_authentic;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public int getGrade_id() {
                return grade_id;
            }
        }
    }
}
