/*
 * Carries the server's answer to a blind-box status check as data.status and data.tip_desc, read
 * only through getters.
 */
package com.obrilia.android.blind.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * Whether a blind box may be bought now (status 1), else the tip to show.
 */
public class CheckBlindStatusBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Left at 0 when unset, which is not the allowed value 1.
         */
        private int status;
        private String tip_desc;

        public int getStatus() {
            return status;
        }

        public String getTip_desc() {
            return tip_desc;
        }
    }
}
