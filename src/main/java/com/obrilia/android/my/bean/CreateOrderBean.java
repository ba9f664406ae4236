/*
 * Wraps the order number string of a newly made recharge order in a nested data object, read via
 * getData().getOrder_sn().
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * A newly made recharge order.
 */
public class CreateOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_sn;

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
