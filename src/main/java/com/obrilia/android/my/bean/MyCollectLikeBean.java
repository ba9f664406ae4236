/*
 * Holds one page of works as BaseWorkBean entries, together with a page count, under a nested data
 * object.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseWorkBean;

import java.util.List;

/**
 * One page of collected, liked or unlocked works.
 */
public class MyCollectLikeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This is a primitive int, so it reads 0 rather than null when unset, unlike the boxed
         * count in AtUserBean.
         */
        private int PageCount;
        private List<BaseWorkBean> list;

        public int getPageCount() {
            return PageCount;
        }

        public List<BaseWorkBean> getList() {
            return list;
        }
    }
}
