/*
 * Holds the data part of a response about one editable item: a key, a title, and three pairs of a
 * chosen value with its display text for hide style, common style and reward fee, plus one extra
 * hide-style string. The outer class extends BaseBean and carries one DataBean. Every getter and
 * setter reads or writes one field with no checks or conversion, so a field stays null until
 * something sets it.
 */
package com.obrilia.android.blind.bean;

import com.dalvoza.base.main.BaseBean;

public class BlindEditInfoBean extends BaseBean {

    /**
     * Null until setData is called. getData returns this same instance, so changes made through it
     * change this bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String key_id;
        private String title;
        /**
         * Each value field here has a matching _desc field, for example hide_style with
         * hide_style_desc, and callers read the two together.
         */
        private String hide_style;
        private String hide_style_desc;
        private String hide_style_defined;
        private String common_style;
        private String common_style_desc;
        /**
         * The fee is kept as a String and nothing here parses it, so a caller that needs a number
         * must handle null or non-numeric text.
         */
        private String reward_fee;
        private String reward_fee_desc;

        public String getKey_id() {
            return key_id;
        }

        public void setKey_id(String key_id) {
            this.key_id = key_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHide_style() {
            return hide_style;
        }

        public void setHide_style(String hide_style) {
            this.hide_style = hide_style;
        }

        public String getHide_style_desc() {
            return hide_style_desc;
        }

        public void setHide_style_desc(String hide_style_desc) {
            this.hide_style_desc = hide_style_desc;
        }

        public String getHide_style_defined() {
            return hide_style_defined;
        }

        public void setHide_style_defined(String hide_style_defined) {
            this.hide_style_defined = hide_style_defined;
        }

        public String getCommon_style() {
            return common_style;
        }

        public void setCommon_style(String common_style) {
            this.common_style = common_style;
        }

        public String getCommon_style_desc() {
            return common_style_desc;
        }

        public void setCommon_style_desc(String common_style_desc) {
            this.common_style_desc = common_style_desc;
        }

        public String getReward_fee() {
            return reward_fee;
        }

        public void setReward_fee(String reward_fee) {
            this.reward_fee = reward_fee;
        }

        public String getReward_fee_desc() {
            return reward_fee_desc;
        }

        public void setReward_fee_desc(String reward_fee_desc) {
            this.reward_fee_desc = reward_fee_desc;
        }
    }
}
