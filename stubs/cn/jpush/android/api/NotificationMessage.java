// Stand-in for JPush's NotificationMessage (cn.jiguang.sdk:jpush): the notification handed to
// JPushMessageReceiver; only the extras the app reads, as the JSON text the sender attached.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
