/*
 * Static helpers around the JPush SDK that start push, bind the current user's id as the alias,
 * read the registration id and clear alias and tags on logout. setAli resumes push before setting
 * the alias, undoing the stop that exit performs. One static PushTurnBean is shared: setBean
 * stores it and toWhere hands its type, URL and key id to NoticeUtils.appIntent.
 */
package com.obrilia.android.main.jpush;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.utils.NoticeUtils;

import java.util.HashSet;
import java.util.Set;

public class JPushUtil {
    /**
     * Shared by all callers; while null, toWhere skips routing and returns an empty string.
     */
    private static PushTurnBean bean;

    /**
     * 极光推送初始化
     */
    public static void init(Context context, boolean isDebug) {
        JPushInterface.setDebugMode(isDebug);
        JPushInterface.init(context);
        // Resumes only when an earlier stopPush, such as the one in exit, left push stopped.
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
    }

    /**
     * Creates a channel group and a high-importance channel with lights and vibration, only on API
     * 26 and up and only when the service lookup is not null.
     */
    private static void initNotify(Context context) {
        // 通知渠道的id
        String id = "yantushe";
        // 用户可以看到的通知渠道的名字.
        CharSequence name = "轻密圈频道";
        // 用户可以看到的通知渠道的描述
        String description = "轻密圈自定义频道";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup("轻密圈", "轻密圈自定义频道");
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setGroup("yantushe_group");
                // 配置通知渠道的属性
                // 设置通知出现时的闪灯（如果 android 设备支持的话）
                mChannel.enableLights(true);
                // 设置通知出现时的震动（如果 android 设备支持的话）
                mChannel.enableVibration(true);
                // 最后在notificationManager中创建该通知渠道
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * 设置推送id
     */
    public static void setAli(Context context) {
        JPushInterface.resumePush(context);
        // The alias is the padded user id, so id "7" becomes "07"; 0 is the request sequence.
        JPushInterface.setAlias(context, 0, fillZero(AppData.INSTANCE.getUser_id()));
    }

    /**
     * Pads only one-character ids: "5" becomes "05", "12" stays; null or empty passes through
     * unchanged.
     */
    private static String fillZero(String id) {
        if (!TextUtils.isEmpty(id)) {
            if (id.length() == 1) {
                id = "0" + id;
            }
        }
        return id;
    }

    /**
     * 获取当前设备的Regid
     */
    public static String getRegId(Context context) {
        String regId = JPushInterface.getRegistrationID(context);
        // An empty or null id becomes the literal text "null", so callers never receive an empty
        // string.
        if (TextUtils.isEmpty(regId)) {
            regId = "null";
        }
        return regId;
    }

    /**
     * 退出
     */
    public static void exit(Context context) {
        // Sequences 0 and 1 tell the two requests apart; the tag set is replaced by the single tag
        // "00".
        JPushInterface.deleteAlias(context, 0);
        Set<String> set = new HashSet<>();
        set.add("00");
        JPushInterface.setTags(context, 1, set);
        // Stopped last: while push is stopped, the alias and tag calls have no effect.
        JPushInterface.stopPush(context);
    }


    /**
     * The bean is not cleared here, so repeated calls route the same way until setBean changes it.
     */
    public static String toWhere(Context context) {
        String type = "";
        if (bean != null) {
            type = bean.getType();
            NoticeUtils.INSTANCE.appIntent(context, type, bean.getUrl(), bean.getKey_id(), "");
        }
        return type;
    }

    public static PushTurnBean getBean() {
        return bean;
    }

    public static void setBean(PushTurnBean bean) {
        JPushUtil.bean = bean;
    }
}
