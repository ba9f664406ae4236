/*
 * Shows styled toasts on the main thread and keeps the last one in a static field, so each new
 * toast cancels the one before it. Calls from other threads are posted to the main looper and
 * re-enter show there. Every public overload ends in show with a success or error flag.
 */
package com.dalvoza.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.dalvoza.base.main.BaseApplication;
import com.dalvoza.base.view.CustomToast;

/**
 * Short toasts in the app's style: green for success, red for errors. A new toast replaces the one
 * still showing. Safe to call from any thread.
 */
public class ToastTool {
    /**
     * Read and written only on the main thread, since show moves there before touching it.
     */
    private static CustomToast toast;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showErrorToast(String msg) {
        show(BaseApplication.getContext(), msg, false);
    }

    public static void showErrorToast(@StringRes int resId) {
        Context context = BaseApplication.getContext();
        // The string is resolved on the caller's thread, before any move to the main thread.
        show(context, context.getString(resId), false);
    }

    public static void showErrorToast(Context context, String msg) {
        show(context, msg, false);
    }

    public static void showRightToast(String msg) {
        show(BaseApplication.getContext(), msg, true);
    }

    public static void showRightToast(Context context, String msg) {
        show(context, msg, true);
    }

    private static void show(final Context context, final CharSequence msg, final boolean isSuccess) {
        // Posting keeps toast creation and the shared field on one thread; when the posted call
        // reruns, it passes this check and goes on.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    show(context, msg, isSuccess);
                }
            });
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the toast from holding an activity.
        toast = new CustomToast(context.getApplicationContext(), isSuccess);
        toast.setText(msg);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
