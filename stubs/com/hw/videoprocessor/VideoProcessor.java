// Stand-in for VideoProcessor (com.github.yellowcath:VideoProcessor), which re-encodes video with
// the device's MediaCodec. This one cannot re-encode: process() copies the input video unchanged
// to the output path and reports progress 1.0 when done.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {

        private final Context context;
        private Uri input;
        private String output;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /**
         * No re-encoding is done, so the bitrate has no effect.
         */
        public Processor bitrate(int bitrate) {
            return this;
        }

        /**
         * No re-encoding is done, so the frame rate has no effect.
         */
        public Processor frameRate(int frameRate) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Runs on the caller's thread; throws when the input cannot be read or the output written.
         */
        public void process() throws Exception {
            InputStream in = context.getContentResolver().openInputStream(input);
            if (in == null) {
                throw new IOException("cannot open " + input);
            }
            try (InputStream is = in; OutputStream os = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = is.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
            if (listener != null) {
                // Listeners get only this one final call, not the running progress the library
                // reports while it encodes.
                listener.onProgress(1.0f);
            }
        }
    }
}
