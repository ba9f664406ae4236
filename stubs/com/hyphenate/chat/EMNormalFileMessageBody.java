// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import android.net.Uri;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    private long fileSize;

    public EMNormalFileMessageBody(Uri fileUri) {
        super(fileUri);
        if (fileUri != null && fileUri.getPath() != null) {
            fileSize = new java.io.File(fileUri.getPath()).length();
        }
    }

    public long getFileSize() {
        return fileSize;
    }
}
