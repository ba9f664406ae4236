/*
 * Wraps a single block_status value set once in the constructor, as a BaseViewTypeBean with no
 * setter.
 */
package com.obrilia.android.model.bean;

import com.obrilia.android.main.bean.BaseViewTypeBean;

public class ModelIndexBlockBean extends BaseViewTypeBean {

    private int block_status;

    public ModelIndexBlockBean(int block_status) {
        this.block_status = block_status;
    }

    public int getBlock_status() {
        return block_status;
    }
}
