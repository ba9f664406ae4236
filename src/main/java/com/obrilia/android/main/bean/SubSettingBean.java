/*
 * Wraps subscription settings. SubSettingBean extends BaseBean and adds one DataBean holding price
 * texts, flags and a list of VipMoneyDetailBean price tiers. NormalInfoBean's SubBean reuses the
 * tier type, so both sources share one shape. Most DataBean fields are read-only, while vip_money,
 * vip_money_detail and fansgroup_price can be replaced in place.
 */
package com.obrilia.android.main.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class SubSettingBean extends BaseBean {

    /**
     * code : 200
     * msg : 请求成功
     * data : {"vip_money_remark":"可以通过发布开通会员合集视频，马上就能开通会员 >","vip_money_detail":[{"days":7,"money":"50","days_title":"7天","money_title":"50金币","status":1,"money_remark":"相当于5人民币/月"},{"days":31,"money":"200","days_title":"31天","money_title":"200金币","status":0,"money_remark":"相当于12.9人民币/月"},{"days":180,"money":"1080","days_title":"半年","money_title":"1080金币","status":0,"money_remark":"相当于11.6人民币/月"},{"days":365,"money":"1980","days_title":"一年","money_title":"1980金币","status":0,"money_remark":"相当于10.6人民币/月"}],"ban_save":0,"ban_save_remark":"禁止"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * vip_money_remark : 可以通过发布开通会员合集视频，马上就能开通会员 >
         * vip_money_detail : [{"days":7,"money":"50","days_title":"7天","money_title":"50金币","status":1,"money_remark":"相当于5人民币/月"},{"days":31,"money":"200","days_title":"31天","money_title":"200金币","status":0,"money_remark":"相当于12.9人民币/月"},{"days":180,"money":"1080","days_title":"半年","money_title":"1080金币","status":0,"money_remark":"相当于11.6人民币/月"},{"days":365,"money":"1980","days_title":"一年","money_title":"1980金币","status":0,"money_remark":"相当于10.6人民币/月"}]
         * ban_save : 0
         * ban_save_remark : 禁止
         */

        private String vip_money;
        private String vip_money_remark;
        /**
         * Kept as a single String, although NormalInfoBean's ItemListBean uses the same name for a
         * list.
         */
        private String fansgroup_not_join;
        private int ban_save;
        private int is_manager;
        /**
         * ban_save and is_manager are ints, but is_recommend is a String here, unlike the int
         * field of the same name in BaseUserBean.
         */
        private String is_recommend;
        private String ban_save_remark;
        /**
         * The rate is a String stored beside its display text, user_invite_rate_txt. Show the
         * text, and parse the rate only for arithmetic.
         */
        private String user_invite_rate;
        private int user_invite_status;
        private String user_invite_rate_txt;
        private String user_invite_status_remark;
        private String fansgroup_price_remark;
        private String fansgroup_price_txt;
        private String fansgroup_price;
        /**
         * setVip_money_detail stores the given list reference, so later edits to that list show
         * through the getter.
         */
        private List<VipMoneyDetailBean> vip_money_detail;
        public String getFansgroup_price_txt() {
            return fansgroup_price_txt;
        }

        public String getFansgroup_price_remark() {
            return fansgroup_price_remark;
        }

        public String getVip_money_remark() {
            return vip_money_remark;
        }


        public String getUser_invite_status_remark() {
            return user_invite_status_remark;
        }

        public String getUser_invite_rate_txt() {
            return user_invite_rate_txt;
        }

        public int getIs_manager() {
            return is_manager;
        }

        public String getIs_recommend() {
            return is_recommend;
        }

        public String getBan_save_remark() {
            return ban_save_remark;
        }

        public int getBan_save() {
            return ban_save;
        }

        public String getUser_invite_rate() {
            return user_invite_rate;
        }

        public int getUser_invite_status() {
            return user_invite_status;
        }

        public String getFansgroup_price() {
            return fansgroup_price;
        }

        public void setFansgroup_price(String fansgroup_price) {
            this.fansgroup_price = fansgroup_price;
        }

        public String getFansgroup_not_join() {
            return fansgroup_not_join;
        }

        public String getVip_money() {
            return vip_money;
        }

        public void setVip_money(String vip_money) {
            this.vip_money = vip_money;
        }

        public List<VipMoneyDetailBean> getVip_money_detail() {
            return vip_money_detail;
        }

        public void setVip_money_detail(List<VipMoneyDetailBean> vip_money_detail) {
            this.vip_money_detail = vip_money_detail;
        }

        /**
         * One price tier: days is an int count, money and the two titles are Strings, and status
         * is an int flag. It holds no derived values, so a per-day price, for example 200 over 31
         * days, about 6.45, must be computed from the parsed money and days.
         */
        public static class VipMoneyDetailBean {
            /**
             * days : 7
             * money : 50
             * days_title : 7天
             * money_title : 50金币
             * status : 1
             * money_remark : 相当于5人民币/月
             */

            private String money;
            private int days;
            private String days_title;
            private String money_title;
            private int status;

            /**
             * Returns the amount as a String such as "50". Parse it before adding or ordering
             * tiers, because as text "1080" sorts before "200".
             */
            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getDays() {
                return days;
            }

            /**
             * Takes an Integer and unboxes it into the int field, so passing null throws
             * NullPointerException rather than storing 0.
             */
            public void setDays(Integer integer) {
                days = integer;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Unboxes the same way as setDays, so a null Integer throws NullPointerException.
             */
            public void setStatus(Integer integer) {
                status = integer;
            }

            public String getDays_title() {
                return days_title;
            }

            public void setDays_title(String days_title) {
                this.days_title = days_title;
            }

            public String getMoney_title() {
                return money_title;
            }

            public void setMoney_title(String money_title) {
                this.money_title = money_title;
            }



        }
    }
}
