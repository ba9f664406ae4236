// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer), whose real player
// needs native IJK/ffmpeg libraries. It keeps the one player that is playing, as the library's
// single shared media player does, and pauses, resumes or releases it.
package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * The stand-in plays no sound, so muting has nothing to act on.
     */
    public void setNeedMute(boolean needMute) {
    }

    /**
     * Makes player the shared one; a player that was playing before is stopped.
     */
    public void setCurrent(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = current;
        current = player;
        if (old != null && old != player) {
            old.release();
        }
    }

    public void clearCurrent(StandardGSYVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }

    public static void onPause() {
        // Called off the main thread, this stub posts the pause to run later, whereas the library
        // calls its listener's pause at once on the calling thread.
        onMain(new Runnable() {
            @Override
            public void run() {
                StandardGSYVideoPlayer player = INSTANCE.current;
                if (player != null) {
                    player.onVideoPause();
                }
            }
        });
    }

    public static void onResume() {
        onMain(new Runnable() {
            @Override
            public void run() {
                StandardGSYVideoPlayer player = INSTANCE.current;
                if (player != null) {
                    player.onVideoResume();
                }
            }
        });
    }

    public static void releaseAllVideos() {
        onMain(new Runnable() {
            @Override
            public void run() {
                StandardGSYVideoPlayer player = INSTANCE.current;
                if (player != null) {
                    player.release();
                }
            }
        });
    }

    /**
     * The player's views may only be touched on the main thread; calls from other threads are
     * posted there.
     */
    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
