/*
 * Holds the editable profile of the current user under a nested data object. The photo, the
 * signature and the remark each pair a value with an int status, so a caller can tell whether that
 * field is in review or was rejected. The other fields are plain strings.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * The editable profile of the current user; the *_status fields are review states (2 = in review,
 * 3 = rejected).
 */
public class ModelEditInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String nick_name;
        private String u_pic;
        /**
         * This is the status of u_pic. 2 means in review and 3 means rejected; no other value is
         * described here, and an unset int reads 0.
         */
        private int u_pic_status;
        private String cover_pic;
        /**
         * Height and weight are strings, kept unparsed, so any units or blanks pass through
         * unchanged.
         */
        private String height;
        private String weight;
        private String birthday;
        private String constellation;
        private String area_name;
        private String signature;
        /**
         * This is the review state of the signature, on the same scale as u_pic_status.
         */
        private int signature_status;
        private String remark;
        /**
         * This is the review state of the remark, on the same scale as u_pic_status.
         */
        private int remark_status;

        public String getNick_name() {
            return nick_name;
        }

        public String getU_pic() {
            return u_pic;
        }

        public int getU_pic_status() {
            return u_pic_status;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getSignature() {
            return signature;
        }

        public int getSignature_status() {
            return signature_status;
        }

        public String getRemark() {
            return remark;
        }

        public int getRemark_status() {
            return remark_status;
        }
    }
}
