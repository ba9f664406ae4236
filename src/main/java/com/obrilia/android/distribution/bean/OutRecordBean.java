/*
 * Wraps one page of withdrawal records from the server. data.data is the list of OutOrInDataBean
 * rows and PageCount the number of pages, both read only through getters.
 */
package com.obrilia.android.distribution.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * One page of withdrawal records.
 */
public class OutRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int PageCount;
        private List<OutOrInDataBean> data;

        public int getPageCount() {
            return PageCount;
        }

        public List<OutOrInDataBean> getData() {
            return data;
        }
    }
}
