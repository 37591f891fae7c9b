// Stands in for the Qiniu SDK (com.qiniu.android.http.ResponseInfo): how an upload ended.
package com.qiniu.android.http;

public final class ResponseInfo {
    /**
     * statusCode when no HTTP answer came (no connection, timeout, unreadable file).
     */
    public static final int NETWORK_ERROR = -1;

    /**
     * The HTTP status, or NETWORK_ERROR.
     */
    public final int statusCode;
    /**
     * What went wrong, null after a successful upload.
     */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
