/*
 * Holds one page of the hand-picked creators as shared BaseUserBean entries, plus the number of
 * pages.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseUserBean;

import java.util.List;

/**
 * One page of creators for the hand-picked recommendations.
 */
public class MyRecommandListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A field never filled reads 0, so an empty answer looks like zero pages.
         */
        private int PageCount;
        private List<BaseUserBean> list;

        public int getPageCount() {
            return PageCount;
        }

        public List<BaseUserBean> getList() {
            return list;
        }
    }
}
