/*
 * Holds one page of users that can be mentioned, as BaseUserBean entries, plus a page count, both
 * under a nested data object.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseUserBean;

import java.util.List;

/**
 * One page of users that can be mentioned.
 */
public class AtUserBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This count is a boxed Integer, so getPageCount() can return null, and unboxing that into
         * an int throws NullPointerException.
         */
        private Integer PageCount;
        private List<BaseUserBean> list;

        public Integer getPageCount() {
            return PageCount;
        }

        public List<BaseUserBean> getList() {
            return list;
        }
    }
}
