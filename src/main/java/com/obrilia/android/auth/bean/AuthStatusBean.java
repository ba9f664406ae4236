/*
 * Holds the certification status response: the inherited BaseBean part plus a data object with the
 * applicant's earlier submission, its review status, a rejection reason and service contact
 * fields. The class never assigns its fields and has no setters. ModelAuthFragment.setData copies
 * the profile values back into its form.
 */
package com.obrilia.android.auth.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * 认证状态
 */

public class AuthStatusBean extends BaseBean {


    /**
     * The nested payload. It stays null unless something outside this class fills it, so callers
     * must check getData() before using it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String real_name;
        private String mobile;
        private String id_num;
        private String weixin;
        private String weight;
        private String height;
        private String birthday;
        private String area_name;
        private String remark;
        private String we_media;
        private String video;
        /**
         * This is boxed, so it can be null. A caller that needs an int, such as
         * AuthStatusFragment.setData, must check it before unboxing.
         */
        private Integer status;
        private String reject_reason;
        private String service_weixin;
        private String service_weixin_txt;

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getId_num() {
            return id_num;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getWeight() {
            return weight;
        }

        public String getHeight() {
            return height;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getWe_media() {
            return we_media;
        }

        public String getVideo() {
            return video;
        }

        public Integer getStatus() {
            return status;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public String getService_weixin() {
            return service_weixin;
        }

        public String getService_weixin_txt() {
            return service_weixin_txt;
        }

    }
}
