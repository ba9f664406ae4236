/*
 * The row's view type comes from BaseViewTypeBean; list holds the users and is null if nothing
 * fills it.
 */
package com.obrilia.android.home.bean;

import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.main.bean.BaseViewTypeBean;

import java.util.List;

/**
 * A list row holding a horizontal strip of users.
 */
public class HomeChildListBean extends BaseViewTypeBean {

    private List<BaseUserBean> list;

    public List<BaseUserBean> getList() {
        return list;
    }
}
