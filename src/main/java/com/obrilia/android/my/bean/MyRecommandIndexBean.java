/*
 * Holds the answer about how the current user's recommendations are chosen: data wraps a DataBean
 * with the choice as an int and a titled explanation whose body is a list of strings.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * How the current user's recommendations are chosen (0 = by the system, 1 = by hand).
 */
public class MyRecommandIndexBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Compared as an int; a value never filled reads 0, the same as the system choice.
         */
        private int recommend_type;
        private RecommendRemarkBean recommend_remark;

        public int getRecommend_type() {
            return recommend_type;
        }

        public RecommendRemarkBean getRecommend_remark() {
            return recommend_remark;
        }

        /**
         * The explanation shown on the page.
         */
        public static class RecommendRemarkBean {

            private String title;
            /**
             * Each string is one entry of the explanation; null until filled, so a reader checks
             * before looping.
             */
            private List<String> content;

            public String getTitle() {
                return title;
            }

            public List<String> getContent() {
                return content;
            }
        }
    }
}
