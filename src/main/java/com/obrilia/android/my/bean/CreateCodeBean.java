/*
 * Wraps the serial string of a newly made exchange code in a nested data object, read via
 * getData().getTicket_sn().
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * A newly made exchange code.
 */
public class CreateCodeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String ticket_sn;

        public String getTicket_sn() {
            return ticket_sn;
        }
    }
}
