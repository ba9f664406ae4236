/*
 * Holds the data part of a response about an exchanged item: a key, a subtitle, a user id and a
 * type string. Each is a plain field with accessors and no checks.
 */
package com.obrilia.android.blind.bean;

import com.dalvoza.base.main.BaseBean;

public class ExchangeHideBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is null until it is set, and each getter returns the stored reference with no
     * default.
     */
    public static class DataBean {

        private String key_id;
        private String subtitle;
        private String opus_userid;
        private String opus_type;

        public String getOpus_type() {
            return opus_type;
        }

        public void setOpus_type(String opus_type) {
            this.opus_type = opus_type;
        }

        public String getKey_id() {
            return key_id;
        }

        public String getOpus_userid() {
            return opus_userid;
        }

        public void setOpus_userid(String opus_userid) {
            this.opus_userid = opus_userid;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
