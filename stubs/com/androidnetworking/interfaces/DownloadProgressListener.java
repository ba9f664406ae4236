// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served):
// told how many bytes of a download have arrived, on the main thread.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
