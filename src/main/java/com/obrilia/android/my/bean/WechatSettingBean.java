/*
 * Wraps a WeChat settings response whose DataBean holds an account, a reward fee and two int
 * flags, all exposed through getters only.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

import java.io.Serializable;

public class WechatSettingBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only DataBean is Serializable; its fields are Strings and ints, so it serializes with no
     * extra handling.
     */
    public static class DataBean implements Serializable {

        private String wx_account;
        private String reward_fee;
        private int is_hide_wx;
        private int if_show;

        public String getWx_account() {
            return wx_account;
        }

        public String getReward_fee() {
            return reward_fee;
        }

        public int getIs_hide_wx() {
            return is_hide_wx;
        }

        public int getIf_show() {
            return if_show;
        }

    }
}
