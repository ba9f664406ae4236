/*
 * Parses the report reasons reply. data.list holds the DetailReportBean rows, and either level is
 * null when the JSON lacks it.
 */
package com.obrilia.android.main.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * The reasons a work or user can be reported for.
 */
public class ReportTypeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DetailReportBean> list;

        public List<DetailReportBean> getList() {
            return list;
        }
    }
}
