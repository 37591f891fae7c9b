// Stands in for the Qiniu SDK (com.qiniu.android.storage.UploadOptions): per-upload options; the app passes none (null).
package com.qiniu.android.storage;

public final class UploadOptions {

    private UploadOptions() {
    }
}
