/*
 * Holds one page of the wallet's bill. The outer data holds a DataBeanX, whose own list is also
 * named data. A page's entries are therefore reached as getData().getData().
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * One page of the wallet's bill.
 */
public class WalletIncomeBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * The X keeps this page holder apart from the inner entry class DataBean.
     */
    public static class DataBeanX {

        private int PageCount;
        /**
         * A second key named data; null until filled, so a reader checks before looping.
         */
        private List<DataBean> data;

        public int getPageCount() {
            return PageCount;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A bill entry; type "+" is income.
         */
        public static class DataBean {

            /**
             * f_userid and u_pic are strings, and is_authentic is an int flag that reads 0 when
             * unset.
             */
            private String f_userid;
            private String u_pic;
            private int is_authentic;
            private String remark;
            private String order_sn;
            /**
             * The time stays text and is not parsed to a date here.
             */
            private String ctime;
            /**
             * The amount is text and is not parsed here; the direction is carried separately in
             * type.
             */
            private String money;
            private String type;
            private String red_text;

            public String getF_userid() {
                return f_userid;
            }

            public String getU_pic() {
                return u_pic;
            }

            public int getIs_authentic() {
                return is_authentic;
            }

            public String getRemark() {
                return remark;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getCtime() {
                return ctime;
            }

            public String getMoney() {
                return money;
            }

            public String getType() {
                return type;
            }

            public String getRed_text() {
                return red_text;
            }
        }
    }
}
