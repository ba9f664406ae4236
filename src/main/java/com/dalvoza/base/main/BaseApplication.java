/*
 * Starts the application base: keeps the application context in a static field, starts
 * foreground-activity tracking and registers itself as the picture selector's app. The selector
 * then asks getPictureSelectorEngine for an engine whose image loader is GlideEngine. The logout
 * handler is a static slot the host app fills through setOutInterface.
 */
package com.dalvoza.base.main;

import android.app.Application;
import android.content.Context;

import com.dalvoza.base.glide.GlideEngine;
import com.dalvoza.base.interfaces.LoingOutInterface;
import com.dalvoza.base.utils.ActivityUtils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Application base: keeps the application context for static use and the host's logout handler,
 * lets ActivityUtils follow the foreground activity, and gives the picture selector its image loader.
 */
public class BaseApplication extends Application implements IApp {
    /**
     * Null until onCreate runs; code reading getContext earlier gets null.
     */
    private static Context context;
    private static LoingOutInterface outInterface;

    @Override
    public void onCreate() {
        // Set before anything else, because BaseRetrofitApi's static setup reads it.
        context = getApplicationContext();
        // Called after the field is set, so code started by the superclass can already read
        // getContext.
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityUtils.CALLBACKS);
        // From here on the selector reaches this object through IApp for its context and engine.
        PictureAppMaster.getInstance().setApp(this);
    }

    @Override
    public Context getAppContext() {
        // The application itself, which lives as long as the process.
        return this;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return new PictureSelectorEngine() {
            @Override
            public ImageEngine createEngine() {
                // A new loader per call; GlideEngine keeps no state, so separate instances behave
                // the same.
                return new GlideEngine();
            }

            @Override
            public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
                return null;
            }
        };
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Null until the host app calls setOutInterface, so callers must check before use.
     */
    public static LoingOutInterface getOutInterface() {
        return outInterface;
    }

    public static void setOutInterface(LoingOutInterface outInterface) {
        BaseApplication.outInterface = outInterface;
    }
}
