/*
 * Holds the nickname and avatar fields of a response's data block behind read-only getters, on top
 * of whatever BaseBean carries.
 */
package com.obrilia.android.login.bean;

import com.dalvoza.base.main.BaseBean;

public class GetBaseInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public class DataBean {
        private String u_pic;
        private String nick_name;

        public String getNick_name() {
            return nick_name;
        }

        public String getU_pic() {
            return u_pic;
        }
    }
}
