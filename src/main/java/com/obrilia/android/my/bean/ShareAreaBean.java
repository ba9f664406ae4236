/*
 * Pairs an int type with a styled SpannableString so that it can be offered as an item in a picker
 * view.
 */
package com.obrilia.android.my.bean;

import android.text.SpannableString;

import com.contrarywind.interfaces.IPickerViewData;

public class ShareAreaBean implements IPickerViewData {
    private int type;
    private SpannableString content;

    public ShareAreaBean(int type, SpannableString content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public SpannableString getContent() {
        return content;
    }

    @Override
    public String getPickerViewText() {
        return content.toString();
    }
}
