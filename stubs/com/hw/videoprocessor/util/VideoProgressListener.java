// Stand-in for VideoProcessor's VideoProgressListener (com.github.yellowcath:VideoProcessor).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {

    void onProgress(float progress);
}
