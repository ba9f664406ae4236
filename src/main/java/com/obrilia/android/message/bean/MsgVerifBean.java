/*
 * Response model whose data holds a status, a user id, an IM user id, a nick name and a picture
 * string. Every field is exposed through a getter only.
 */
package com.obrilia.android.message.bean;

import com.dalvoza.base.main.BaseBean;

public class MsgVerifBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public class DataBean {

        private int status;
        private String user_id;
        private String im_userid;

        public int getStatus() {
            return status;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getIm_userid() {
            return im_userid;
        }

        public String getNick_name() {
            return nick_name;
        }

        /**
         * These fields are declared after the getter that reads nick_name, which Java allows for
         * fields.
         */
        private String nick_name;
        private String u_pic;

        public String getU_pic() {
            return u_pic;
        }
    }
}
