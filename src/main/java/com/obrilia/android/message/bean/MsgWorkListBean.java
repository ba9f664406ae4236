/*
 * Response model for a page of works: data holds PageCount and a list whose items are the chat
 * module's ChatWorkDataBean rather than a bean of this package.
 */
package com.obrilia.android.message.bean;

import com.dalvoza.base.main.BaseBean;
import com.hyphenate.easeui.bean.ChatWorkDataBean;

import java.util.List;

/**
 * One page of the current user's works that can be sent in a chat.
 */
public class MsgWorkListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int PageCount;
        private List<ChatWorkDataBean> list;

        public int getPageCount() {
            return PageCount;
        }

        public List<ChatWorkDataBean> getList() {
            return list;
        }
    }
}
