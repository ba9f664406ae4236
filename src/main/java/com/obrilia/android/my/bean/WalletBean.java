/*
 * Holds the wallet page's data under data. The money fields stay strings from end to end. Income
 * sources arrive as a list of entries, each with display text and a float rate for the chart.
 */
package com.obrilia.android.my.bean;

import com.dalvoza.base.main.BaseBean;

import java.util.List;

/**
 * The wallet: balances, total income and its sources, and the withdrawal account.
 */
public class WalletBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Amounts are kept as text, with no rounding or formatting here; any sum or comparison
         * must parse them first.
         */
        private String balance;
        private String total_income_fee;
        private String expand_balance;
        /**
         * The two notes are separate fields and may be null independently.
         */
        private String withdraw_note1;
        private String withdraw_note2;
        private String alipay_account;
        private String real_name;
        /**
         * An int flag; reads 0 when never filled.
         */
        private int id_auth;
        private List<IncomeComposeBean> income_compose;

        public String getBalance() {
            return balance;
        }

        public String getTotal_income_fee() {
            return total_income_fee;
        }

        public String getExpand_balance() {
            return expand_balance;
        }

        public String getWithdraw_note1() {
            return withdraw_note1;
        }

        public String getWithdraw_note2() {
            return withdraw_note2;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        /**
         * Only the withdrawal account and real name have setters; every other field is read-only
         * once the object is built.
         */
        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getId_auth() {
            return id_auth;
        }

        public List<IncomeComposeBean> getIncome_compose() {
            return income_compose;
        }

        /**
         * One income source: its coins, share (rate, 0-100) and chart colour.
         */
        public static class IncomeComposeBean {

            private String title;
            private String coin;
            /**
             * percentage is display text, while rate is the number to draw with; they are separate
             * fields, and nothing here keeps them in agreement.
             */
            private String percentage;
            /**
             * A colour kept as a string; it is not parsed here.
             */
            private String color;
            private float rate;

            public String getTitle() {
                return title;
            }

            public String getCoin() {
                return coin;
            }

            public String getPercentage() {
                return percentage;
            }

            public String getColor() {
                return color;
            }

            public float getRate() {
                return rate;
            }
        }
    }
}
