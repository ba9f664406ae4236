/*
 * Holds one row of the area code list for a multi-type adapter, which picks the row layout from
 * the type field that getItemType hands back.
 */
package com.obrilia.android.login.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the area code list: a letter header or an area with its phone code.
 */
public class SelAreaBean implements MultiItemEntity {

    private String content;
    private String letter;
    private int type;
    private String code;

    /**
     * Only content is set here. Letter and code stay null and type stays 0 until their setters
     * run, and a row left at type 0 is neither a header nor an area row.
     */
    public SelAreaBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * type 1 is a letter header row, 2 an area row.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
