// Stands in for YImagePicker (com.ypx.imagepicker.bean.ImageItem): one picked or taken picture.
package com.ypx.imagepicker.bean;

import android.net.Uri;

public class ImageItem {
    private final String path;
    private final Uri uri;

    public ImageItem(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    /**
     * The picture's file path.
     */
    public String getPath() {
        return path;
    }

    /**
     * The picture's content (gallery) or file Uri.
     */
    public Uri getUri() {
        return uri;
    }
}
