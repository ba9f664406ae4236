/*
 * Response model for one page of likes: data holds PageCount and this page's entries in list. The
 * nested classes have getters only, so every value comes from deserializing the response.
 */
package com.obrilia.android.message.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * One page of likes received.
 */
public class MsgGoodBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive int, so a response without it reads as 0.
         */
        private int PageCount;
        private List<ListBean> list;

        public int getPageCount() {
            return PageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A user who liked a work, with the work's title and picture.
         */
        public static class ListBean {

            private String user_id;
            private String u_pic;
            private String nick_name;
            /**
             * is_authentic and grade_id are boxed Integers, unlike the primitive fields elsewhere,
             * so they are null when the response leaves them out, and callers must check before
             * unboxing.
             */
            private Integer is_authentic;
            private Integer grade_id;
            private String title;
            /**
             * ctime stays the string it arrived as; nothing here parses it.
             */
            private String ctime;
            private String photo;

            public String getUser_id() {
                return user_id;
            }

            public String getU_pic() {
                return u_pic;
            }

            public String getNick_name() {
                return nick_name;
            }

            public Integer getIs_authentic() {
                return is_authentic;
            }

            public Integer getGrade_id() {
                return grade_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCtime() {
                return ctime;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
