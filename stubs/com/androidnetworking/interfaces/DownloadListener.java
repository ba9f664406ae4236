// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served):
// told on the main thread when a download has been written in full, or has failed.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError anError);
}
