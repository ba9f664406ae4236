/*
 * Parses the click reply. status and num are ints that read 0 when missing, so a reply without
 * them looks like a click that was not applied, with a count of zero.
 */
package com.obrilia.android.main.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * Result of a click on a work or user (like, follow, collect, block, report): which click it was,
 * the state it left (1 = applied) and the new count.
 */
public class WorkClickBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String click_type;
        private int status;
        private int num;

        public String getClick_type() {
            return click_type;
        }

        public int getStatus() {
            return status;
        }

        public int getNum() {
            return num;
        }
    }
}
