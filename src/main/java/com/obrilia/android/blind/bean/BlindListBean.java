/*
 * Wraps one page of blind boxes from the server. data.list holds the boxes as BaseWorkBean, and
 * PageCount gives the number of pages. Both are read only through getters.
 */
package com.obrilia.android.blind.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseWorkBean;

import java.util.List;

/**
 * One page of blind boxes.
 */
public class BlindListBean extends BaseBean {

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
