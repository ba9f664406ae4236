/*
 * Response model whose data is a user record: the shared base user fields plus a status and a
 * focus flag, exposed through getters only.
 */
package com.obrilia.android.message.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseUserBean;

public class ImInfoBean extends BaseBean {

    private InfoDataBean data;

    public InfoDataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ImInfoBean.
     */
    public class InfoDataBean extends BaseUserBean {
        private int status;
        private int is_focus;

        public int getStatus() {
            return status;
        }

        public int getIs_focus() {
            return is_focus;
        }
    }
}
