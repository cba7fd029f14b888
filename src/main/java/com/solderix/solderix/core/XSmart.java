/*
 * Builds one JSON-RPC 2.0 request from the method and parameter set by the builder calls, POSTs it
 * on a shared background pool, and hands the reply back on the main thread. xMethod and any xParam
 * must come before xPost, because the body is built from those fields when xPost runs. deliver
 * reads the reply: an "error" member goes to fwError; otherwise "result" is converted to the
 * callback's type argument and passed to success. Network, HTTP and parse failures go to appError.
 * Each of these three outcome paths then calls finish.
 */
package com.solderix.solderix.core;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.solderix.solderix.impl.FwError;
import com.solderix.solderix.impl.XNormalCallback;
import com.solderix.solderix.utils.XCons;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One JSON-RPC call to the router on the home Wi-Fi: xMethod, optional xParam, then xPost.
 * The reply's "result" is read into the callback's type argument; its "error" becomes a FwError.
 *
 * @param <T> type of the reply's result
 */
public class XSmart<T> {
    /**
     * The cached pool creates threads on demand and reuses idle ones. It is shared by every
     * instance, so concurrent calls run in parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Applied separately to connecting and to reading. A router that stays silent ends in a
     * timeout exception, which reaches appError instead of blocking the worker.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Shared by all instances and changed only inside synchronized nextId, so ids stay distinct
     * across threads.
     */
    private static int requestId;

    private String method;
    private Object param;

    public XSmart<T> xMethod(String method) {
        this.method = method;
        return this;
    }

    public XSmart<T> xParam(Object param) {
        this.param = param;
        return this;
    }

    public void xPost(XNormalCallback<T> callback) {
        xPost(callback, true);
    }

    /**
     * @param callback receives the outcome on the main thread
     * @param flag     accepted as the callers pass it; it changes nothing in the request
     */
    public void xPost(XNormalCallback<T> callback, boolean flag) {
        JSONObject request = new JSONObject();
        request.put("jsonrpc", "2.0");
        request.put("method", method);
        // A null parameter still sends "params" as an empty object. SerializeConfig(true) makes
        // fastjson serialize the object's fields instead of its getters.
        request.put("params", param == null ? new JSONObject() : JSON.toJSON(param, new SerializeConfig(true)));
        // The id is sent as text, such as "1" for the first call and "2" for the second.
        request.put("id", String.valueOf(nextId()));
        // The body string is fixed before the task is queued, so changing method or param after
        // xPost cannot alter this request.
        String body = request.toJSONString();
        // Bound to the main looper, so every callback method runs on the UI thread, whichever
        // thread called xPost.
        Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            String reply;
            try {
                reply = post(body);
            } catch (Exception e) {
                // This also catches the IllegalStateException that post throws for a non-200
                // status.
                handler.post(() -> {
                    callback.appError(e);
                    callback.finish();
                });
                return;
            }
            // Parsing and conversion happen later, on the main thread, inside deliver.
            handler.post(() -> deliver(reply, callback));
        });
    }

    private static synchronized int nextId() {
        // The pre-increment makes the first id 1.
        return ++requestId;
    }

    private void deliver(String reply, XNormalCallback<T> callback) {
        T result;
        try {
            // A reply that is not a JSON object throws here and is reported through appError.
            JSONObject json = JSON.parseObject(reply);
            JSONObject error = json.getJSONObject("error");
            // An "error" member takes precedence, even when the reply also carries a "result".
            if (error != null) {
                callback.fwError(new FwError(error.getString("code"), error.getString("message")));
                callback.finish();
                return;
            }
            // A failure while converting the result also lands in the catch below and goes to
            // appError.
            result = parseResult(json, callback);
        } catch (Exception e) {
            callback.appError(e);
            callback.finish();
            return;
        }
        // success is called outside the try, so an exception thrown inside success is not reported
        // as appError.
        callback.success(result);
        callback.finish();
    }

    /**
     * A missing "result" member passes null to success. When the type is Object, the raw fastjson
     * value (for example a JSONObject, string or number) is passed through without conversion.
     */
    @SuppressWarnings("unchecked")
    private T parseResult(JSONObject json, XNormalCallback<T> callback) {
        Object result = json.get("result");
        Type type = resultType(callback);
        if (result == null || type == Object.class) {
            return (T) result;
        }
        // The value is converted to the target type by writing it back to a JSON string and
        // parsing that string.
        return JSON.parseObject(JSON.toJSONString(result), type);
    }

    /**
     * Reads the type argument from the callback's direct superclass. For example, new
     * XNormalCallback<GetModemInfoBean>() {} yields GetModemInfoBean. A raw subclass has no
     * parameterized superclass, so it yields Object.class.
     */
    private static Type resultType(XNormalCallback<?> callback) {
        Type superType = callback.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private static String post(String body) throws Exception {
        // XCons.ROUTER_URL is read on every call, so a change to that non-final field affects
        // later requests.
        HttpURLConnection connection = (HttpURLConnection) new URL(XCons.ROUTER_URL).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // Closing the output stream completes the body before getResponseCode waits for the
            // answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("router replied HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                // The text is decoded only after all bytes are collected, so a multi-byte
                // character split between two reads still decodes correctly.
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs on every path, including a thrown non-200 status.
            connection.disconnect();
        }
    }
}
