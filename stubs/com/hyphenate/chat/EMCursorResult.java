// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import java.util.List;

/** One page of results. */
public class EMCursorResult<T> extends EMResult<List<T>> {
    EMCursorResult(List<T> data) {
        this.data = data;
    }
}
