/*
 * Holds a paged code-list response: a remark text, the page count and the entries, whose type is
 * defined by CodeManagerFragment.CodeListBean.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.my.fragment.CodeManagerFragment;

import java.util.List;

public class CodeManageBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String ticket_remark;
        /**
         * This is a boxed Integer, so it stays null when never set, and unboxing it into an int
         * then throws NullPointerException.
         */
        private Integer PageCount;
        private List<CodeManagerFragment.CodeListBean> list;

        public String getTicket_remark() {
            return ticket_remark;
        }

        public void setTicket_remark(String ticket_remark) {
            this.ticket_remark = ticket_remark;
        }

        public Integer getPageCount() {
            return PageCount;
        }

        public void setPageCount(Integer pageCount) {
            PageCount = pageCount;
        }

        /**
         * No setter exists, so this class never assigns list itself.
         */
        public List<CodeManagerFragment.CodeListBean> getList() {
            return list;
        }

    }
}
