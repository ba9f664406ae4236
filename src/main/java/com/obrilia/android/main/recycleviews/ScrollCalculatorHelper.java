/*
 * Pauses list videos that scroll out of a vertical band of the screen. On every scroll call it
 * checks each laid-out row between the first and last visible positions.
 */
package com.obrilia.android.main.recycleviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Watches the players of a scrolling video list. A row's player, found by playId, counts as in
 * range while its vertical centre on screen lies between rangeTop and rangeBottom; a player that
 * is playing and has left the range is paused. Starting playback stays with the list, which knows
 * whether the work may be watched.
 */
public class ScrollCalculatorHelper {

    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    /**
     * One buffer is reused for every getLocationOnScreen call, so a scroll pass allocates no
     * arrays, but concurrent calls would share it.
     */
    private final int[] location = new int[2];

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    /**
     * Checks the rows from firstVisibleItem to lastVisibleItem. visibleItemCount is the number of
     * rows the list shows at once; the rows themselves are found from the two positions.
     */
    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // A negative first position, such as -1 for no item, or a missing layout manager leaves
        // nothing to check.
        if (layoutManager == null || firstVisibleItem < 0) {
            return;
        }
        for (int position = firstVisibleItem; position <= lastVisibleItem; position++) {
            View row = layoutManager.findViewByPosition(position);
            // findViewByPosition returns null for a position that is not currently laid out.
            if (row == null) {
                continue;
            }
            View player = row.findViewById(playId);
            // instanceof also rejects null, so rows without a player view are skipped.
            if (!(player instanceof StandardGSYVideoPlayer)) {
                continue;
            }
            StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) player;
            // Players still in range are left alone, and a paused or idle player out of range
            // needs no call.
            if (!isInRange(videoPlayer) && videoPlayer.isInPlayingState()) {
                videoPlayer.onVideoPause();
            }
        }
    }

    private boolean isInRange(View player) {
        player.getLocationOnScreen(location);
        // A player at screen y 300 and 400px tall has its centre at 500, inside a range of 200 to
        // 1200. Scrolled up to y -300, its centre is at -100, so it is paused if it is playing.
        int center = location[1] + player.getHeight() / 2;
        return center >= rangeTop && center <= rangeBottom;
    }
}
