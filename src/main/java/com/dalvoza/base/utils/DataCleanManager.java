/*
 * Reports the size of, and empties, the internal cache folder and the external one when it exists.
 * Sizes come from FileSizeUtils.getSize summed over both folders and are turned into a short text
 * with one unit. Clearing deletes everything inside the folders but keeps the folders themselves.
 */
package com.dalvoza.base.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileSizeUtils.getSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        // getExternalCacheDir gives null when external storage is unavailable, so then only the
        // internal size counts.
        if (external != null) {
            size += FileSizeUtils.getSize(external);
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteContents(external);
        }
    }

    /**
     * Children are emptied before they are deleted, because File.delete fails on a non-empty
     * folder. Failures are ignored, and the top folder itself stays.
     */
    private static void deleteContents(File dir) {
        // listFiles gives null for a missing or unreadable folder, which ends the walk there.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * E.g. 0 gives "0KB", 1536 gives "1.5KB", 3 MiB gives "3MB".
     */
    static String getFormatSize(double size) {
        double kb = size / 1024;
        // Anything under 1024 bytes, not only 0, gives "0KB".
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return scale(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return scale(mb) + "MB";
        }
        double tb = gb / 1024;
        if (tb < 1) {
            return scale(gb) + "GB";
        }
        return scale(tb) + "TB";
    }

    private static String scale(double value) {
        // Going through Double.toString avoids the long binary expansion of new
        // BigDecimal(double). Half-up rounding then trailing-zero removal turns 3.0 into "3" and
        // 2.345 into "2.35", and toPlainString keeps 100 from printing as "1E+2".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
