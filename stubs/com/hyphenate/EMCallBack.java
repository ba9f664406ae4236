// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate;

/** Result of an asynchronous chat operation. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
