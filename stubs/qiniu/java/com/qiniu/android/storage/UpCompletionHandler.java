// Stands in for the Qiniu SDK (com.qiniu.android.storage.UpCompletionHandler): called when an upload ends.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    /**
     * Called on the main thread; response is the server's JSON answer, or null.
     */
    void complete(String key, ResponseInfo info, JSONObject response);
}
