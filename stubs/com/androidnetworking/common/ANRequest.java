// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served):
// a download request that fetches the URL with OkHttp, writes the body to dirPath/fileName and
// reports progress, completion or error on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private static final OkHttpClient sClient = new OkHttpClient();

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;
    private final Object mTag;
    private DownloadProgressListener mDownloadProgressListener;

    private ANRequest(DownloadBuilder builder) {
        mUrl = builder.mUrl;
        mDirPath = builder.mDirPath;
        mFileName = builder.mFileName;
        mTag = builder.mTag;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener downloadProgressListener) {
        mDownloadProgressListener = downloadProgressListener;
        return this;
    }

    public void startDownload(final DownloadListener downloadListener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(mUrl).tag(mTag).build();
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> downloadListener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    final long total = body.contentLength();
                    File dir = new File(mDirPath);
                    dir.mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, mFileName))) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (mDownloadProgressListener != null) {
                                final long bytes = done;
                                mainHandler.post(() -> mDownloadProgressListener.onProgress(bytes, total));
                            }
                        }
                    }
                    mainHandler.post(downloadListener::onDownloadComplete);
                } catch (IOException e) {
                    mainHandler.post(() -> downloadListener.onError(new ANError(e)));
                }
            }
        });
    }

    public static class DownloadBuilder {
        private final String mUrl;
        private final String mDirPath;
        private final String mFileName;
        private Object mTag;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            mUrl = url;
            mDirPath = dirPath;
            mFileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            mTag = tag;
            return this;
        }

        /** OkHttp runs the downloads in call order, whatever the priority. */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
