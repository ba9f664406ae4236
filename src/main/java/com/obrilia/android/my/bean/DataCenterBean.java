/*
 * Holds the figures of one data center tab as a list of title and value pairs under a nested data
 * object. Both parts are strings, so no figure is parsed or computed here.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * The figures of a data center tab.
 */
public class DataCenterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One figure and its title.
         */
        public static class ListBean {

            private String title;
            /**
             * The value is a String, so a caller that needs arithmetic must parse it first.
             */
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
