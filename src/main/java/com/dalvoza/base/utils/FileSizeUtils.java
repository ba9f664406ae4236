/*
 * Sums file lengths recursively, then converts the byte total once, at the end, into the requested
 * unit, using 1024 as the step.
 */
package com.dalvoza.base.utils;

import java.io.File;

/**
 * Size of a file or of a folder's contents, in the unit sizeType names: 1 B, 2 KB, 3 MB, 4 GB.
 */
public class FileSizeUtils {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                // For example, 1536 bytes gives 1.5.
                return size / 1024.0;
            case SIZETYPE_MB:
                return size / (1024.0 * 1024);
            case SIZETYPE_GB:
                return size / (1024.0 * 1024 * 1024);
            case SIZETYPE_B:
            // An unknown sizeType returns plain bytes.
            default:
                return size;
        }
    }

    static long getSize(File file) {
        if (!file.exists()) {
            // A missing path counts as 0 rather than failing.
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for an unreadable folder, which then adds nothing.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
