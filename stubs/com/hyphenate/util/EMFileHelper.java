// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.hyphenate.chat.EMClient;

import java.io.File;
import java.io.InputStream;

/** Reads file: and content: uris for chat attachments. */
public class EMFileHelper {
    private static final EMFileHelper INSTANCE = new EMFileHelper();

    public static EMFileHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFileExist(Uri uri) {
        if (uri == null) {
            return false;
        }
        String path = getFilePath(uri);
        if (path != null && !path.isEmpty() && new File(path).exists()) {
            return true;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Context context = EMClient.getInstance().getContext();
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /** The file path of a file: uri or plain path; "" when a content: uri has none. */
    public String getFilePath(Uri uri) {
        if (uri == null) {
            return "";
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        return "";
    }

    public String getFilename(Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Context context = EMClient.getInstance().getContext();
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        String path = uri.getPath();
        return path == null ? "" : new File(path).getName();
    }
}
