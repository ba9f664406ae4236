/*
 * Models the detail response for a single work: its key and type, crowd settings, title, video
 * url, w and h, photo list, referrer data, reward and target amounts with display texts, timing
 * and open state. Every field has a getter and none has a setter, so the bean is read-only through
 * this class. Amounts and flags such as is_open are kept as Strings, while is_crowd and pay_index
 * are ints that read 0 when absent.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class WorkInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String key_id;
        private String opus_type;
        private int is_crowd;
        private String crowd_opus_type;
        private int pay_index;
        private String title;
        private String video_url;
        /**
         * w and h are Strings, so parse them before any arithmetic; Integer.parseInt(null) throws
         * NumberFormatException.
         */
        private String w;
        private String h;
        /**
         * referer_userids and referer_nick_name are single Strings, kept apart from the per-entry
         * referer_info list, whose user_id is an int rather than a String.
         */
        private String referer_userids;
        private String referer_nick_name;
        private String reward_fee;
        /**
         * Each amount has a *_txt partner; the plain field and its text field are stored
         * independently, and nothing here keeps them in step.
         */
        private String reward_fee_txt;
        private String target_coin;
        private String target_coin_txt;
        private String total_time;
        private String end_date;
        private String is_open;
        private String is_open_txt;
        private List<String> photo;
        private List<RefererInfoBean> referer_info;

        public String getKey_id() {
            return key_id;
        }

        public String getOpus_type() {
            return opus_type;
        }

        public int getIs_crowd() {
            return is_crowd;
        }

        public String getCrowd_opus_type() {
            return crowd_opus_type;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getW() {
            return w;
        }

        public String getH() {
            return h;
        }

        public String getReferer_userids() {
            return referer_userids;
        }

        public String getReferer_nick_name() {
            return referer_nick_name;
        }

        public String getReward_fee() {
            return reward_fee;
        }

        public String getReward_fee_txt() {
            return reward_fee_txt;
        }

        public int getPay_index() {
            return pay_index;
        }

        public String getTotal_time() {
            return total_time;
        }

        public String getTarget_coin() {
            return target_coin;
        }

        public String getTarget_coin_txt() {
            return target_coin_txt;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getIs_open() {
            return is_open;
        }

        public String getIs_open_txt() {
            return is_open_txt;
        }

        public List<String> getPhoto() {
            return photo;
        }

        public List<RefererInfoBean> getReferer_info() {
            return referer_info;
        }

        /**
         * One referrer entry: a nickname plus int user_id and is_authentic, both of which default
         * to 0 when absent.
         */
        public static class RefererInfoBean {
            private String nick_name;
            private int user_id;
            private int is_authentic;

            public int getUser_id() {
                return user_id;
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
