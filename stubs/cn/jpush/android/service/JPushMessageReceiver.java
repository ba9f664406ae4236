// Stand-in for JPush's JPushMessageReceiver (cn.jiguang.sdk:jpush), the base of the app's push
// receiver. The SDK broadcasts a notification the user opened to it; this base hands that
// broadcast (JPushInterface.ACTION_NOTIFICATION_OPENED, extras in EXTRA_EXTRA) to
// onNotifyMessageOpened. Nothing is pushed here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
