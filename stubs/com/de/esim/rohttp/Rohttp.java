// Stand-in for the unserved Rohttp library, written from the app's callers: one JSON POST over HttpURLConnection.
package com.de.esim.rohttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.de.esim.rohttp.helper.callback.HttpCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts roParam's text to roBaseUrl on a worker thread; the callback runs on the main thread.
 */
public class Rohttp {

    private static final int TIMEOUT = 15000;
    private static Handler mainHandler;

    private String baseUrl;
    private String param = "";

    /**
     * Why a request failed: the HTTP status (-1 when none came back) and its text.
     */
    public static class FAILED {
        private final int responseCode;
        private final String string;

        public FAILED(int responseCode, String string) {
            this.responseCode = responseCode;
            this.string = string;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getString() {
            return string;
        }
    }

    public static void init(Context context) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
    }

    public Rohttp roBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public Rohttp roParam(String body) {
        this.param = body == null ? "" : body;
        return this;
    }

    public void roPost(final HttpCallback<String> callback) {
        init(null);
        final String url = baseUrl;
        final byte[] body = param.getBytes(StandardCharsets.UTF_8);
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(TIMEOUT);
                conn.setReadTimeout(TIMEOUT);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                final int code = conn.getResponseCode();
                if (code >= 200 && code < 300) {
                    final String text = code == HttpURLConnection.HTTP_NO_CONTENT ? null : read(conn.getInputStream());
                    deliver(callback, () -> callback.onSuccess(text == null || text.isEmpty() ? null : text));
                } else {
                    final String text = read(conn.getErrorStream());
                    deliver(callback, () -> callback.onFailed(new FAILED(code, text),
                            new IOException("HTTP " + code + " from " + url)));
                }
            } catch (final Exception e) {
                deliver(callback, () -> callback.onFailed(new FAILED(-1, String.valueOf(e.getMessage())), e));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }, "Rohttp").start();
    }

    private static void deliver(final HttpCallback<String> callback, final Runnable result) {
        mainHandler.post(() -> {
            result.run();
            callback.onFinished();
        });
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream is = in) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) != -1) bos.write(buf, 0, n);
            return new String(bos.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
