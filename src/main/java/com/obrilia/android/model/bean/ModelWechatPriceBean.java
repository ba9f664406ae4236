/*
 * Holds a user's id, nick name, avatar, status, tip text and authentication value, a top-level
 * wx_id, and a nested WxInfoBean for WeChat details. That nested bean carries an order number, a
 * reward fee, a WeChat id and account, and a hide flag. The numeric fields are boxed Integers, so
 * each reads as null when absent and needs a null check before it is unboxed.
 */
package com.obrilia.android.model.bean;

import com.dalvoza.base.main.BaseBean;

public class ModelWechatPriceBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String user_id;
        private String nick_name;
        private String u_pic;
        /**
         * status and is_authentic are Integers, so comparing two of them with == compares
         * references; use equals, or unbox after a null check.
         */
        private Integer status;
        private String tip_desc;

        public String getTip_desc() {
            return tip_desc;
        }

        private Integer is_authentic;
        /**
         * A top-level wx_id and a separate wx_id inside WxInfoBean both exist, each with its own
         * getter, and this class does not keep them in step.
         */
        private String wx_id;
        private WxInfoBean wx_info;

        public String getWx_id() {
            return wx_id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getUser_id() {
            return user_id;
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

        public Integer getIs_authentic() {
            return is_authentic;
        }

        public void setIs_authentic(Integer is_authentic) {
            this.is_authentic = is_authentic;
        }


        public WxInfoBean getWx_info() {
            return wx_info;
        }

        public void setWx_info(WxInfoBean wx_info) {
            this.wx_info = wx_info;
        }

        /**
         * Static nested, so it can be created without a DataBean. Setters cover the account, the
         * reward fee and the hide flag, while wx_id and order_sn are read-only.
         */
        public static class WxInfoBean {

            private Integer is_hide_wx;
            private String order_sn;
            /**
             * reward_fee is a string, so any arithmetic or comparison on it needs parsing first.
             */
            private String reward_fee;
            private String wx_id;
            private String wx_account;

            public String getWx_id() {
                return wx_id;
            }

            public String getWx_account() {
                return wx_account;
            }

            public void setWx_account(String wx_account) {
                this.wx_account = wx_account;
            }

            public String getReward_fee() {
                return reward_fee;
            }

            public void setReward_fee(String reward_fee) {
                this.reward_fee = reward_fee;
            }

            public Integer getIs_hide_wx() {
                return is_hide_wx;
            }

            public void setIs_hide_wx(Integer is_hide_wx) {
                this.is_hide_wx = is_hide_wx;
            }

            public String getOrder_sn() {
                return order_sn;
            }
        }
    }
}
