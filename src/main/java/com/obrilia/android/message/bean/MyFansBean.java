/*
 * Response model for one page of fans: data carries PageCount, the per-kind totals in total_num
 * and this page's entries in list. Entries extend BaseUserBean, so the shared user fields come
 * from there and this class adds only the fan-specific ones. is_focus alone has a setter, so it is
 * the one value a screen can update in place after loading.
 */
package com.obrilia.android.message.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseUserBean;

import java.util.List;

/**
 * One page of fans, with the counts per kind.
 */
public class MyFansBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int PageCount;
        private TotalNumBean total_num;
        private List<ListBean> list;

        public int getPageCount() {
            return PageCount;
        }

        public TotalNumBean getTotal_num() {
            return total_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Fan counts per kind.
         */
        public static class TotalNumBean {

            /**
             * The totals are strings, not numbers, so any arithmetic on them needs parsing first.
             */
            private String all;
            private String fans_sub;
            private String vip_sub;

            public String getAll() {
                return all;
            }

            public String getFans_sub() {
                return fans_sub;
            }

            public String getVip_sub() {
                return vip_sub;
            }
        }

        /**
         * A fan; is_focus 0 = not followed back, 1 = followed, 2 = mutual.
         */
        public static class ListBean extends BaseUserBean {

            private String title;
            private String intimate_pr;
            private String ctime;
            /**
             * Boxed, so a missing grade reads as null, while the primitive is_focus defaults to 0,
             * the not-followed value.
             */
            private Integer grade_id;
            private int is_focus;

            public String getTitle() {
                return title;
            }

            public String getIntimate_pr() {
                return intimate_pr;
            }

            public String getCtime() {
                return ctime;
            }

            public Integer getGrade_id() {
                return grade_id;
            }

            public int getIs_focus() {
                return is_focus;
            }

            public void setIs_focus(int is_focus) {
                this.is_focus = is_focus;
            }
        }
    }
}
