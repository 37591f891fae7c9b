// Stands in for uCrop (com.yalantis.ucrop.util.BitmapLoadUtils): decodes pictures at a bounded size.
package com.yalantis.ucrop.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.exifinterface.media.ExifInterface;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoadUtils {
    private static final int MAX_TEXTURE_SIZE = 4096;

    /**
     * The screen's diagonal in pixels, at most 4096 (what graphics hardware commonly draws in one
     * piece).
     */
    public static int calculateMaxBitmapSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // uCrop also caps this by the largest texture the device reports; this stub always uses
        // the fixed 4096.
        int diagonal = (int) Math.hypot(metrics.widthPixels, metrics.heightPixels);
        return Math.min(diagonal, MAX_TEXTURE_SIZE);
    }

    /**
     * Decodes imageInputUri on a background thread, halving its size until it fits into
     * requiredWidth x requiredHeight, and reads its EXIF rotation; calls back on the main thread.
     */
    public static void decodeBitmapInBackground(Context context, Uri imageInputUri, Uri imageOutputUri,
                                                int requiredWidth, int requiredHeight, BitmapLoadCallback loadCallback) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    try (InputStream in = open(appContext, imageInputUri)) {
                        BitmapFactory.decodeStream(in, null, options);
                    }
                    if (options.outWidth <= 0 || options.outHeight <= 0) {
                        throw new IOException("Not a picture: " + imageInputUri);
                    }
                    options.inSampleSize = 1;
                    while (options.outWidth / options.inSampleSize > requiredWidth
                            || options.outHeight / options.inSampleSize > requiredHeight) {
                        options.inSampleSize *= 2;
                    }
                    options.inJustDecodeBounds = false;
                    final Bitmap bitmap;
                    // uCrop retries with a doubled inSampleSize on OutOfMemoryError; this stub
                    // does not, and that Error is not caught by catch (Exception), so no callback
                    // follows.
                    try (InputStream in = open(appContext, imageInputUri)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    if (bitmap == null) {
                        throw new IOException("Cannot decode " + imageInputUri);
                    }
                    int degrees = 0;
                    try (InputStream in = open(appContext, imageInputUri)) {
                        degrees = new ExifInterface(in).getRotationDegrees();
                    } catch (IOException e) {
                        // No readable EXIF data: taken as upright.
                    }
                    final ExifInfo exifInfo = new ExifInfo(degrees);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            loadCallback.onBitmapLoaded(bitmap, exifInfo, imageInputUri, imageOutputUri);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            loadCallback.onFailure(e);
                        }
                    });
                }
            }
        }, "BitmapLoad").start();
    }

    /**
     * Closes quietly; null is allowed.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Nothing left to do with it.
            }
        }
    }

    private static InputStream open(Context context, Uri uri) throws FileNotFoundException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        // uCrop downloads http and https sources before decoding; here every non-file scheme goes
        // to the ContentResolver.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }
}
