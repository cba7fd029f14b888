// Stand-in for the maker's xnet2 HTTP client (not served), written from its callers; the HTTP work is done by org.xutils x.http().
package com.xnet.xnet2.core;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xnet.xnet2.bean.KickOffBean;
import com.xnet.xnet2.impl.XFotaCallback;
import com.xnet.xnet2.impl.XNormalCallback;
import com.xnet.xnet2.impl.XTransferCallback;
import com.xnet.xnet2.log.Logg;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.http.app.RequestInterceptListener;
import org.xutils.http.body.FileBody;
import org.xutils.http.request.UriRequest;
import org.xutils.x;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Builds one request: xUrl (relative to BASE_URL) or xSelfUrl (a whole URL), xParam (the JSON
 * body; for GET and DELETE its plain values go in the query; for xXml the form fields), then
 * xGet/xPost/xPut/xPatch/xDelete. The reply of a 2xx status is the bean itself; any other status
 * carries a ServerError body {error_id, error_msg, error_field}. ACCESS_TOKEN and UID go in the
 * headers "Authorization: Bearer token" and "X-Uid"; LANGUAGE in "Accept-Language".
 * A ServerError with id KICK_OFF (the account logged in elsewhere) also posts a KickOffBean.
 */
public class Xhelper<T> {
    public static String BASE_URL = "";
    public static String ACCESS_TOKEN = "";
    public static String UID = "";
    public static String KEY = "";
    public static String LANGUAGE = Locale.getDefault().getLanguage();
    /** error_id of a token that lost its session to a newer login (ServerConn.FORBIDDEN). */
    public static final int KICK_OFF = 11;
    private static final String TAG = "Xhelper";
    private static final Set<Callback.Cancelable> RUNNING = new HashSet<>();

    private String url;
    private Object param;
    private boolean xml;
    private int retryCount = 2;
    private int timeout = 15 * 1000;

    public Xhelper<T> xUrl(String url) {
        this.url = BASE_URL + url;
        return this;
    }

    public Xhelper<T> xSelfUrl(String url) {
        this.url = url;
        return this;
    }

    public Xhelper<T> xParam(Object param) {
        this.param = param;
        return this;
    }

    public Xhelper<T> xXml(boolean xml) {
        this.xml = xml;
        return this;
    }

    public Xhelper<T> setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public Xhelper<T> setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public void xGet(XNormalCallback<?> callback) {
        send(HttpMethod.GET, callback);
    }

    public void xPost(XNormalCallback<?> callback) {
        send(HttpMethod.POST, callback);
    }

    public void xPut(XNormalCallback<?> callback) {
        send(HttpMethod.PUT, callback);
    }

    /**
     * Sent as a POST with "X-HTTP-Method-Override: PATCH", because the JVM's HttpURLConnection
     * has no PATCH.
     */
    public void xPatch(XNormalCallback<?> callback) {
        send(HttpMethod.PATCH, callback);
    }

    public void xDelete(XNormalCallback<?> callback) {
        send(HttpMethod.DELETE, callback);
    }

    /**
     * Downloads BASE_URL + url + name into savePath.
     */
    public void downFile(String url, String name, String savePath, XTransferCallback callback) {
        xUrl(url + name);
        RequestParams params = buildParams(HttpMethod.GET);
        params.setSaveFilePath(savePath);
        params.setAutoRename(false);
        params.setAutoResume(false);
        DownloadCallback cb = new DownloadCallback(callback);
        track(x.http().request(HttpMethod.GET, params, cb), cb);
    }

    /**
     * Posts the file as the raw body to BASE_URL + url; the reply {"filename": name} gives
     * success(name).
     */
    public void uploadImage(String url, File file, XTransferCallback callback) {
        xUrl(url);
        RequestParams params = buildParams(HttpMethod.POST);
        try {
            params.setRequestBody(new FileBody(file));
        } catch (Exception e) {
            callback.appError(e);
            callback.finish();
            return;
        }
        UploadCallback cb = new UploadCallback(callback);
        track(x.http().request(HttpMethod.POST, params, cb), cb);
    }

    /**
     * GETs a whole URL whose reply is plain text, handed to trippleSuccess.
     */
    public void fotaUpgrade(String url, XFotaCallback callback) {
        xSelfUrl(url);
        FotaCallback cb = new FotaCallback(callback);
        track(x.http().request(HttpMethod.GET, buildParams(HttpMethod.GET), cb), cb);
    }

    public static void xCancelAllRequest() {
        Set<Callback.Cancelable> running;
        synchronized (RUNNING) {
            running = new HashSet<>(RUNNING);
            RUNNING.clear();
        }
        for (Callback.Cancelable cancelable : running) {
            cancelable.cancel();
        }
    }

    private void send(HttpMethod method, XNormalCallback<?> callback) {
        RequestParams params = buildParams(method);
        HttpMethod sent = method == HttpMethod.PATCH ? HttpMethod.POST : method;
        NormalCallback cb = new NormalCallback(callback, xml);
        track(x.http().request(sent, params, cb), cb);
    }

    private static void track(Callback.Cancelable cancelable, Tracked callback) {
        synchronized (RUNNING) {
            callback.cancelable = cancelable;
            if (!callback.finished) {
                RUNNING.add(cancelable);
            }
        }
    }

    /**
     * Keeps a request in RUNNING, for xCancelAllRequest, until it finishes.
     */
    private static class Tracked {
        Callback.Cancelable cancelable;
        boolean finished;

        void untrack() {
            synchronized (RUNNING) {
                finished = true;
                RUNNING.remove(cancelable);
            }
        }
    }

    private RequestParams buildParams(HttpMethod method) {
        Logg.d(TAG, method + " " + url);
        RequestParams params = new RequestParams(url);
        params.setMaxRetryCount(retryCount);
        params.setConnectTimeout(timeout);
        params.setReadTimeout(timeout);
        params.setUseCookie(false);
        if (!TextUtils.isEmpty(ACCESS_TOKEN)) {
            params.addHeader("Authorization", "Bearer " + ACCESS_TOKEN);
        }
        if (!TextUtils.isEmpty(UID)) {
            params.addHeader("X-Uid", UID);
        }
        if (!TextUtils.isEmpty(LANGUAGE)) {
            params.addHeader("Accept-Language", LANGUAGE);
        }
        if (method == HttpMethod.PATCH) {
            params.addHeader("X-HTTP-Method-Override", "PATCH");
        }
        if (param == null) {
            return params;
        }
        if (xml || method == HttpMethod.GET || method == HttpMethod.DELETE) {
            Object json = param instanceof String ? JSON.parse((String) param) : JSON.toJSON(param);
            if (json instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                    Object v = e.getValue();
                    if (v == null || v instanceof Map || v instanceof Iterable) {
                        continue;
                    }
                    if (xml) {
                        params.addBodyParameter(e.getKey(), String.valueOf(v));
                    } else {
                        params.addQueryStringParameter(e.getKey(), String.valueOf(v));
                    }
                }
            }
        } else {
            params.setAsJsonContent(true);
            params.setBodyContent(param instanceof String ? (String) param : JSON.toJSONString(param));
        }
        return params;
    }

    /**
     * The ServerError in a failed reply, or null when the failure is not the server's answer.
     */
    static ServerError toServerError(Throwable ex) {
        if (!(ex instanceof HttpException)) {
            return null;
        }
        HttpException he = (HttpException) ex;
        try {
            String body = he.getResult();
            if (!TextUtils.isEmpty(body)) {
                JSONObject json = JSON.parseObject(body);
                if (json != null && json.containsKey("error_id")) {
                    return json.toJavaObject(ServerError.class);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static boolean isKickOff(ServerError error) {
        if (error.getError_id() == KICK_OFF) {
            EventBus.getDefault().post(new KickOffBean());
            return true;
        }
        return false;
    }

    /**
     * The type argument that cls (an anonymous subclass, or a subclass of one) gives to the first
     * type parameter of target; Object when it is left open.
     */
    static Type resolveType(Class<?> cls, Class<?> target) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = cls;
        while (c != null && c != target) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                c = (Class<?>) p.getRawType();
                TypeVariable<?>[] vars = c.getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type a = args[i];
                    if (a instanceof TypeVariable && bound.containsKey(a)) {
                        a = bound.get(a);
                    }
                    bound.put(vars[i], a);
                }
            } else {
                c = (Class<?>) sup;
            }
        }
        Type t = c == null ? null : bound.get(target.getTypeParameters()[0]);
        return t == null || t instanceof TypeVariable ? Object.class : t;
    }

    private static class NormalCallback extends Tracked implements Callback.CommonCallback<String>, RequestInterceptListener {
        private final XNormalCallback<Object> callback;
        private final boolean xml;

        @SuppressWarnings("unchecked")
        NormalCallback(XNormalCallback<?> callback, boolean xml) {
            this.callback = (XNormalCallback<Object>) callback;
            this.xml = xml;
        }

        @Override
        public void onSuccess(String result) {
            if (xml) {
                callback.successByXmlOther(result);
                return;
            }
            if (TextUtils.isEmpty(result) || TextUtils.isEmpty(result.trim())) {
                callback.successNoValue();
                return;
            }
            Object value;
            try {
                Type type = resolveType(callback.getClass(), XNormalCallback.class);
                if (type == String.class) {
                    value = result;
                } else if (type == Object.class) {
                    value = JSON.parse(result);
                } else {
                    value = JSON.parseObject(result, type);
                }
            } catch (Exception e) {
                callback.appError(e);
                return;
            }
            callback.successByValue(value);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            Logg.e(TAG, "request failed: " + ex);
            if (isOnCallback) {
                // Thrown by the app's own success callback: not a transport failure.
                Log.e(TAG, "callback failed", ex);
                return;
            }
            ServerError error = toServerError(ex);
            if (error == null) {
                callback.appError(ex);
            } else {
                isKickOff(error);
                callback.serverError(error);
            }
        }

        @Override
        public void onCancelled(CancelledException cex) {
            callback.cancel(cex);
        }

        @Override
        public void onFinished() {
            untrack();
            callback.finish();
        }

        @Override
        public void beforeRequest(UriRequest request) {
        }

        @Override
        public void afterRequest(UriRequest request) {
            callback.getUriRequest(request);
        }
    }

    private abstract static class TransferCallback extends Tracked {
        final XTransferCallback callback;

        TransferCallback(XTransferCallback callback) {
            this.callback = callback;
        }

        public void onWaiting() {
            callback.waiting();
        }

        public void onStarted() {
            callback.start();
        }

        public void onLoading(long total, long current, boolean isDownloading) {
            callback.loading(total, current, isDownloading);
        }

        public void onError(Throwable ex, boolean isOnCallback) {
            Logg.e(TAG, "transfer failed: " + ex);
            if (isOnCallback) {
                Log.e(TAG, "callback failed", ex);
                return;
            }
            ServerError error = toServerError(ex);
            if (error == null) {
                callback.appError(ex);
            } else if (isKickOff(error)) {
                callback.kickOff(error);
            } else {
                callback.serverError(error);
            }
        }

        public void onCancelled(Callback.CancelledException cex) {
            callback.cancel(cex);
        }

        public void onFinished() {
            untrack();
            callback.finish();
        }
    }

    private static class DownloadCallback extends TransferCallback implements Callback.ProgressCallback<File> {
        DownloadCallback(XTransferCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(File result) {
            callback.success(result);
        }
    }

    private static class UploadCallback extends TransferCallback implements Callback.ProgressCallback<String> {
        UploadCallback(XTransferCallback callback) {
            super(callback);
        }

        @Override
        public void onSuccess(String result) {
            String name;
            try {
                name = JSON.parseObject(result).getString("filename");
            } catch (Exception e) {
                callback.appError(e);
                return;
            }
            callback.success(name);
        }
    }

    private static class FotaCallback extends Tracked implements Callback.CommonCallback<String> {
        private final XFotaCallback callback;

        FotaCallback(XFotaCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String result) {
            callback.trippleSuccess(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (isOnCallback) {
                Log.e(TAG, "callback failed", ex);
                return;
            }
            ServerError error = toServerError(ex);
            if (error == null) {
                callback.appError(ex);
            } else if (isKickOff(error)) {
                callback.kickOff(error);
            } else {
                callback.serverError(error);
            }
        }

        @Override
        public void onCancelled(CancelledException cex) {
            callback.cancel(cex);
        }

        @Override
        public void onFinished() {
            untrack();
            callback.finish();
        }
    }
}
