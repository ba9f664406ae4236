/*
 * Writes strings to files under the app's internal cache folder, naming each file by the key's
 * hash so any key string becomes a valid file name. Each get() builds a fresh instance over the
 * same folder, so instances share storage only through the disk.
 */
package com.dalvoza.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A small key/value store on disk: one file per key in the app's cache folder "ACache".
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // The mkdirs result is not checked; a failure shows up later as a put that logs an
        // IOException.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        // For example, key "a" has hashCode 97, so its file is "97", and a later put with that key
        // overwrites it.
        File file = new File(dir, String.valueOf(key.hashCode()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean remove(String key) {
        // Returns false when no file exists for the key.
        return new File(dir, String.valueOf(key.hashCode())).delete();
    }
}
