// Stand-in for an unserved SDK, written from the app's callers: a WebView carrying page-to-Java calls through a JavascriptInterface.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String NATIVE_NAME = "BridgeNative";
    /** Defines window.WebViewJavascriptBridge (callHandler/send) over the native object and fires its ready event. */
    static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},hs={},seq=0;window.WebViewJavascriptBridge={"
            + "callHandler:function(n,d,cb){var id='';if(cb){id='cb_'+(++seq);cbs[id]=cb;}"
            + NATIVE_NAME + ".send(n||'',typeof d==='string'?d:JSON.stringify(d),id);},"
            + "send:function(d,cb){this.callHandler('',d,cb);},"
            + "init:function(h){},registerHandler:function(n,h){hs[n]=h;},"
            + "_reply:function(id,d){var cb=cbs[id];if(cb){delete cbs[id];cb(d);}},"
            + "_handle:function(n,d,id){var h=hs[n];if(h)h(d,function(r){"
            + NATIVE_NAME + ".reply(id,typeof r==='string'?r:JSON.stringify(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> replies = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private int nextId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls from the page to this name go to the handler; other names go to the default handler. */
    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    /** Calls the page's handler of that name; its answer comes back to the callback. */
    public void callHandler(String name, String data, CallBackFunction callback) {
        String id = "java_" + (++nextId);
        if (callback != null) {
            replies.put(id, callback);
        }
        loadUrl("javascript:WebViewJavascriptBridge._handle(" + JSONObject.quote(name) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ");");
    }

    void injectBridge() {
        loadUrl(BRIDGE_JS);
    }

    void dispatch(String name, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(name);
        // In this stub a call whose name has no registered handler also goes to the default
        // handler, whereas JsBridge uses the default handler only for calls with an empty name and
        // ignores names that have no registered handler.
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, reply -> {
            if (callbackId == null || callbackId.isEmpty()) {
                return;
            }
            String js = "javascript:WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                    + JSONObject.quote(reply == null ? "" : reply) + ");";
            post(() -> loadUrl(js));
        });
    }

    private class NativeSide {
        @JavascriptInterface
        public void send(final String name, final String data, final String callbackId) {
            post(() -> dispatch(name, data, callbackId));
        }

        @JavascriptInterface
        public void reply(final String id, final String data) {
            post(() -> {
                CallBackFunction cb = replies.remove(id);
                if (cb != null) {
                    cb.onCallBack(data);
                }
            });
        }
    }
}
