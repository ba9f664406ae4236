/*
 * Maps the menu status answer; data is null when the answer carries none, so callers check it
 * before reading the three flags.
 */
package com.obrilia.android.home.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * State of the current user towards a work and its author, for the work menu (1 = yes).
 */
public class CheckMenuStatusBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Flags the answer leaves out read 0.
         */
        private int is_block;
        private int is_collect;
        private int is_focus;

        public int getIs_block() {
            return is_block;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_focus() {
            return is_focus;
        }
    }
}
