/*
 * Holds the data part of a response that lists setup choices in three sections: hide, common and
 * coin. Each section bean pairs a remark string with a list of entries, and each entry pairs a
 * value with its display text. The entry fields share their names with the chosen-value fields of
 * BlindEditInfoBean: common_style, reward_fee and their _desc partners. All access goes through
 * plain getters and setters with no checks, so any section, list or string is null until it is
 * set.
 */
package com.obrilia.android.blind.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

public class BlindInitInfoBean extends BaseBean {

    /**
     * Null until setData is called, so callers must check it before reaching into hide, common or
     * coin.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three sections are separate: any one of them may be null while the others are set.
         */
        private HideBean hide;
        private CommonBean common;
        private CoinBean coin;

        public HideBean getHide() {
            return hide;
        }

        public void setHide(HideBean hide) {
            this.hide = hide;
        }

        public CommonBean getCommon() {
            return common;
        }

        public void setCommon(CommonBean common) {
            this.common = common;
        }

        public CoinBean getCoin() {
            return coin;
        }

        public void setCoin(CoinBean coin) {
            this.coin = coin;
        }

        public static class HideBean {

            private String hide_remark;
            /**
             * getHide_list returns this same List, not a copy, so entries added or removed through
             * it change the bean. Null and an empty list are different states, so a loop over the
             * list needs a null check first.
             */
            private List<HideListBean> hide_list;

            public String getHide_remark() {
                return hide_remark;
            }

            public void setHide_remark(String hide_remark) {
                this.hide_remark = hide_remark;
            }

            public List<HideListBean> getHide_list() {
                return hide_list;
            }

            public void setHide_list(List<HideListBean> hide_list) {
                this.hide_list = hide_list;
            }

            public static class HideListBean {

                /**
                 * hide_type holds the value and hide_type_desc the text shown for it. Both are
                 * plain strings, and nothing here limits them to a fixed set of values.
                 */
                private String hide_type;
                private String hide_type_desc;

                public String getHide_type() {
                    return hide_type;
                }

                public void setHide_type(String hide_type) {
                    this.hide_type = hide_type;
                }

                public String getHide_type_desc() {
                    return hide_type_desc;
                }

                public void setHide_type_desc(String hide_type_desc) {
                    this.hide_type_desc = hide_type_desc;
                }
            }
        }

        public static class CommonBean {

            private String common_remark;
            /**
             * Handled the same way as hide_list: the getter returns the stored List itself.
             */
            private List<CommonListBean> common_list;

            public String getCommon_remark() {
                return common_remark;
            }

            public void setCommon_remark(String common_remark) {
                this.common_remark = common_remark;
            }

            public List<CommonListBean> getCommon_list() {
                return common_list;
            }

            public void setCommon_list(List<CommonListBean> common_list) {
                this.common_list = common_list;
            }

            public static class CommonListBean {

                private String common_style;
                private String common_style_desc;

                public String getCommon_style() {
                    return common_style;
                }

                public void setCommon_style(String common_style) {
                    this.common_style = common_style;
                }

                public String getCommon_style_desc() {
                    return common_style_desc;
                }

                public void setCommon_style_desc(String common_style_desc) {
                    this.common_style_desc = common_style_desc;
                }
            }
        }

        public static class CoinBean {

            private String coin_remark;
            private List<CoinListBean> coin_list;

            public String getCoin_remark() {
                return coin_remark;
            }

            public void setCoin_remark(String coin_remark) {
                this.coin_remark = coin_remark;
            }

            public List<CoinListBean> getCoin_list() {
                return coin_list;
            }

            public void setCoin_list(List<CoinListBean> coin_list) {
                this.coin_list = coin_list;
            }

            public static class CoinListBean {

                /**
                 * reward_fee is a String here as well, so each option carries its fee as text and
                 * any arithmetic needs a parse by the caller.
                 */
                private String reward_fee;
                private String reward_fee_desc;

                public String getReward_fee() {
                    return reward_fee;
                }

                public void setReward_fee(String reward_fee) {
                    this.reward_fee = reward_fee;
                }

                public String getReward_fee_desc() {
                    return reward_fee_desc;
                }

                public void setReward_fee_desc(String reward_fee_desc) {
                    this.reward_fee_desc = reward_fee_desc;
                }
            }
        }
    }
}
