/*
 * Holds a user's fan-group and subscription pricing. The outer bean wraps one DataBean carrying
 * the user id, nick name, the remark texts, the current and old fan-group prices, a subscriber
 * count and a list of subscription options. Prices and counts are kept as strings, so any
 * arithmetic or comparison on them needs parsing by the caller first.
 */
package com.obrilia.android.model.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class ModelFanAndSubPriceBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only the nick name, the two prices, the subscriber count and the option list have setters;
     * the user id and both remark strings are read-only in this class.
     */
    public static class DataBean {

        private String user_id;
        private String nick_name_remark;
        private String vip_sub_remark;
        private String nick_name;
        private String fansgroup_price;
        private String fansgroup_old_price;
        /**
         * Stays null until it is set, so callers iterating the options should check it first;
         * setVip_sub stores the list reference it is given.
         */
        private List<VipSubBean> vip_sub;
        private String sub_num;

        public String getNick_name_remark() {
            return nick_name_remark;
        }

        public String getVip_sub_remark() {
            return vip_sub_remark;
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

        public String getFansgroup_price() {
            return fansgroup_price;
        }

        public void setFansgroup_price(String fansgroup_price) {
            this.fansgroup_price = fansgroup_price;
        }

        public String getSub_num() {
            return sub_num;
        }

        public void setSub_num(String sub_num) {
            this.sub_num = sub_num;
        }

        public String getFansgroup_old_price() {
            return fansgroup_old_price;
        }

        public void setFansgroup_old_price(String fansgroup_old_price) {
            this.fansgroup_old_price = fansgroup_old_price;
        }

        public List<VipSubBean> getVip_sub() {
            return vip_sub;
        }

        public void setVip_sub(List<VipSubBean> vip_sub) {
            this.vip_sub = vip_sub;
        }

        /**
         * One selectable subscription option, whose money_remark is the text JoinSubPriceAdapter
         * shows on each row. Only money has a setter besides the selection flag, and sid and days
         * are read-only.
         */
        public static class VipSubBean {

            private String sid;
            private String money;
            private String days;
            private String money_remark;
            /**
             * A selection flag read by JoinSubPriceAdapter to pick the highlighted row style. It
             * defaults to false, so no option looks selected until setSelect is called, and
             * nothing in this class stops several options from being selected at once.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getSid() {
                return sid;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDays() {
                return days;
            }

            public String getMoney_remark() {
                return money_remark;
            }
        }
    }
}
