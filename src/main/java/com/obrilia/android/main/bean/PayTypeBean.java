/*
 * Parses the payment method list. The chosen row is marked through isSelect, which the parser
 * leaves false unless the JSON has that key.
 */
package com.obrilia.android.main.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * The payment methods offered for a payment or a recharge.
 */
public class PayTypeBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One payment method; pay_type is "app" or "h5". The selection is local list state.
     */
    public static class DataBean {

        private String pay_code;
        private String pay_name;
        private String pay_type;
        /**
         * url and referer have getters only, so the JSON parse is the only thing that gives them a
         * value.
         */
        private String url;
        private String referer;
        /**
         * is_default is an int while status is a String, so code that tests them compares a number
         * and a text value respectively.
         */
        private int is_default;
        private String status;
        private boolean isSelect;

        public String getPay_code() {
            return pay_code;
        }

        public void setPay_code(String pay_code) {
            this.pay_code = pay_code;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getUrl() {
            return url;
        }

        public String getReferer() {
            return referer;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * isSelect() and getSelect() both read the field set here, so marking a row under either
         * name shows under both.
         */
        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * Same selection state as isSelect(), under the name Kotlin callers use as "select".
         */
        public boolean getSelect() {
            return isSelect;
        }
    }
}
