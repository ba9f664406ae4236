/*
 * Models a recharge-options response nested two levels deep: getData returns a DataBeanX, whose
 * own getData returns the list of DataBean options. DataBeanX also carries the remaining coin
 * balance, a reminder message and kfweixin. Each option holds a title, subtitle, coin_id, sku and
 * two amounts, all as Strings.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class RechargeListBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private String remain_coin;
        private String remind_msg;
        private String kfweixin;
        /**
         * The inner list has the same name, data, as the outer field, so reading the options takes
         * getData().getData(); it has no setter.
         */
        private List<DataBean> data;

        public String getRemain_coin() {
            return remain_coin;
        }

        public void setRemain_coin(String remain_coin) {
            this.remain_coin = remain_coin;
        }

        public String getRemind_msg() {
            return remind_msg;
        }

        public void setRemind_msg(String remind_msg) {
            this.remind_msg = remind_msg;
        }

        public String getKfweixin() {
            return kfweixin;
        }

        public void setKfweixin(String kfweixin) {
            this.kfweixin = kfweixin;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String title;
            private String coin_id;
            private String subtitle;
            private String sku;
            /**
             * Both amounts are Strings, so a value such as "6.00" must be parsed, for example with
             * new BigDecimal, before any comparison or sum.
             */
            private String recharge_amount;
            private String total_amount;

            /**
             * subtitle has a getter but no setter, unlike the other option fields.
             */
            public String getSubtitle() {
                return subtitle;
            }

            public String getCoin_id() {
                return coin_id;
            }

            public void setCoin_id(String coin_id) {
                this.coin_id = coin_id;
            }

            public String getRecharge_amount() {
                return recharge_amount;
            }

            public void setRecharge_amount(String recharge_amount) {
                this.recharge_amount = recharge_amount;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

        }
    }
}
