// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat.adapter;

/** Base of the SDK's native wrappers (the app's EMAThread extends it). */
public class EMABase {
    public EMABase() {
    }
}
