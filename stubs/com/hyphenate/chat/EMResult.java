// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

/** Holder of a result; getData keeps the erased return type Object that callers link against. */
class EMResult<T> {
    protected T data;

    public T getData() {
        return data;
    }
}
