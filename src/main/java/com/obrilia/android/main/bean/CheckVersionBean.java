/*
 * Parses the version check reply into fields that have only getters, so they are set only by
 * parsing, and a missing int reads as 0.
 */
package com.obrilia.android.main.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * Version check: the installed and latest version numbers, the update text and download url;
 * update_type 2 means the update is forced.
 */
public class CheckVersionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int update_type;
        /**
         * version and latest_version are ints, so they compare by value: 12 is above 9, while the
         * strings "12" and "9" would sort the other way.
         */
        private int version;
        private int latest_version;
        private String desc;
        private String url;
        private String url_type;

        public int getUpdate_type() {
            return update_type;
        }

        public int getVersion() {
            return version;
        }

        public int getLatest_version() {
            return latest_version;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl_type() {
            return url_type;
        }
    }
}
