/*
 * Configures shared libraries once per process. The default pull-to-refresh header and footer are
 * set when the class loads. Then onCreate sets up the logger, the chat SDK, key-value storage, the
 * Retrofit base URL and request interceptor, push, and a logout callback that clears cached data
 * and returns to MainActivity. The interceptor reads the user id and token from AppData on each
 * request instead of holding them. The static helpers for the launcher badge, the current activity
 * and the background check are separate from this setup and take their own Context.
 */
package com.obrilia.android.main.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.delegate.MyRewardAdapterDelegate;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.push.EMPushConfig;
import com.dalvoza.base.interfaces.LoingOutInterface;
import com.dalvoza.base.main.ActivityController;
import com.dalvoza.base.main.BaseApplication;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.DefaultInterceptor;
import com.dalvoza.base.utils.DeviceUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.obrilia.android.main.jpush.JPushUtil;
import com.obrilia.android.message.customui.EmptyAdapterDelegate;
import com.obrilia.android.message.customui.MyWorkAdapterDelegate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyApplication extends BaseApplication {
    //全局默认的刷新 Header 和 Footer
    static {
        // Runs once when the class is loaded, before onCreate, so any SmartRefreshLayout that sets
        // no header or footer of its own falls back to these classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator(){
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator(){
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //logger
        initLogger();
        init(this);
        Tencent.setIsPermissionGranted(true);
        // MMKV must be initialized before anything reads from it, and doing it in
        // Application.onCreate puts it ahead of every activity.
        MMKV.initialize(this);
        // Every Retrofit call goes to the test API URL from AppInfo, with the interceptor defined
        // below attached.
        BaseRetrofitApi.setServerUrl(AppInfo.INSTANCE.getTest_api_url());
        BaseRetrofitApi.setDefaultInterceptor(interceptor);
        JPushUtil.init(this,true);
        // Logout clears the AppData cache first; toLogin then tears down the activity stack and
        // relaunches MainActivity.
        setOutInterface(new LoingOutInterface() {
            @Override
            public void logout() {
                AppData.INSTANCE.clearCache();
                toLogin();
            }
        });


    }
    /**
     * Finishes the tracked activities through ActivityController, then launches MainActivity by
     * explicit component name. The start goes through getContext() rather than through an
     * activity, and Android requires FLAG_ACTIVITY_NEW_TASK for a launch from a non-activity
     * context.
     */
    private void toLogin(){
        ActivityController.removeAll();
        ComponentName comp = new ComponentName("com.obrilia.android", "com.obrilia.android.MainActivity");
        Intent intent = new Intent();
        intent.setComponent(comp);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * 华为角标设置
     *
     * @param context
     * @param notificationNum
     */
    public static void badgeHuawei(Context context, int notificationNum) {
        try {
            Bundle bunlde = new Bundle();
            bunlde.putString("package", context.getPackageName());
            bunlde.putString("class", "com.obrilia.android.MainActivity");
            bunlde.putInt("badgenumber", notificationNum);
            // Passes the badge count to the launcher's content provider through
            // ContentResolver.call. On a launcher without that provider the call throws, and the
            // error is only logged.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
        } catch (Exception e) {
            Log.e("bbbbb",e.getMessage());
        }
    }

    /**
     * Invitations are not accepted automatically, while attachments are transferred and thumbnails
     * downloaded automatically. The last three calls add the app's delegate classes to
     * EaseMessageTypeSetManager.
     */
    public static void init(Application context) {
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);
        options.setPushConfig(new EMPushConfig.Builder(context)
                .build());

        EaseIM.getInstance().init(context,options);

        EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
        avatarOptions.setAvatarShape(1);
        EaseIM.getInstance().setAvatarOptions(avatarOptions);

        EaseMessageTypeSetManager.getInstance().addMessageType(EmptyAdapterDelegate.class);
        EaseMessageTypeSetManager.getInstance().addMessageType(MyWorkAdapterDelegate.class);
        EaseMessageTypeSetManager.getInstance().addMessageType(MyRewardAdapterDelegate.class);

    }

    /**
     * Rewrites each outgoing request. The URL is rebuilt with its own scheme and host, and POST
     * form fields are copied and extended with fixed client fields. The User-Agent and xtoken
     * headers are set last.
     */
    private DefaultInterceptor interceptor = new DefaultInterceptor(){

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl.Builder builder = request.url().newBuilder();
            builder
                    .scheme(request.url().scheme())
                    .host(request.url().host());
            FormBody.Builder formBuilder = new FormBody.Builder();

            //持久化的 user_id 和 user_token
            String user_id = AppData.INSTANCE.getUser_id();
            String user_token = AppData.INSTANCE.getUser_token();

            Map<String, String> map = new HashMap<>();
            // Only POST requests get the extra fields. The original body is read as a FormBody
            // field by field, so existing parameters keep their order ahead of the appended ones.
            if (request.method().equals("POST")) {
                FormBody body = (FormBody) request.body();
                if (body != null && body.size() > 0) {
                    for (int i = 0; i < body.size(); i++) {
                        formBuilder.add(body.name(i), body.value(i));
                        map.put(body.name(i), body.value(i));
                    }
                }
                formBuilder.add("urlencode", "false");
                formBuilder.add("app_market", "false");
                formBuilder.add("app_type", "android");
                formBuilder.add("version", "1");
                // Joins brand, model and Android release with commas; for example, brand X and
                // model Y on release 10 give X,Y,10.
                formBuilder.add("device_type", Build.BRAND + "," +
                        Build.MODEL + "," + Build.VERSION.RELEASE);
                formBuilder.add("packet_name", "com.obrilia.android");

                // user_id goes into the form only when both the id and the token are non-empty.
                // The token itself travels separately in the xtoken header.
                if (!TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(user_token)) {
                    formBuilder.add("user_id", user_id);
                }

            }



            // The User-Agent is removed before it is added, so the request carries exactly one,
            // built from the app's version name. xtoken falls back to an empty string when no
            // token is stored.
            return chain.proceed(request.newBuilder().method(request.method(), formBuilder.build()).url(builder.build())
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", "com.yanggu.youqingyouqu_android_v1_v"+ DeviceUtils.getVersionName(BaseApplication.getContext())+"_okhttp/3.11.0")
                    .addHeader("xtoken", TextUtils.isEmpty(user_token) ? "" : user_token)
                    .build());
        }
    };

    /**
     * The adapter's isLoggable always returns false, so Logger does not print messages through it,
     * whatever their priority.
     */
    private void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)  // Whether to show thread info or not
                .methodCount(0)         // How many method line to show
                .methodOffset(5)        // Hides internal method calls up to offset
                .tag("sumaniru")   // Custom tag for each log
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }
    /**
     * Reads the private mActivities map of ActivityThread by reflection. It returns the activity
     * of the first record, in the map's iteration order, whose paused flag is false. It returns
     * null when every record is paused, when the map is empty, or when a reflective lookup fails,
     * because those exceptions are only printed.
     */
    public static Activity getCurrentActivity() {

        Activity currentActivity = null;

        Class<?> activityThreadClass=null;

        try {

            activityThreadClass = Class.forName("android.app.ActivityThread");

            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);

            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");

            activitiesField.setAccessible(true);

            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);

            for (Object activityRecord : activities.values()) {

                Class<?> activityRecordClass = activityRecord.getClass();

                Field pausedField = activityRecordClass.getDeclaredField("paused");

                pausedField.setAccessible(true);

                if (!pausedField.getBoolean(activityRecord)) {

                    Field activityField = activityRecordClass.getDeclaredField("activity");

                    activityField.setAccessible(true);

                    currentActivity = (Activity) activityField.get(activityRecord);

                    break;

                }
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {

            e.printStackTrace();
        } catch (NoSuchMethodException e) {

            e.printStackTrace();
        } catch (NoSuchFieldException e) {

            e.printStackTrace();
        } catch (IllegalAccessException e) {

            e.printStackTrace();
        }

        return currentActivity;

    }

    //最后一个匹配本应用的进程处于前台或可见时返回 false
    public static boolean getRunStatus(Context context) {
        // && binds tighter than ||, so a process counts as background when its importance is
        // IMPORTANCE_CANT_SAVE_STATE or is neither FOREGROUND nor VISIBLE; a VISIBLE process
        // yields false. When no process carries the package name, the default true is returned.
        boolean isBackground = true;
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE
                        || appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    isBackground = true;
                } else {
                    isBackground = false;
                }
            }
        }
        return isBackground;
    }
}
