/*
 * Static helpers with no state. saveBitmap writes a bitmap into the shared Pictures directory and
 * asks the media scanner to index it. deleteFile removes a file by path.
 */
package com.obrilia.android.main.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images to the shared Pictures folder and deletes local files.
 */
public class LocalFileSaveUtil {

    /**
     * Writes the bitmap as a JPEG named fileName into the shared Pictures folder (an existing file
     * of that name is replaced) and lets the gallery index it. A null bitmap saves nothing.
     * Returns whether the file was written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is tried only when the directory is missing. If it neither exists nor can be
        // created, the method returns before opening a stream.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        // try-with-resources closes the stream even when writing fails. FileOutputStream truncates
        // an existing file of the same name.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            return false;
        }
        // The application context is passed so the scan does not hold an activity. The callback is
        // null, so true is returned before indexing finishes.
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }

    /**
     * Deletes the file at path if there is one.
     */
    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
