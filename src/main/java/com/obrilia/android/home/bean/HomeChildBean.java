/*
 * Maps one page of the works answer into a page count and this page's works; data and list stay
 * null when the answer omits them.
 */
package com.obrilia.android.home.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseWorkBean;

import java.util.List;

/**
 * One page of works.
 */
public class HomeChildBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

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
