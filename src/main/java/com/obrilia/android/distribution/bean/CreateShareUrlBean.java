/*
 * Carries the server's invite-share answer for the current user. It holds the link to share, a
 * photo, the title and introduce texts, cut_photo_url and the invite count. All values are strings
 * read only through getters, with no setters or checks.
 */
package com.obrilia.android.distribution.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * The current user's invite link with its share texts and poster, and the number invited.
 */
public class CreateShareUrlBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String expand_url;
        private String photo;
        private String title;
        private String introduce;
        private String cut_photo_url;
        /**
         * Kept as a string; parse it before any arithmetic.
         */
        private String invite_num;

        public String getExpand_url() {
            return expand_url;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getCut_photo_url() {
            return cut_photo_url;
        }

        public String getInvite_num() {
            return invite_num;
        }
    }
}
