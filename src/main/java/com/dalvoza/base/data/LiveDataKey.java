/*
 * Shared string key constants, kept together so every user of a key spells it identically.
 */
package com.dalvoza.base.data;

public class LiveDataKey {
    /** 全局静态Key */
    public static final String EXIT = "exit";// 退出
    public static final String WORK_BUY = "work_buy";

    public static final String CODE = "code";
    public static final String TOP = "top";
    public static final String PAY = "pay";
}
