// Stands in for uCrop (com.yalantis.ucrop.util.FileUtils): names for crop output files.
package com.yalantis.ucrop.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class FileUtils {

    /**
     * The file name extension, with its dot, for a copy of uri: with useSourceType the source's
     * own (from its name, else its content type), else or when unknown ".jpeg".
     */
    public static String getPostfixDefaultJPEG(Context context, boolean useSourceType, Uri uri) {
        if (useSourceType) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (TextUtils.isEmpty(extension) && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            }
            if (!TextUtils.isEmpty(extension)) {
                return "." + extension;
            }
        }
        return ".jpeg";
    }

    /**
     * prefix followed by the current time in milliseconds.
     */
    public static String getCreateFileName(String prefix) {
        return prefix + System.currentTimeMillis();
    }
}
