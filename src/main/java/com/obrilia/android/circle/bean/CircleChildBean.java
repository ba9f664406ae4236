/*
 * Holds one page of a circle tab as returned by the server: a banner list, a list of creator rows
 * and PageCount, all read only through getters. Each BannerBean describes a slide with its image,
 * title, a type, a url and a key_id. Each ListBean is a creator row whose profile fields and
 * counters are all strings. ListBean implements MultiItemEntity, so a multi-type list adapter can
 * place it by its item type.
 */
package com.obrilia.android.circle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * One page of a circle tab: banners and creators.
 */
public class CircleChildBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int PageCount;
        /**
         * Either list stays null unless the response fills it.
         */
        private List<BannerBean> banner;
        private List<ListBean> list;

        public int getPageCount() {
            return PageCount;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A banner slide and where it leads.
         */
        public static class BannerBean {

            private String type;
            private String url;
            private String key_id;
            private String title;
            private String img;

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getKey_id() {
                return key_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * A creator row (item type 1).
         */
        public static class ListBean implements MultiItemEntity {

            private String user_id;
            private String u_pic;
            private String nick_name;
            private int is_authentic;
            private String remark;
            /**
             * Counts and times come as strings and are not parsed here; parse them before any
             * arithmetic.
             */
            private String video_num;
            private String album_num;
            private String ctime;
            private String sub_num;
            private String end_time;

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

            public String getRemark() {
                return remark;
            }

            public String getVideo_num() {
                return video_num;
            }

            public String getAlbum_num() {
                return album_num;
            }

            public String getCtime() {
                return ctime;
            }

            public String getSub_num() {
                return sub_num;
            }

            public String getEnd_time() {
                return end_time;
            }

            /**
             * Fixed at 1 for every creator row. An adapter that mixes these rows with other
             * entities needs a layout for type 1, and the other entities need different types.
             */
            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
