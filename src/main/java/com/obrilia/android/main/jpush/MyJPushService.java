package com.obrilia.android.main.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Subclass of the JPush common service with nothing added; the SDK's own behaviour is used
 * unchanged.
 */
public class MyJPushService extends JCommonService {
}
