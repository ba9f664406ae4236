/*
 * Maps the recommendation answer into a list of users; the server fields are only read here, while
 * isSelect is the one value the list screen writes, through setSelect.
 */
package com.obrilia.android.login.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * Users recommended to follow after registering.
 */
public class RecommandBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data and list are null when the answer leaves them out.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A recommended user; the selection is local list state.
         */
        public static class ListBean {

            /**
             * fans_num is kept as a String, not a number, so it is shown as sent.
             */
            private String user_id;
            private String nick_name;
            private String fans_num;
            private String remark;
            private String u_pic;
            private int is_authentic;
            /**
             * Starts false on each parsed user, so nothing is selected until the screen sets it.
             */
            private boolean isSelect;

            public String getUser_id() {
                return user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getFans_num() {
                return fans_num;
            }

            public String getRemark() {
                return remark;
            }

            public String getU_pic() {
                return u_pic;
            }

            public int getIs_authentic() {
                return is_authentic;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
