/*
 * Carries a page of works: a DataBean with a boxed page count and a list of ListBean items. Each
 * item holds ids, type, title, tip text, media URL, width and height, duration, photo list, author
 * details, reward fee, pay notice and integer values for like, like count, collect, focus, look,
 * block and authentication. Several setters take a boxed Integer while their field is a primitive
 * int, so each of those needs a non-null argument. Every int field reads as 0 when never set.
 */
package com.obrilia.android.model.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class VideoListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An Integer, so an absent page count is null, and unboxing it into an int throws
         * NullPointerException.
         */
        private Integer PageCount;
        private List<ListBean> list;

        public Integer getPageCount() {
            return PageCount;
        }

        public void setPageCount(Integer pageCount) {
            PageCount = pageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String key_id;
            /**
             * key_id and original_keyid are separate ids with getters only, and nothing here
             * relates one to the other.
             */
            private String original_keyid;
            private String opus_type;
            private String title;
            private String tip_desc;
            private String video_url;
            /**
             * w and h are boxed Integers whose getters return the box, so size calculations need a
             * null check before unboxing.
             */
            private Integer w;
            /**
             * The photo list has only a getter and is null when absent, so callers should check it
             * before iterating.
             */
            private List<String> photo;

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public String getTip_desc() {
                return tip_desc;
            }

            public List<String> getPhoto() {
                return photo;
            }

            public int getLike_num() {
                return like_num;
            }

            private int like_num;

            /**
             * ctime and total_time are strings, so formatting, comparing or adding times needs
             * parsing by the caller.
             */
            private String ctime;
            private String pay_notice;

            public String getPay_notice() {
                return pay_notice;
            }

            private Integer h;

            /**
             * Returns an Integer boxed from the int field, so it is never null and an unset value
             * reads as 0. setIs_block's Integer argument must be non-null, because assigning null
             * to the int field throws NullPointerException.
             */
            public Integer getIs_block() {
                return is_block;
            }

            public void setIs_block(Integer is_block) {
                this.is_block = is_block;
            }

            private String total_time;

            public String getKey_id() {
                return key_id;
            }

            public String getOriginal_keyid() {
                return original_keyid;
            }

            /**
             * Int fields declared in the middle of the class, such as is_block, still behave as
             * ordinary instance fields and default to 0.
             */
            private int is_block;
            private String u_pic;

            public String getOpus_type() {
                return opus_type;
            }

            public void setOpus_type(String opus_type) {
                this.opus_type = opus_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getReward_fee() {
                return reward_fee;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public Integer getW() {
                return w;
            }

            public void setW(Integer w) {
                this.w = w;
            }

            public Integer getH() {
                return h;
            }

            public void setH(Integer h) {
                this.h = h;
            }

            public String getTotal_time() {
                return total_time;
            }

            /**
             * is_look is an int but setIs_look takes an Integer, so a null argument throws
             * NullPointerException when it is unboxed.
             */
            private int is_look;

            public int getIs_look() {
                return is_look;
            }

            public void setIs_look(Integer is_look) {
                this.is_look = is_look;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getU_pic() {
                return u_pic;
            }

            public void setU_pic(String u_pic) {
                this.u_pic = u_pic;
            }

            public int getIs_authentic() {
                return is_authentic;
            }

            /**
             * setIs_authentic, setIs_like and setIs_focus likewise assign an Integer into an int
             * field and need non-null arguments, while setIs_collect takes a primitive int.
             */
            public void setIs_authentic(Integer is_authentic) {
                this.is_authentic = is_authentic;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(Integer is_like) {
                this.is_like = is_like;
            }

            public int getIs_focus() {
                return is_focus;
            }

            public void setIs_focus(Integer is_focus) {
                this.is_focus = is_focus;
            }

            private String nick_name;
            private int is_authentic;
            private int is_like;
            private int is_collect;
            private int is_focus;
            /**
             * reward_fee and user_id have getters only; reward_fee is a string and needs parsing
             * before any arithmetic.
             */
            private String reward_fee;
            private String user_id;
        }
    }
}
