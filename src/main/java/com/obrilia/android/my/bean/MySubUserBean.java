/*
 * Holds one page of subscriptions. Each entry extends BaseUserBean, so it carries the shared user
 * fields plus an end time.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseUserBean;

import java.util.List;

/**
 * One page of subscriptions.
 */
public class MySubUserBean extends BaseBean {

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
         * A subscribed creator and when the subscription ends.
         */
        public static class ListBean extends BaseUserBean {

            /**
             * Kept as text and not parsed to a date here; null until filled.
             */
            private String end_time;

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
