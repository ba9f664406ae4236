/*
 * Wraps a response whose data is a BaseUserBean, readable only through getData, with no setter.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseUserBean;

public class NormalInfoEditBean extends BaseBean {

    private BaseUserBean data;

    public BaseUserBean getData() {
        return data;
    }
}
