/*
 * Carries the manager account of the current user as a single string under a nested data object,
 * read via getData().getManager_user().
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * The account of the current user's manager.
 */
public class EditManagerBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String manager_user;

        public String getManager_user() {
            return manager_user;
        }
    }
}
