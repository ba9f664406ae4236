/*
 * Starts a full-screen video feed: obtain packs four string extras into an intent, and onCreate
 * hands them to the fragment that fills the content view on first creation.
 */
package com.obrilia.android.model.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvoza.base.main.BaseActivity;
import com.obrilia.android.model.fragment.VideoListFragmentKt;

/**
 * 视频列表: full-screen feed of videos, held by VideoListFragmentKt. What the feed shows is asked
 * of the server with key_id, from, layout_type and opus_type.
 */
public class VideoListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // No layout: the fragment fills the content view.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Replacing into android.R.id.content puts the fragment in the window's root
            // container, which is why getLayoutId returns 0; any extra that was never put reaches
            // the fragment as null.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, VideoListFragmentKt.Companion.obtain(
                            intent.getStringExtra("key_id"),
                            intent.getStringExtra("layout_type"),
                            intent.getStringExtra("from"),
                            intent.getStringExtra("opus_type")))
                    .commit();
        }
    }

    /**
     * A single video (opus_type and layout_type "video") opened from a notice, chat or crowd.
     */
    public static void obtain(Context context, String key_id, String from) {
        // Example: obtain(ctx, "5", "chat") starts the feed with key_id "5", from "chat", and both
        // opus_type and layout_type "video".
        obtain(context, key_id, true, "video", from, "video");
    }

    /**
     * isSingle tells that one work was tapped; the server picks the feed around it from from and
     * key_id, so it is not sent.
     */
    public static void obtain(Context context, String key_id, boolean isSingle, String opus_type, String from, String layout_type) {
        // Each value goes in as a string extra under the same key that onCreate reads back.
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("key_id", key_id);
        intent.putExtra("opus_type", opus_type);
        intent.putExtra("from", from);
        intent.putExtra("layout_type", layout_type);
        context.startActivity(intent);
    }
}
