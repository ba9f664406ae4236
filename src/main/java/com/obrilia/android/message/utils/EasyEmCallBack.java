/*
 * Adapter for EMCallBack that leaves error and progress empty, so subclasses need only implement
 * onSuccess.
 */
package com.obrilia.android.message.utils;

import com.hyphenate.EMCallBack;

public abstract class EasyEmCallBack implements EMCallBack {

    @Override
    public void onError(int code, String error) {

    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
