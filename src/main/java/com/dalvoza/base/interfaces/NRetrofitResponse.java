/*
 * Receives the outcome of one request of type T; id tells apart several requests sharing one
 * listener.
 */
package com.dalvoza.base.interfaces;

/**
 * Callback of one request: success with the parsed bean, or error with the cause. id is the
 * request's string resource id.
 */
public interface NRetrofitResponse<T> {
    void success(int id, T bean);

    void error(int id, Throwable throwable);
}
