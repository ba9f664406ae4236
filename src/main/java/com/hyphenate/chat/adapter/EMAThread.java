/*
 * Java handle for a chat thread whose data all lives on the native side: each constructor calls a
 * native init, every getter forwards straight to its matching native method, and finalize releases
 * the native side before the superclass finalizer runs.
 */
package com.hyphenate.chat.adapter;

public class EMAThread extends EMABase {

    public EMAThread() {
        nativeInit();
    }
    public EMAThread(EMAThread thread) {
        // Hands the other thread to the native init; what is taken from it is decided on the
        // native side, not here.
        nativeInit(thread);
    }
    @Override
    public void finalize() throws Throwable {
        nativeFinalize();
        super.finalize();
    }

    public long getCreateTimestamp() {
        return nativeGetCreateTimestamp();
    }

    public int getMemberCount() {
        return nativeGetMemberCount();
    }

    public String getMessageId() {
        return nativeGetMessageId();
    }

    public String getOwner() {
        return nativeGetOwner();
    }

    public String getParentId() {
        return nativeGetParentId();
    }

    public String getThreadId() {
        return nativeGetThreadId();
    }

    public String getThreadName() {
        return nativeGetThreadName();
    }

    native void nativeInit();
    native void nativeInit(EMAThread thread);
    native void nativeFinalize();

    native long nativeGetCreateTimestamp();
    native int nativeGetMemberCount();
    native String nativeGetMessageId();
    native String nativeGetOwner();
    native String nativeGetParentId();
    native String nativeGetThreadId();
    native String nativeGetThreadName();
}
