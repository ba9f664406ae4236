/*
 * Carries whether a creator is recommended, as a single flag under a nested data object, read via
 * getData().getIs_recommend().
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * Whether a creator is now recommended (1).
 */
public class AddRecommandBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Left unset, this primitive reads 0, never null.
         */
        private int is_recommend;

        public int getIs_recommend() {
            return is_recommend;
        }
    }
}
