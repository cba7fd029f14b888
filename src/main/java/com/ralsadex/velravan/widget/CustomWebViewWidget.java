/*
 * A WebView that applies its settings, handles link taps and reports two pairs of events through
 * optional listeners: a "prepare" pair around handleVersion and a "page" pair around each page
 * load. Callers use handleVersion to configure the view. It fires prepare-start, works out a cache
 * mode, applies all settings through initSetting, and fires prepare-end. When a key is given, it
 * first fetches a remote JSON document and compares a stored integer, so the settings and
 * prepare-end arrive later through the network callbacks. The page listeners depend on the
 * WebViewClient that only initSetting installs, so page events start only after settings are
 * applied.
 */
package com.ralsadex.velravan.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.hiber.tools.Sgg;
import com.melrilix.common.utils.CommonConn;
import com.ralsadex.velravan.bean.WebVersionBean;
import com.ralsadex.velravan.utils.HttpTLSUtil;
import com.melrilix.network.NetworkUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class CustomWebViewWidget extends WebView {

    /**
     * Each listener is optional. A null listener means that event is dropped, and each setter
     * replaces the previous listener.
     */
    private OnPageEndListener onPageEndListener;
    private onPageStartListener onPageStartListener;
    private OnPrepareEndListener onPrepareEndListener;
    private OnPrePareStartListener onPrePareStartListener;
    /**
     * Used for the network check in initSetting and to start mail and dial activities from the
     * link handler.
     */
    private Context context;


    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebViewWidget(Context context) {
        super(context);
        this.context = context;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // The exception is classified by its stack trace text. Only the three listed "no usable
        // WebView provider" cases are printed and swallowed, and anything else is rethrown
        // unchanged.
        try {
            super.setOverScrollMode(overScrollMode);
        }catch (Exception e){
            // 设备上没有可用的 WebView 时忽略异常，其他异常照常抛出
            String stackTraceString = Log.getStackTraceString(e);
            if(stackTraceString.contains("android.content.pm.PackageManager$NameNotFoundException")
                    || stackTraceString.contains("java.lang.RuntimeException: Cannot load WebView")
                    || stackTraceString.contains("android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed")
            ){
                e.printStackTrace();
            }else{
                throw e;
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initSetting(int cachemode){
        
        // Every call installs a new WebViewClient, so calling it again replaces the earlier link
        // and SSL handling.
        WebSettings webSettings = getSettings();
       
        // 启用对 JavaScript 弹窗的支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置文本布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
               
        // 设置宽视图模式允许横向滑动
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 设置默认字符编码为UTF-8
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 启用 DOM 存储和 JavaScript
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);


        // 仅缓存模式只在无网络时生效
        if(cachemode == WebSettings.LOAD_CACHE_ONLY){
            // Example: if LOAD_CACHE_ONLY is asked for while connected, the cache mode is left as
            // it already was, so pages can still come from the network.
            if(!NetworkUtil.isNetworkConnect(context)){
                webSettings.setCacheMode(cachemode);
            }
        }else{
            webSettings.setCacheMode(cachemode);
        }

        // 优化渲染性能
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Compatibility mode lets the WebView decide which insecure subresources may load on
        // secure pages, rather than allowing or blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL is handled here and true is returned, so the WebView never follows a
                // link by itself. A URL starting with "mailto:" goes to an ACTION_SENDTO
                // activity when one is installed.
                if( url.startsWith("mailto:") ){
                    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        context.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                }else if(url.contains("tel:")){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else{
                    // Any other URL is loaded in this same view, so normal navigation still works
                    // even though true is returned.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageStartNext();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageEndNext();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The SSL error is accepted only when HttpTLSUtil approves it. Otherwise the load
                // is cancelled.
                if (HttpTLSUtil.isWebSSLConrrect(error))
                    handler.proceed();
                else
                    handler.cancel();
            }
        });

    }

    /**
     * cachemode is read as its first element, or LOAD_DEFAULT when none is passed. With an empty
     * param, prepare-start, initSetting and prepare-end all run synchronously inside this call.
     */
    public void handleVersion(Context mContext,String param,int... cachemode){
        prepareStartNext();
        if(TextUtils.isEmpty(param)){
            initSetting(cachemode!=null && cachemode.length>0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
            prepareEndNext();
        }else{
            // The response body is handled in successByXmlOther. finish raises prepare-end for
            // this path, and every error and cancel path still calls initSetting so the view ends
            // up configured.
            new Xhelper<>().xXml(true)
                    .xSelfUrl(CommonConn.outsideHost("https://www.webhelp.example/help/allinone/mt40.html"))
                    .xGet(new XNormalCallback<String>() {
                        @Override
                        public void finish() {
                            prepareEndNext();
                        }

                        @Override
                        public void successByValue(String xnet_value) {

                        }

                        @Override
                        public void successByXmlOther(String xnet_value) {
                            super.successByXmlOther(xnet_value);
                            // 版本信息以 JSON 形式放在页面 <body> 中
                            String current = xnet_value.substring(xnet_value.indexOf("<body>") + 6,
                                    xnet_value.indexOf("</body>"))
                                    .trim();
                            WebVersionBean webVersionBean = JSONObject.parseObject(current, WebVersionBean.class);
                            int contact_us = webVersionBean.getContact_us();
                            int feedback = webVersionBean.getFeedback();

                            // The stored version defaults to 0, so the first fetch that returns
                            // any positive number is treated as newer.
                            int localVersion = Sgg.getInstance(mContext).getInt(param,0);
                            // Example: stored 2 and remote contact_us 3 stores 3 and loads with
                            // LOAD_NO_CACHE, overriding the caller's mode. Remote 2 falls through
                            // to the caller's mode.
                            if(param.equals("Contact_us")){
                                if(contact_us>localVersion){
                                    Sgg.getInstance(mContext).putInt(param,contact_us);
                                    initSetting(WebSettings.LOAD_NO_CACHE);
                                    return;
                                }
                            }else if(param.equals("Feedback")){
                                if(feedback>localVersion){
                                    Sgg.getInstance(mContext).putInt(param,feedback);
                                    initSetting(WebSettings.LOAD_NO_CACHE);
                                    return;
                                }
                            }
                            
                            // Reached when the version has not increased or when param is neither
                            // of the two known keys.
                            initSetting(cachemode!=null && cachemode.length>0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
                        }

                        @Override
                        public void successNoValue() {

                        }

                        @Override
                        public void appError(Throwable t) {
                            initSetting(cachemode!=null && cachemode.length>0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
                            
                        }

                        @Override
                        public void cancel(Callback.CancelledException cex) {
                            initSetting(cachemode!=null && cachemode.length>0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
                           
                        }

                        @Override
                        public void serverError(ServerError error) {
                            initSetting(cachemode!=null && cachemode.length>0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
                           
                        }
                    });
        }

    }

    /**
     * 销毁回收WebView
     */
    public void onDestroy() {
        // The view is detached from its parent first, then stopped, stripped of JavaScript and
        // history, and destroyed. After this call the instance must not be reused.
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
        stopLoading();
        getSettings().setJavaScriptEnabled(false);
        clearHistory();
        removeAllViews();
        destroy();
    }

    /**
     * The four helpers below each forward one event to its listener, or do nothing when none is
     * set.
     */
    private void pageStartNext(){
        if(onPageStartListener!=null)onPageStartListener.pageStart();
    }

    private void pageEndNext(){
        if(onPageEndListener!=null)onPageEndListener.pageEnd();
    }


    private void prepareStartNext(){
        if(onPrePareStartListener!=null)onPrePareStartListener.preparestart();
    }

    private void prepareEndNext(){
        if(onPrepareEndListener!=null)onPrepareEndListener.prepareEnd();
    }

    public interface OnPrepareEndListener{
        public void prepareEnd();
    }

    public interface OnPrePareStartListener{
        public void preparestart();
    }

    public interface OnPageEndListener{
        public void pageEnd();
    }

    public interface onPageStartListener{
        public void pageStart();
    }


    public void setOnPageEndListener(CustomWebViewWidget.OnPageEndListener listener){
        this.onPageEndListener = listener;
    }

    public void setOnPrePareStartListener(CustomWebViewWidget.OnPrePareStartListener listener){
        this.onPrePareStartListener = listener;
    }

    public void setOnPrepareEndListener(CustomWebViewWidget.OnPrepareEndListener listener){
        this.onPrepareEndListener = listener;
    }

    public void setonPageStartListener(CustomWebViewWidget.onPageStartListener listener){
        this.onPageStartListener = listener;
    }
    

}
