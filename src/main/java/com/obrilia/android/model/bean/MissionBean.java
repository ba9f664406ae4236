/*
 * Getter-only holder of the share mission answer, nested as data inside the common BaseBean
 * envelope.
 */
package com.obrilia.android.model.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * The share mission of a creator's page: its state (1 = done), share count and share texts.
 */
public class MissionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Integer rather than int, so an absent value stays null; compare it with 1 using equals
         * or a null check, not by unboxing.
         */
        private Integer complete_status;
        private String share_num;
        private String link;
        private String copy_link;
        private String link_title;
        private String link_desc;

        public Integer getComplete_status() {
            return complete_status;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getLink() {
            return link;
        }

        public String getCopy_link() {
            return copy_link;
        }

        public String getLink_title() {
            return link_title;
        }

        public String getLink_desc() {
            return link_desc;
        }
    }
}
