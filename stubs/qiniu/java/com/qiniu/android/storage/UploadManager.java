// Stands in for the Qiniu SDK (com.qiniu.android.storage.UploadManager): uploads data to the app's upload address.
package com.qiniu.android.storage;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each put is one multipart/form-data POST (fields "key", "token" and "file") to the address in
 * the app's string resource upload_url, sent on a background thread; the handler is called on the
 * main thread with the key, the outcome and the server's JSON answer.
 */
public final class UploadManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Configuration config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /**
     * No put here reads the options argument; in the Qiniu SDK it carries extra form fields, the
     * MIME type and progress and cancel callbacks.
     */
    public void put(byte[] data, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        upload(key, token, key, data.length, new Source() {
            @Override
            public InputStream open() {
                return new ByteArrayInputStream(data);
            }
        }, completionHandler);
    }

    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        put(new File(filePath), key, token, completionHandler, options);
    }

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        upload(key, token, file.getName(), file.length(), new Source() {
            @Override
            public InputStream open() throws IOException {
                return new FileInputStream(file);
            }
        }, completionHandler);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private void upload(String key, String token, String fileName, long length, Source source, UpCompletionHandler completionHandler) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                ResponseInfo info;
                JSONObject response = null;
                HttpURLConnection connection = null;
                try (InputStream in = source.open()) {
                    String boundary = "----upload" + UUID.randomUUID().toString().replace("-", "");
                    StringBuilder head = new StringBuilder();
                    if (key != null) {
                        field(head, boundary, "key", key);
                    }
                    // A null token goes out as an empty field, whereas the Qiniu SDK ends such an
                    // upload with an invalid-token error before sending anything.
                    field(head, boundary, "token", token == null ? "" : token);
                    head.append("--").append(boundary).append("\r\n")
                            .append("Content-Disposition: form-data; name=\"file\"; filename=\"").append(fileName).append("\"\r\n")
                            .append("Content-Type: application/octet-stream\r\n\r\n");
                    byte[] headBytes = head.toString().getBytes(StandardCharsets.UTF_8);
                    byte[] tailBytes = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);

                    connection = (HttpURLConnection) new URL(uploadUrl()).openConnection();
                    connection.setConnectTimeout(config.connectTimeout * 1000);
                    connection.setReadTimeout(config.responseTimeout * 1000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    connection.setFixedLengthStreamingMode(headBytes.length + length + tailBytes.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(headBytes);
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        out.write(tailBytes);
                    }
                    int status = connection.getResponseCode();
                    String body = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
                    response = json(body);
                    String error = null;
                    if (status != 200) {
                        error = response != null && response.has("error") ? response.optString("error") : body;
                    }
                    info = new ResponseInfo(status, error);
                } catch (IOException e) {
                    // Every IOException, from an unreadable file to a timeout, becomes
                    // NETWORK_ERROR here, while the Qiniu SDK gives such failures codes of their
                    // own.
                    info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.toString());
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final ResponseInfo result = info;
                final JSONObject answer = response;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        completionHandler.complete(key, result, answer);
                    }
                });
            }
        });
    }

    private static void field(StringBuilder body, String boundary, String name, String value) {
        body.append("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name).append("\"\r\n\r\n")
                .append(value).append("\r\n");
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static JSONObject json(String body) {
        try {
            return body.trim().startsWith("{") ? new JSONObject(body) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The running app is found through ActivityThread, since an UploadManager has no Context.
     */
    private static String uploadUrl() throws IOException {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            int id = application.getResources().getIdentifier("upload_url", "string", application.getPackageName());
            return application.getString(id);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IOException("No upload_url setting", e);
        }
    }
}
