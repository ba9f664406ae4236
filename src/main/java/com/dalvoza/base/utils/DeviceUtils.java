/*
 * Static helpers that read display metrics, the connectivity service, secure settings and the
 * package manager on every call, caching nothing. Lookups that can fail return a neutral value
 * ("", 0 or false) rather than throw.
 */
package com.dalvoza.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.provider.Settings;

import com.dalvoza.base.main.BaseApplication;

/**
 * Screen sizes, unit conversion, network state and app/device facts.
 */
public class DeviceUtils {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative results. For
        // example, 10dp at density 2.75 is 27.5 + 0.5, which casts to 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Delegates so that int and float callers share one rounding rule.
     */
    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int getWindowWidth(Context context) {
        // Both sizes follow the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width less a margin of marginDp (both sides together).
     */
    public static int getDialogWidth(Context context, int marginDp) {
        // For example, a 1080px screen with marginDp 40 at density 3 gives 1080 - 120 = 960.
        return getWindowWidth(context) - dip2px(context, marginDp);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Requires connected, not merely connecting; no active network gives false.
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Mobile data and other network types give false even when connected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, so both network helpers treat that as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * The device's Android id; "" when it has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from settings becomes "", so callers can concatenate or compare without a null
        // check.
        return id == null ? "" : id;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns 0 when the package cannot be found, which cannot be told apart from a real
        // versionCode of 0.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // With flags 0, only the basic PackageInfo fields are filled.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void vibrate(long millis) {
        // Uses the application context, so it works without an activity; on devices without a
        // vibrator it does nothing.
        Vibrator vibrator = (Vibrator) BaseApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(millis);
        }
    }
}
