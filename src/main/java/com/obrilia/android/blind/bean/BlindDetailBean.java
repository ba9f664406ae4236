/*
 * Holds the server's answer for one blind box's details. Its fields are read only through getters,
 * with no setters or logic. DataBean carries the author's id, picture, nickname and authentic
 * flag, the creation time, title and remark. It also holds the normal and hidden styles, the price
 * and the opus type, and the exchange flag with its title, remark and record id. opus_userid lists
 * the creators as BoxOpusUserBean items.
 */
package com.obrilia.android.blind.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * A blind box with its author, styles, price, the creators it may hold and its exchange state.
 */
public class BlindDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String user_id;
        private String u_pic;
        private String nick_name;
        /**
         * An int flag, left at 0 when the response does not set it.
         */
        private int is_authentic;
        private String ctime;
        private String title;
        private String hide_style;
        private String box_remark;
        private String common_style;
        private String reward_fee;
        private String opus_type;
        /**
         * An int flag like is_authentic, also 0 when unset. The exchange title, remark and record
         * id below go with it.
         */
        private int is_exchange;
        private String exchange_title;
        private String exchange_remark;
        private String exchange_rec_id;
        /**
         * Stays null unless the response fills it, so check it before iterating.
         */
        private List<BoxOpusUserBean> opus_userid;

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

        public String getCtime() {
            return ctime;
        }

        public String getTitle() {
            return title;
        }

        public String getHide_style() {
            return hide_style;
        }

        public String getBox_remark() {
            return box_remark;
        }

        public String getCommon_style() {
            return common_style;
        }

        public String getReward_fee() {
            return reward_fee;
        }

        public String getOpus_type() {
            return opus_type;
        }

        public int getIs_exchange() {
            return is_exchange;
        }

        public String getExchange_title() {
            return exchange_title;
        }

        public String getExchange_remark() {
            return exchange_remark;
        }

        public String getExchange_rec_id() {
            return exchange_rec_id;
        }

        public List<BoxOpusUserBean> getOpus_userid() {
            return opus_userid;
        }
    }
}
