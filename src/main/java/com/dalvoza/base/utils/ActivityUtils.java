/*
 * Tracks the foreground activity in one static field fed by lifecycle callbacks: resume sets it,
 * and a pause or destroy of that same activity clears it. Nothing is tracked until the callbacks
 * are registered, and the field holds its reference only while that activity is resumed.
 */
package com.dalvoza.base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Knows the activity in the foreground. BaseApplication registers CALLBACKS at start.
 */
public class ActivityUtils {
    private static Activity current;

    public static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // The identity check keeps a late pause of an older activity from wiping out a newer
            // one that has already resumed.
            if (current == activity) {
                current = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (current == activity) {
                current = null;
            }
        }
    };

    /**
     * The resumed activity, or null when none is (e.g. the app is in the background).
     */
    @Nullable
    public static Activity getCurrentActivity() {
        return current;
    }
}
