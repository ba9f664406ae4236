/*
 * Carries the data for a user's index page: one DataBean holding the profile in user_info, a page
 * count and a list of BaseWorkBean works. UserInfoBean gathers profile text, counters, link and
 * invite details, a payment notice, relation and body details, and a set of integer status fields.
 * Most of its fields are read-only, and the few with setters (focus, subscription, block,
 * fan-group join and some profile text) change only this in-memory copy. Counters such as fans,
 * focus, album and video numbers and the coin totals are strings, so arithmetic needs parsing
 * first.
 */
package com.obrilia.android.model.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.home.bean.PayNotice;
import com.obrilia.android.main.bean.BaseViewTypeBean;
import com.obrilia.android.main.bean.BaseWorkBean;

import java.util.List;

public class ModelIndexBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field stays null or 0 when it is never set. setList stores the reference it receives,
     * so a caller that later adds to that list changes this bean's content too.
     */
    public static class DataBean {
        private UserInfoBean user_info;

        /**
         * PageCount is a primitive int, so an unset page count reads as 0. In ModelIndexCustomBean
         * and VideoListBean it is an Integer and reads as null, which throws NullPointerException
         * when unboxed into an int.
         */
        private int PageCount;
        private List<BaseWorkBean> list;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public List<BaseWorkBean> getList() {
            return list;
        }

        public void setList(List<BaseWorkBean> list) {
            this.list = list;
        }

        /**
         * Shares the BaseViewTypeBean base with ModelIndexBlockBean, which also carries a
         * block_status int. Both block_status and is_block exist here as separate ints, and they
         * are not linked.
         */
        public static class UserInfoBean extends BaseViewTypeBean {

            private String album_num;
            private String sub_price;
            private String sub_price_remark;
            private String user_invite_rate_link;
            private String user_invite_rate_link_desc;
            private String user_invite_rate_url;
            private String cover_pic;
            /**
             * is_sub, like the other int status fields, reads as 0 when absent. setIs_sub rewrites
             * only this object, so any view already showing it keeps the old value until it is
             * bound again.
             */
            private int is_sub;
            private String link_logo;
            private String copy_link;
            private String link;
            private String link_title;
            private String link_desc;
            private int block_status;
            /**
             * Typed as PayNotice rather than a string, so its content comes from that class's
             * fields; it is null when never set and has no setter here.
             */
            private PayNotice pay_notices;

            /**
             * Several getters sit above the fields they read, as with comSubTips, intimate_pr,
             * coin and focus_num; the order of declarations inside the class has no effect on
             * behaviour.
             */
            public String getComSubTips() {
                return comSubTips;
            }

            private String comSubTips;

            public PayNotice getPay_notices() {
                return pay_notices;
            }

            public String getSub_price() {
                return sub_price;
            }

            public String getSub_price_remark() {
                return sub_price_remark;
            }

            public int getBlock_status() {
                return block_status;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public String getLink_logo() {
                return link_logo;
            }

            public String getCopy_link() {
                return copy_link;
            }

            public String getLink_title() {
                return link_title;
            }

            public String getLink_desc() {
                return link_desc;
            }

            public String getLink() {
                return link;
            }

            public String getIntimate_pr() {
                return intimate_pr;
            }

            public String getUser_invite_rate_link() {
                return user_invite_rate_link;
            }

            public String getUser_invite_rate_link_desc() {
                return user_invite_rate_link_desc;
            }

            public String getUser_invite_rate_url() {
                return user_invite_rate_url;
            }

            private String intimate_pr;

            /**
             * coin and total_consume_coin are strings, so comparing or summing them needs parsing,
             * and a non-numeric value makes a parse call throw.
             */
            public String getCoin() {
                return coin;
            }

            private String coin;

            public String getTotal_consume_coin() {
                return total_consume_coin;
            }

            public String getFocus_num() {
                return focus_num;
            }

            private String total_consume_coin;

            public String getIm_userid() {
                return im_userid;
            }

            private String focus_num;
            private String im_userid;

            public String getVideo_num() {
                return video_num;
            }

            public String getAlbum_num() {
                return album_num;
            }

            private String video_num;

            public String getFans_num() {
                return fans_num;
            }

            public int getFansgroup_task_free() {
                return fansgroup_task_free;
            }

            private String fans_num;
            /**
             * is_focus, fansgroup_not_join and fansgroup_task_free are plain ints. Only the first
             * two have setters, so fansgroup_task_free can only hold the value the bean was filled
             * with.
             */
            private int is_focus;
            private int fansgroup_not_join;
            private int fansgroup_task_free;
            /**
             * user_invite_rate and the three user_invite_rate_link, _link_desc and _url strings
             * are independent values; nothing in this class keeps the link, its description and
             * its URL consistent.
             */
            private String user_invite_rate;
            private String relation_desc;
            private String weight;
            private String height;
            private String area_name;
            private String birthday;
            /**
             * is_block has a setter while block_status has none, so setIs_block leaves
             * getBlock_status unchanged.
             */
            private int is_block;
            private int grade_id;

            public int getGrade_id() {
                return grade_id;
            }

            public int getIs_block() {
                return is_block;
            }

            public String getRelation_desc() {
                return relation_desc;
            }

            public String getUser_invite_rate() {
                return user_invite_rate;
            }

            public void setIs_block(int is_block) {
                this.is_block = is_block;
            }

            private String user_id;

            public String getUser_id() {
                return user_id;
            }


            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            private String u_pic;

            public String getU_pic() {
                return u_pic;
            }

            public void setU_pic(String u_pic) {
                this.u_pic = u_pic;
            }

            /**
             * setIs_authentic here takes a primitive int, so it can never receive null, unlike the
             * Integer-taking setter of the same name in VideoListBean.
             */
            private int is_authentic;

            public int getIs_authentic() {
                return is_authentic;
            }

            public void setIs_authentic(int is_authentic) {
                this.is_authentic = is_authentic;
            }

            private String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            private String signature;

            public String getSignature() {
                return signature;
            }

            /**
             * constellation is declared here, and its getter and setter sit at the end of the
             * class.
             */
            private String constellation;

            public int getIs_focus() {
                return is_focus;
            }

            public void setIs_focus(int is_focus) {
                this.is_focus = is_focus;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }


            public int getFansgroup_not_join() {
                return fansgroup_not_join;
            }

            public void setFansgroup_not_join(int fansgroup_not_join) {
                this.fansgroup_not_join = fansgroup_not_join;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public int getIs_sub() {
                return is_sub;
            }

            public void setIs_sub(int is_sub) {
                this.is_sub = is_sub;
            }
        }
    }
}
