/*
 * A choice for the contrarywind picker: the picker labels it with content, while count travels
 * with it for whoever reads the picked item.
 */
package com.obrilia.android.my.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A picker choice: the text shown and the count it stands for.
 */
public class RewardLimitBean implements IPickerViewData {

    private String content;
    private int count;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String getPickerViewText() {
        // The label is content itself, so a null content gives a null label.
        return content;
    }
}
