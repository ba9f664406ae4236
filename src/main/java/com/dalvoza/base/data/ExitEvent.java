package com.dalvoza.base.data;

/**
 * 退出所有页面的Event
 */
public class ExitEvent {
}
