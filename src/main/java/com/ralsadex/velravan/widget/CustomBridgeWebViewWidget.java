/*
 * Provides a JavaScript-bridge WebView whose cache mode can depend on a remote page version.
 * handleVersion raises the prepare-start listener, then either applies settings directly or
 * fetches a remote page whose body holds JSON with per-page version numbers. When the stored
 * version for the given type is older, it saves the new one and applies settings with the cache
 * disabled so fresh content loads. initSetting configures WebSettings and installs
 * CustomWebClient, which takes over mail and phone links, reports page start and end, and settles
 * TLS errors. onDestroy tears the view down.
 */
package com.ralsadex.velravan.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.hiber.tools.Sgg;
import com.melrilix.common.utils.CommonConn;
import com.ralsadex.velravan.bean.WebVersionBean;
import com.ralsadex.velravan.utils.HttpTLSUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class CustomBridgeWebViewWidget extends BridgeWebView {
    private OnPageEndListener onPageEndListener;
    private onPageStartListener onPageStartListener;
    private OnPrePareStartListener onPrePareStartListener;
    private OnPrepareEndListener onPrepareEndListener;
    /**
     * Kept so the link-handling client can start mail and dial activities.
     */
    private Context context;

    public CustomBridgeWebViewWidget(Context context) {
        super(context);
        // Each constructor switches this view to software rendering.
        setLayerType(WebView.LAYER_TYPE_SOFTWARE,null);
        this.context = context;
    }

    public CustomBridgeWebViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(WebView.LAYER_TYPE_SOFTWARE,null);
        this.context = context;
    }

    public CustomBridgeWebViewWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        this.context = context;
    }

    /**
     * Applies the viewport, zoom (pinch on, on-screen controls hidden), UTF-8, DOM storage,
     * JavaScript and the given cache mode, and blocks mixed content. It then installs the bridge's
     * DefaultHandler and a new CustomWebClient; calling it again re-applies everything and
     * replaces the client.
     */
    public void initSetting(int cacheStrategy) {
        WebSettings settings = getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(cacheStrategy); //设置缓存模式;
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        setDefaultHandler(new DefaultHandler());
        setWebViewClient(new CustomWebClient(this));
    }

    /**
     * Detaches from the parent first, then stops loading, turns JavaScript off, clears history and
     * child views, and destroys the WebView; the view must not be used afterwards.
     */
    public void onDestroy() {
        ViewParent parent = this.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
        this.stopLoading();
        this.getSettings().setJavaScriptEnabled(false);
        this.clearHistory();
        this.removeAllViews();
        this.destroy();
    }

    private class CustomWebClient extends BridgeWebViewClient {

        public CustomWebClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL starting with "mailto:", or one with "tel:" anywhere in it, is taken over.
            if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    // For mail links, a missing mail app is swallowed and the URL still counts as
                    // handled.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can handle the mail link.
                }
            } else if (url.contains("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                // NEW_TASK lets the dialer start even when the stored context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // Every other URL goes through the bridge client's own handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
            // Returning true keeps the WebView from loading the mail or phone URL itself.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Listeners are notified after the bridge client's own page-start handling.
            pageStartNext();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The page-end listener likewise runs after the bridge client has processed the
            // finished page.
            pageEndNext();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // HttpTLSUtil decides the outcome: proceed continues loading despite the error, while
            // cancel aborts the load.
            if (HttpTLSUtil.isWebSSLConrrect(error)) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }
    }

    /**
     * These four dispatchers each do nothing when their listener is unset.
     */
    private void pageStartNext() {
        if (onPageStartListener != null)
            onPageStartListener.pageStart();
    }

    private void pageEndNext() {
        if (onPageEndListener != null)
            onPageEndListener.pageEnd();
    }

    private void prepareStartNext() {
        if (onPrePareStartListener != null)
            onPrePareStartListener.preparestart();
    }

    private void prepareEndNext() {
        if (onPrepareEndListener != null)
            onPrepareEndListener.prepareEnd();
    }

    public interface OnPageEndListener {
        public void pageEnd();
    }

    public interface OnPrePareStartListener {
        public void preparestart();
    }

    public interface OnPrepareEndListener {
        public void prepareEnd();
    }

    public interface onPageStartListener {
        public void pageStart();
    }

    public void setOnPageEndListener(OnPageEndListener onPageEndListener) {
        this.onPageEndListener = onPageEndListener;
    }

    public void setOnPrePareStartListener(OnPrePareStartListener onPrePareStartListener) {
        this.onPrePareStartListener = onPrePareStartListener;
    }

    public void setOnPrepareEndListener(OnPrepareEndListener onPrepareEndListener) {
        this.onPrepareEndListener = onPrepareEndListener;
    }

    public void setonPageStartListener(onPageStartListener onPageStartListener) {
        this.onPageStartListener = onPageStartListener;
    }

    /**
     * Only the first cachemode value is used, and with none given the mode is LOAD_DEFAULT. An
     * empty type applies settings and raises prepareEnd immediately. Otherwise the work is
     * asynchronous: prepareEnd is raised from the request's finish callback, and settings are
     * applied from the outcome callbacks.
     */
    public void handleVersion(Context context, final String type, int... cachemode) {
        prepareStartNext();
        if (TextUtils.isEmpty(type)) {
            initSetting(cachemode != null && cachemode.length > 0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
            prepareEndNext();
        } else {
            // The help page address is passed through CommonConn.outsideHost before the GET is
            // issued.
            new Xhelper<String>().xXml(true).xSelfUrl(CommonConn.outsideHost("https://www.vendor-help.example/help/allinone/mt40.html")).xGet(
                        new XNormalCallback<String>() {
                            @Override
                            public void finish() {
                                prepareEndNext();
                            }

                            // These two outcomes apply no settings.
                            @Override
                            public void successByValue(String value) {

                            }

                            @Override
                            public void successNoValue() {

                            }

                            @Override
                            public void successByXmlOther(String value) {
                                super.successByXmlOther(value);
                                // Takes the text between the body tags; 6 is the length of
                                // "<body>". For "<body> {..} </body>", start is 0, so the
                                // substring runs from 6 to end and is then trimmed.
                                int start = value.indexOf("<body>");
                                int end = value.indexOf("</body>");
                                WebVersionBean webVersionBean = null;
                                // Requiring end at or beyond start + 6 keeps the substring bounds
                                // valid when both tags exist.
                                if (start >= 0 && end >= start + 6) {
                                    value = value.substring(start + 6, end).trim();
                                    try {
                                        webVersionBean = JSONObject.parseObject(value,
                                                WebVersionBean.class);
                                    } catch (RuntimeException e) {
                                        webVersionBean = null;
                                    }
                                }
                                // A missing body or unparsable JSON falls back to the caller's
                                // cache mode.
                                if (webVersionBean == null) {
                                    initSetting(cachemode != null && cachemode.length > 0 ?
                                            cachemode[0] : WebSettings.LOAD_DEFAULT);
                                    return;
                                }
                                int Contact_us = webVersionBean.getContact_us();
                                int Feedback = webVersionBean.getFeedback();
                                // The last applied version for each type is stored under the type
                                // string itself, defaulting to 0, using the context argument
                                // rather than the field.
                                int localVersion =
                                        Sgg.getInstance(context).getInt(type, 0);
                                // Only "Contact_us" and "Feedback" compare versions. For example,
                                // stored 3 and remote 4 stores 4 and loads with no cache; remote 3
                                // keeps the caller's mode.
                                if (type.equals("Contact_us")) {
                                    if (Contact_us > localVersion) {
                                        // Storing the new version first means a later call with
                                        // the same remote version uses the normal cache again.
                                        Sgg.getInstance(context).putInt(type, Contact_us);
                                        initSetting(WebSettings.LOAD_NO_CACHE); //不使用缓存，只从网络加载
                                    } else {
                                        initSetting(cachemode != null && cachemode.length > 0 ?
                                                cachemode[0] : WebSettings.LOAD_DEFAULT);
                                    }
                                } else if (type.equals("Feedback")) {
                                    if (Feedback > localVersion) {
                                        Sgg.getInstance(context).putInt(type, Feedback);
                                        initSetting(
                                                WebSettings.LOAD_NO_CACHE); //不使用缓存，只从网络加载
                                    } else {
                                        initSetting(cachemode != null && cachemode.length > 0 ?
                                                cachemode[0] : WebSettings.LOAD_DEFAULT);
                                    }
                                } else {
                                    // Any other type uses the caller's cache mode.
                                    initSetting(cachemode != null && cachemode.length > 0 ?
                                            cachemode[0] : WebSettings.LOAD_DEFAULT);
                                }
                            }

                            // Cancellation, app errors and server errors all fall back to the
                            // caller's cache mode.
                            @Override
                            public void cancel(Callback.CancelledException e) {
                                initSetting(cachemode != null && cachemode.length > 0 ?
                                        cachemode[0] : WebSettings.LOAD_DEFAULT);
                            }

                            @Override
                            public void appError(Throwable e) {
                                initSetting(cachemode != null && cachemode.length > 0 ?
                                        cachemode[0] : WebSettings.LOAD_DEFAULT);
                            }

                            @Override
                            public void serverError(ServerError error) {
                                initSetting(cachemode != null && cachemode.length > 0 ?
                                        cachemode[0] : WebSettings.LOAD_DEFAULT);
                            }
                        }
            );
        }
    }
}
