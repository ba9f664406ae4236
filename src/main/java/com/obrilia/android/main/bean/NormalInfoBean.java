/*
 * Wraps a configuration payload. NormalInfoBean extends BaseBean and adds one DataBean, which
 * holds app-wide settings as Strings and ints plus nested lists. ItemListBean groups the option
 * lists, and three of its nested types implement the picker library's IPickerViewData, so their
 * objects can be handed straight to a picker that shows getPickerViewText. SubBean links this file
 * to SubSettingBean by reusing its VipMoneyDetailBean for prices per duration. Getters return the
 * stored references, so lists are shared with callers and can be null when never set.
 */
package com.obrilia.android.main.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class NormalInfoBean extends BaseBean {

    /**
     * Null until set, so chains like getData().getX() need a null check on getData() first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a NormalInfoBean instance. Some fields, such as
     * hxin_users, phone_code, hxin_prefix, coin_name, opus_notice and phone_music, have getters
     * but no setters.
     */
    public static class DataBean {

        private String official_website;
        private String service_wx1;
        private String service_wx2;
        private String aboutus;
        private String wx_appid;
        private String search_tip;
        private String search_keywords;
        /**
         * Holds every option list in one object. It is null when never set, so check
         * getItem_list() before calling its getters.
         */
        private ItemListBean item_list;
        private String hxin_prefix;
        private String opus_notice;
        /**
         * male_skip_audit and female_skip_audit are separate int flags that each read 0 when
         * unset, so code cannot tell an explicit 0 from a missing value.
         */
        private int male_skip_audit;
        private int female_skip_audit;
        private String coin_name;
        private String default_wx_fee;
        private String chat_notice;
        private String privacy_policy;
        private String agreement;
        private String phone_music;
        private String join_activity;
        private String find_page;
        /**
         * Held as a single String, so any structure inside it must be parsed by the caller.
         */
        private String oss_info;
        private String project_status;
        private VideoAuthBean video_auth;
        private List<HxUserBean> hxin_users;
        /**
         * Each PhoneCodeBean groups entries under a title, so this two-level list is walked group
         * first and then entry.
         */
        private List<PhoneCodeBean> phone_code;

        public List<HxUserBean> getHxin_users() {
            return hxin_users;
        }

        public List<PhoneCodeBean> getPhone_code() {
            return phone_code;
        }

      

        public String getProject_status() {
            return project_status;
        }

        public void setProject_status(String project_status) {
            this.project_status = project_status;
        }

        public String getHxin_prefix() {
            return hxin_prefix;
        }

        public String getCoin_name() {
            return coin_name;
        }

        public String getOpus_notice() {
            return opus_notice;
        }

        public String getPhone_music() {
            return phone_music;
        }

        public String getDefault_wx_fee() {
            return default_wx_fee;
        }

        public void setDefault_wx_fee(String default_wx_fee) {
            this.default_wx_fee = default_wx_fee;
        }

        public String getOss_info() {
            return oss_info;
        }

        public void setOss_info(String oss_info) {
            this.oss_info = oss_info;
        }

        public String getFind_page() {
            return find_page;
        }

        public void setFind_page(String find_page) {
            this.find_page = find_page;
        }

        public String getChat_notice() {
            return chat_notice;
        }

        public void setChat_notice(String chat_notice) {
            this.chat_notice = chat_notice;
        }

        public String getJoin_activity() {
            return join_activity;
        }

        public void setJoin_activity(String join_activity) {
            this.join_activity = join_activity;
        }

        public VideoAuthBean getVideo_auth() {
            return video_auth;
        }

        public void setVideo_auth(VideoAuthBean video_auth) {
            this.video_auth = video_auth;
        }

        public int getMale_skip_audit() {
            return male_skip_audit;
        }

        public void setMale_skip_audit(int male_skip_audit) {
            this.male_skip_audit = male_skip_audit;
        }

        public int getFemale_skip_audit() {
            return female_skip_audit;
        }

        public void setFemale_skip_audit(int female_skip_audit) {
            this.female_skip_audit = female_skip_audit;
        }

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public String getOfficial_website() {
            return official_website;
        }

        public void setOfficial_website(String official_website) {
            this.official_website = official_website;
        }

        public String getService_wx1() {
            return service_wx1;
        }

        public void setService_wx1(String service_wx1) {
            this.service_wx1 = service_wx1;
        }

        public String getService_wx2() {
            return service_wx2;
        }

        public void setService_wx2(String service_wx2) {
            this.service_wx2 = service_wx2;
        }

        public String getAboutus() {
            return aboutus;
        }

        public void setAboutus(String aboutus) {
            this.aboutus = aboutus;
        }

        public String getWx_appid() {
            return wx_appid;
        }

        public void setWx_appid(String wx_appid) {
            this.wx_appid = wx_appid;
        }

        public String getSearch_tip() {
            return search_tip;
        }

        public void setSearch_tip(String search_tip) {
            this.search_tip = search_tip;
        }

        public String getSearch_keywords() {
            return search_keywords;
        }

        public void setSearch_keywords(String search_keywords) {
            this.search_keywords = search_keywords;
        }

        public ItemListBean getItem_list() {
            return item_list;
        }

        public void setItem_list(ItemListBean item_list) {
            this.item_list = item_list;
        }

        /**
         * Groups the option lists. Amounts such as fansgroup_fee, donate_fee, opus_fee, wx_fee and
         * crowd_fee are lists of Strings. crowd_days and fansgroup_not_join reuse CrowdDateBean,
         * so a picker can show their titles directly.
         */
        public static class ItemListBean {
            private List<UserInviteRateBean> user_invite_rate;

            private List<SubBean> subscribe_fee;
            private List<String> fansgroup_fee;
            private List<String> donate_fee;
            private List<String> crowd_target_fee;
            private List<String> crowd_opus_fee;
            private List<CrowdDateBean> crowd_days;
            /**
             * A list of CrowdDateBean here, while SubSettingBean.DataBean keeps a field of the
             * same name as a single String.
             */
            private List<CrowdDateBean> fansgroup_not_join;
                    private List<String> comment_labels;
            private List<String> visual_labels;
            private List<String> opus_fee;
            private List<String> wx_fee;
            private List<String> crowd_fee;
            private List<String> tipoff_user;

            public List<UserInviteRateBean> getUser_invite_rate() {
                return user_invite_rate;
            }

            public List<CrowdDateBean> getFansgroup_not_join() {
                return fansgroup_not_join;
            }

            public List<String> getCrowd_opus_fee() {
                return crowd_opus_fee;
            }

            public List<CrowdDateBean> getCrowd_days() {
                return crowd_days;
            }

            public List<String> getFansgroup_fee() {
                return fansgroup_fee;
            }

            public List<String> getDonate_fee() {
                return donate_fee;
            }

            public List<String> getCrowd_target_fee() {
                return crowd_target_fee;
            }

            public List<String> getCrowd_fee() {
                return crowd_fee;
            }

            public List<SubBean> getSubscribe_fee() {
                return subscribe_fee;
            }

            public List<String> getWx_fee() {
                return wx_fee;
            }

            public List<String> getOpus_fee() {
                return opus_fee;
            }

            public List<String> getComment_labels() {
                return comment_labels;
            }

            public List<String> getVisual_labels() {
                return visual_labels;
            }

            public List<String> getTipoff_user() {
                return tipoff_user;
            }

            /**
             * Declared after the getters but handled like tipoff_user: a list of Strings with a
             * getter only.
             */
            private List<String> tipoff_anchor;


            public List<String> getTipoff_anchor() {
                return tipoff_anchor;
            }

           /**
            * A picker shows title, which has no getter of its own. Callers read the rate from
            * getValue, a decimal String that must be parsed before any arithmetic.
            */
           public static class UserInviteRateBean implements IPickerViewData {

                /**
                 * title : 10%
                 * value : 0.1000
                 */

                private String title;
                private String value;

                public String getValue() {
                    return value;
                }

                @Override
                public String getPickerViewText() {
                    return title;
                }
            }

            /**
             * getTitle and getPickerViewText both return title. value is a separate String, so the
             * code for the picked row comes from getValue and not from the shown text.
             */
            public static class CrowdDateBean implements IPickerViewData {

                /**
                 * title : 最大霸屏3天，长图，3天搜录
                 * value : 1
                 */

                private String title;
                private String value;

                public String getValue() {
                    return value;
                }

                public String getTitle() {
                    return title;
                }

                @Override
                public String getPickerViewText() {
                    return title;
                }
            }

            /**
             * The picker text is the money String itself, so the list shows raw amounts.
             * vip_money_detail reuses SubSettingBean.DataBean.VipMoneyDetailBean, so any change to
             * that class changes how these entries are read.
             */
            public static class SubBean implements IPickerViewData {
                /**
                 * money : 10.00
                 * vip_money_detail : [{"days":7,"money":"50","days_title":"7天","money_title":"50元","status":0},{"days":31,"money":"200","days_title":"31天","money_title":"200元","status":0},{"days":180,"money":"1080","days_title":"半年","money_title":"1080元","status":0},{"days":365,"money":"1980","days_title":"一年","money_title":"1980元","status":0}]
                 */

                private String money;
                private List<SubSettingBean.DataBean.VipMoneyDetailBean> vip_money_detail;

                public String getMoney() {
                    return money;
                }

                @Override
                public String getPickerViewText() {
                    return money;
                }

                public List<SubSettingBean.DataBean.VipMoneyDetailBean> getVip_money_detail() {
                    return vip_money_detail;
                }
            }
        }

        /**
         * Three Strings, for cover, title and video address, with getters only.
         */
        public static class VideoAuthBean {

            private String video_cover;
            private String title1;
            private String video_url;

            public String getVideo_cover() {
                return video_cover;
            }

            public String getTitle1() {
                return title1;
            }

            public String getVideo_url() {
                return video_url;
            }
        }

        /**
         * Groups entries under one title. list holds ListBean name and code pairs and may be null.
         */
        public static class PhoneCodeBean {

            /**
             * title : 亚洲
             * list : [{"name":"中国","code":"+86"}]
             */

            private String title;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public List<ListBean> getList() {
                return list;
            }

             /**
              * The code is a String, so a leading plus sign or leading zeros are kept exactly as
              * stored.
              */
             public static class ListBean {
                /**
                 * name : 中国
                 * code : +86
                 */

                private String name;
                private String code;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

            }
        }

        /**
         * Has the same user_id, nick_name, u_pic and im_userid fields as BaseUserBean but is an
         * unrelated type, so values must be copied field by field to move between the two.
         */
        public static class HxUserBean {

            private String user_id;
            private String nick_name;
            private String u_pic;
            private String im_userid;

            public String getNick_name() {
                return nick_name;
            }

            public String getU_pic() {
                return u_pic;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getIm_userid() {
                return im_userid;
            }

        }
    }
}
