/*
 * Carries one integer, view_type, which subclasses such as BaseWorkBean report as their list item
 * type.
 */
package com.obrilia.android.main.bean;

public class BaseViewTypeBean {
    /**
       根据返回类型进行区分
     */
    private int view_type;

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

}
