/*
 * Carries one page of user entries for an index listing. It is a DataBean with a boxed page count,
 * a list of ListBean users and a user_info whose only content is a title. Each ListBean holds a
 * user id, nick name, avatar, remark, signature, fan count and authentication and focus values.
 * Only the fan count and focus have setters, and they change just that object.
 */
package com.obrilia.android.model.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class ModelIndexCustomBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An Integer, so an absent page count is null, and assigning it to an int throws
         * NullPointerException.
         */
        private Integer PageCount;
        private List<ListBean> list;
        private UserInfo user_info;

        public UserInfo getUser_info() {
            return user_info;
        }

        public Integer getPageCount() {
            return PageCount;
        }

        public void setPageCount(Integer pageCount) {
            PageCount = pageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * ListBean and UserInfo are inner classes, not static nested ones, so creating one in code
         * needs an enclosing DataBean, as in dataBean.new ListBean(). The nested beans in the
         * other files need no enclosing instance.
         */
        public class ListBean {

            private String user_id;
            private String nick_name;
            private String u_pic;
            private int is_authentic;
            private String remark;
            private String signature;
            private String fans_num;
            private int is_focus;


            /**
             * The fan count is a string, so a caller updating it must pass an already formatted
             * number.
             */
            public void setFans_num(String fans_num) {
                this.fans_num = fans_num;
            }

            public void setIs_focus(int is_focus) {
                this.is_focus = is_focus;
            }

            public String getRemark() {
                return remark;
            }

            public String getSignature() {
                return signature;
            }

            public String getU_pic() {
                return u_pic;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getFans_num() {
                return fans_num;
            }

            public int getIs_focus() {
                return is_focus;
            }

            public int getIs_authentic() {
                return is_authentic;
            }
        }

        public class UserInfo {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
