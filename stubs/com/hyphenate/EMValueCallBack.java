// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate;

/** Result of an asynchronous chat operation that yields a value. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
