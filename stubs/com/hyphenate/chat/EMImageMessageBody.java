// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMFileMessageBody {
    private int width;
    private int height;

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
    }

    public String getThumbnailUrl() {
        return remoteUrl;
    }

    public Uri thumbnailLocalUri() {
        return localUri;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus;
    }

    public int getWidth() {
        // Stays 0 in this stub, where the SDK gives the image's size.
        return width;
    }

    public int getHeight() {
        return height;
    }
}
