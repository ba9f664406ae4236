package com.dalvoza.base.main;

import android.app.Application;
import android.content.Context;

import com.dalvoza.base.interfaces.LoingOutInterface;
import com.dalvoza.base.utils.ActivityUtils;

/**
 * Application base: keeps the application context for static use and the host's logout handler,
 * and lets ActivityUtils follow the foreground activity.
 */
public class BaseApplication extends Application {
    private static Context context;
    private static LoingOutInterface outInterface;

    @Override
    public void onCreate() {
        // Set before anything else, because BaseRetrofitApi's static setup reads it.
        context = getApplicationContext();
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityUtils.CALLBACKS);
    }

    public static Context getContext() {
        return context;
    }

    public static LoingOutInterface getOutInterface() {
        return outInterface;
    }

    public static void setOutInterface(LoingOutInterface outInterface) {
        BaseApplication.outInterface = outInterface;
    }
}
