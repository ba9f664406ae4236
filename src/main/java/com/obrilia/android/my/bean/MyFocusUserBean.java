/*
 * Holds one page of followed users, plus a page count, under a nested data object. Each user is a
 * BaseUserBean extended with a follow state.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseUserBean;

import java.util.List;

/**
 * One page of followed users.
 */
public class MyFocusUserBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int PageCount;
        private List<ListBean> list;

        public int getPageCount() {
            return PageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A followed user; is_focus 0 = not followed, 1 = followed, 2 = mutual.
         */
        public static class ListBean extends BaseUserBean {

            /**
             * This is the only field in the file with a setter. setIs_focus lets the state change
             * in place, for example from 1 to 0, without replacing the list entry.
             */
            private int is_focus;

            public int getIs_focus() {
                return is_focus;
            }

            public void setIs_focus(int is_focus) {
                this.is_focus = is_focus;
            }
        }
    }
}
