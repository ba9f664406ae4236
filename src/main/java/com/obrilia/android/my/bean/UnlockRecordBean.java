/*
 * Models a paged unlock-record response. DataBeanX holds the page index and count, the total
 * records and total amount, and the list of DataBean records that UnlockRecordAdapter shows. Each
 * record carries a user id (f_userid) and avatar, a time, remark, order number, coin total and
 * red_text, along with key_id, opus_type and co_id.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class UnlockRecordBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * PageIndex and PageCount are boxed Integers that stay null if never set, so unboxing them
         * into an int throws NullPointerException; check for null first.
         */
        private Integer PageIndex;
        private Integer PageCount;
        /**
         * TotalRecords and TotalAmount are Strings with getters only, so they need parsing before
         * use as numbers.
         */
        private String TotalRecords;
        private String TotalAmount;
        private List<DataBean> list;

        public Integer getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(Integer pageIndex) {
            PageIndex = pageIndex;
        }

        public Integer getPageCount() {
            return PageCount;
        }

        public void setPageCount(Integer pageCount) {
            PageCount = pageCount;
        }

        public String getTotalRecords() {
            return TotalRecords;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        /**
         * getData and setData read and write the field named list, so code looking for a field
         * called data here will not find one.
         */
        public List<DataBean> getData() {
            return list;
        }

        public void setData(List<DataBean> data) {
            this.list = data;
        }

        public static class DataBean {

            private String u_pic;
            private String ctime;
            private String order_sn;
            private String remark;
            private String key_id;
            private String opus_type;
            private String total_coin;
            private String co_id;
            private String f_userid;
            /**
             * In UnlockRecordAdapter, red_text decides whether the refund label shows and which
             * color the coin total takes.
             */
            private String red_text;

            public String getRemark() {
                return remark;
            }

            public String getF_userid() {
                return f_userid;
            }

            public String getRed_text() {
                return red_text;
            }

            public String getU_pic() {
                return u_pic;
            }

            public String getCo_id() {
                return co_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getCtime() {
                return ctime;
            }

            public String getTotal_coin() {
                return total_coin;
            }

            public String getKey_id() {
                return key_id;
            }

            public String getOpus_type() {
                return opus_type;
            }

            public void setOpus_type(String opus_type) {
                this.opus_type = opus_type;
            }
        }
    }
}
