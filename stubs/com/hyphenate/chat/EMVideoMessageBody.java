// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final Uri localThumbUri;
    private final int duration;
    private final long fileLength;

    public EMVideoMessageBody(Uri videoUri, Uri thumbUri, int duration, long fileLength) {
        super(videoUri);
        this.localThumbUri = thumbUri;
        this.duration = duration;
        this.fileLength = fileLength;
    }

    EMVideoMessageBody(String videoPath, String thumbPath, int duration) {
        this(Uri.fromFile(new File(videoPath)),
                thumbPath == null || thumbPath.isEmpty() ? null : Uri.fromFile(new File(thumbPath)),
                duration, new File(videoPath).length());
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return fileLength;
    }

    public Uri getLocalThumbUri() {
        return localThumbUri;
    }

    public String getThumbnailUrl() {
        return localThumbUri == null ? "" : localThumbUri.toString();
    }

    /**
     * The width and height are fixed at 0 here, while the SDK reports the thumbnail's real size.
     */
    public int getThumbnailWidth() {
        return 0;
    }

    public int getThumbnailHeight() {
        return 0;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus;
    }
}
