/*
 * Holds one report reason parsed from JSON. isSelect is false unless the JSON has that key, so a
 * new list starts unselected.
 */
package com.obrilia.android.main.bean;

/**
 * One report reason; the selection is local list state.
 */
public class DetailReportBean {

    private String label_name;
    private boolean isSelect;

    public String getLabel_name() {
        return label_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
