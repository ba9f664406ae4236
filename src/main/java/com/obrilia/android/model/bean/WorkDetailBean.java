/*
 * Wraps a single BaseWorkBean as its data, read through getData with no setter.
 */
package com.obrilia.android.model.bean;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.main.bean.BaseWorkBean;

public class WorkDetailBean extends BaseBean {

    private BaseWorkBean data;

    public BaseWorkBean getData() {
        return data;
    }
}
