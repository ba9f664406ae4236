/*
 * Wraps one page of invited users. The bean and DataBeanX each have a getData(): the first returns
 * the page with PageCount, the second the list of rows. Code therefore reads the rows as
 * getData().getData(). Each row gives a nickname, a total spent and an available amount, all as
 * strings.
 */
package com.obrilia.android.distribution.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * One page of invited users.
 */
public class DistributionDetailBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Total number of pages, left at 0 when the response does not set it.
         */
        private int PageCount;
        private List<DataBean> data;

        public int getPageCount() {
            return PageCount;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * An invited user with what they spent and what it earned.
         */
        public static class DataBean {

            private String nick_name;
            /**
             * Amounts stay strings; nothing here parses or rounds them.
             */
            private String total_consume_fee;
            private String available_fee;

            public String getNick_name() {
                return nick_name;
            }

            public String getTotal_consume_fee() {
                return total_consume_fee;
            }

            public String getAvailable_fee() {
                return available_fee;
            }
        }
    }
}
