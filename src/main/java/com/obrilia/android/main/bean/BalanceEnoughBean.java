/*
 * Parses the balance check reply. status and reward_fee default to 0 and null when the JSON lacks
 * them, so a missing status reads as not enough.
 */
package com.obrilia.android.main.bean;

import com.dalvoza.base.main.BaseBean;

/**
 * Whether the coin balance covers a payment (status 1 = enough), with the fee to pay.
 */
public class BalanceEnoughBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;
        private String reward_fee;

        public int getStatus() {
            return status;
        }

        public String getReward_fee() {
            return reward_fee;
        }
    }
}
