// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import android.net.Uri;

/** A message body with an attached file: its local uri and, once sent, its remote url. */
public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus { DOWNLOADING, SUCCESSED, FAILED, PENDING }

    protected Uri localUri;
    protected String remoteUrl = "";
    protected String fileName = "";
    /**
     * This stub never downloads files, so the status stays SUCCESSED; in the SDK a received
     * attachment is PENDING until its download finishes.
     */
    protected EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    protected EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
        if (localUri != null && localUri.getLastPathSegment() != null) {
            fileName = localUri.getLastPathSegment();
        }
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    /** Called when the file has been "uploaded": the stand-in server serves it from its local uri. */
    void uploaded() {
        if (localUri != null && (remoteUrl == null || remoteUrl.isEmpty())) {
            remoteUrl = localUri.toString();
        }
    }
}
