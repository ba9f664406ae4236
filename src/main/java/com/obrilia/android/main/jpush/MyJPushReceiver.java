/*
 * Handles a notification the user opened: it stores the extras as the push target, then either
 * notifies a listening screen or starts the app.
 */
package com.obrilia.android.main.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.obrilia.android.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes a notification the user opened: its extras (type, key_id, url) become the pending push
 * target, which an open home screen opens on TurnEvent; otherwise the app starts and its home
 * screen opens it.
 */
public class MyJPushReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Gson returns null for null extras, so a notification without extras stores null as the
        // target.
        JPushUtil.setBean(new Gson().fromJson(message.notificationExtras, PushTurnBean.class));
        // EventBus drops an event that has no subscriber, so the post happens only when a screen
        // is listening. Otherwise the app is started, and its home screen opens the stored target.
        if (EventBus.getDefault().hasSubscriberForEvent(TurnEvent.class)) {
            EventBus.getDefault().post(new TurnEvent());
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK is required because the receiver's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
