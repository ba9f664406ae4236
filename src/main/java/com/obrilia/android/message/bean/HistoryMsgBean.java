/*
 * Response model: data.list holds one ListBean per chat partner. The fields keep the response's
 * key spellings and have getters only, so their values come from deserializing the response, not
 * from app code.
 */
package com.obrilia.android.message.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * Profiles of the chat partners of the current conversations.
 */
public class HistoryMsgBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A chat partner, by chat id.
         */
        public static class ListBean {

            private String im_userid;
            private String user_id;
            private String u_pic;
            private String nick_name;
            /**
             * A primitive int, so a missing value reads as 0.
             */
            private int is_authentic;

            public String getIm_userid() {
                return im_userid;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getU_pic() {
                return u_pic;
            }

            public String getNick_name() {
                return nick_name;
            }

            public int getIs_authentic() {
                return is_authentic;
            }
        }
    }
}
