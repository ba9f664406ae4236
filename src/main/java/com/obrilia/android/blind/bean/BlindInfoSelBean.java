/*
 * Pairs the label a picker shows with the value kept when that label is picked. getPickerViewText
 * returns the label, so the wheel lists content while callers read data.
 */
package com.obrilia.android.blind.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A picker choice: the text shown and the value sent.
 */
public class BlindInfoSelBean implements IPickerViewData {

    private String content;
    private String data;

    public BlindInfoSelBean(String content, String data) {
        this.content = content;
        this.data = data;
    }

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    @Override
    public String getPickerViewText() {
        return content;
    }
}
