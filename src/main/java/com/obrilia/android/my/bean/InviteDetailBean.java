/*
 * Models invite rewards for a multi-type list adapter from BaseRecyclerViewAdapterHelper. The
 * DataBean itself is the header item, type 0, carrying the totals, the invite description and the
 * page count. Each ListBean is one reward row, type 1. A list that holds the DataBean followed by
 * its list entries can therefore show a header and then rows, with the adapter choosing a layout
 * from getItemType().
 */
package com.obrilia.android.my.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * Invite rewards.
 */
public class InviteDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The invite totals (item type 0) and one page of invite rewards.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * The totals are strings, so this class never sums or formats them.
         */
        private String TotalRecords;
        private String TotalAmount;
        private String inviteDesc;
        private int PageCount;
        private List<ListBean> list;

        public String getTotalRecords() {
            return TotalRecords;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public String getInviteDesc() {
            return inviteDesc;
        }

        public int getPageCount() {
            return PageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The value is fixed at 0 so the header can be told apart from reward rows, which return
         * 1. The two values must stay distinct.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * One invite reward (item type 1).
         */
        public static class ListBean implements MultiItemEntity {

            private String f_userid;
            private String u_pic;
            private String remark;
            private String ctime;
            /**
             * The money and ctime fields are kept as strings, and this class does no parsing or
             * formatting of them.
             */
            private String money;

            public String getF_userid() {
                return f_userid;
            }

            public String getU_pic() {
                return u_pic;
            }

            public String getRemark() {
                return remark;
            }

            public String getCtime() {
                return ctime;
            }

            public String getMoney() {
                return money;
            }

            /**
             * This type must differ from the 0 of the header, or the adapter would draw rows with
             * the header layout.
             */
            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
