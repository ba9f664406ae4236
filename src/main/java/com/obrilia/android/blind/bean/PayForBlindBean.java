/*
 * Holds the data part of a payment response: a BoxBean, strings for consumed coins, user coins and
 * an order number, and a list of BoxOpusUserBean entries. BoxBean is its own static nested class
 * beside DataBean, so it can be created and used without a DataBean. Ids and coin amounts are
 * Strings. is_authentic and hide_style_type are ints and read as 0 when never set. No accessor
 * checks or converts its value.
 */
package com.obrilia.android.blind.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class PayForBlindBean extends BaseBean {
    private DataBean data;
    public void setData(DataBean data) {
        this.data = data;
    }
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private BoxBean box;
        /**
         * consume_coin, user_coin and order_sn have getters but no setters in this class, so
         * nothing here assigns them.
         */
        private String consume_coin;
        private String user_coin;
        private String order_sn;
        /**
         * getOpus_user returns this List itself, so changes made through the returned list show up
         * in the bean.
         */
        private List<BoxOpusUserBean> opus_user;

        public void setOpus_user(List<BoxOpusUserBean> opus_user) {
            this.opus_user = opus_user;
        }

        public List<BoxOpusUserBean> getOpus_user() {
            return opus_user;
        }

        public void setBox(BoxBean box) {
            this.box = box;
        }
        public String getConsume_coin() {
            return consume_coin;
        }
        public String getUser_coin() {
            return user_coin;
        }
        public String getOrder_sn() {
            return order_sn;
        }
        public BoxBean getBox() {
            return box;
        }
    }

    public static class BoxBean {
        private String rec_id;
        private String box_type;
        private String style_type;
        private String title;
        private String subtitle;
        private String opus_type;
        private String key_id;
        private String opus_userid;

        /**
         * This accessor pair reaches hide_style_type, which is declared further down. A Java field
         * is visible in its whole class no matter where it is declared.
         */
        public int getHide_style_type() {
            return hide_style_type;
        }

        public void setHide_style_type(int hide_style_type) {
            this.hide_style_type = hide_style_type;
        }

        private String u_pic;
        /**
         * Because is_authentic is an int, an unset value reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        private int is_authentic;
        private String nick_name;
        private int hide_style_type;
        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }
        public void setBox_type(String box_type) {
            this.box_type = box_type;
        }
        public void setStyle_type(String style_type) {
            this.style_type = style_type;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
        public void setOpus_type(String opus_type) {
            this.opus_type = opus_type;
        }
        public void setKey_id(String key_id) {
            this.key_id = key_id;
        }
        public void setOpus_userid(String opus_userid) {
            this.opus_userid = opus_userid;
        }
        public void setU_pic(String u_pic) {
            this.u_pic = u_pic;
        }
        public void setIs_authentic(int is_authentic) {
            this.is_authentic = is_authentic;
        }
        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
        public String getRec_id() {
            return rec_id;
        }
        public String getBox_type() {
            return box_type;
        }
        public String getStyle_type() {
            return style_type;
        }
        public String getTitle() {
            return title;
        }
        public String getSubtitle() {
            return subtitle;
        }
        public String getOpus_type() {
            return opus_type;
        }
        public String getKey_id() {
            return key_id;
        }
        public String getOpus_userid() {
            return opus_userid;
        }
        public String getU_pic() {
            return u_pic;
        }
        public int getIs_authentic() {
            return is_authentic;
        }
        public String getNick_name() {
            return nick_name;
        }
    }
}
