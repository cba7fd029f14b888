/*
 * A WebView for help pages that configures itself, picks a cache mode from a published version
 * number, and reports loading stages through optional listeners. handleVersion is the entry point:
 * it fires prepareStart, may fetch a version page and compare the number for the requested section
 * with one stored locally, calls initSetting with the resulting cache mode, then fires prepareEnd.
 * initSetting installs the clients that load links in place, raise pageStart and pageEnd, and send
 * mail or PDF links outside the view. isWebSSLConrrect checks a certificate's common name against
 * a fixed host list, and onDestroy tears the view down.
 */
package com.velravan.mt40.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.hiber.tools.Sgg;
import com.melrilix.common.utils.CommonConn;
import com.velravan.mt40.bean.WebVersionBean;
import com.melrilix.network.NetworkUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.Callback;

public class CustomWebViewWidget extends WebView {
    private OnGoBackListener onGoBackListener;
    private OnPageEndListener onPageEndListener;
    private OnPrePareStartListener onPrePareStartListener;
    private OnPrepareEndListener onPrepareEndListener;
    private onPageStartListener onPageStartListener;
    /**
     * Hostnames accepted by isWebSSLConrrect. A certificate passes only when its extracted common
     * name equals one entry exactly as text, so entries beginning with "*." match only that
     * literal name, not any subdomain.
     */
    private static String[] domainArr = new String[]{"www.device-help.example", "api.device-help.example", "test.device-help.example", "cloud-service.example", "*.cloud-service.example", "vendor-portal.example", "*.vendor-portal.example"};
    private Context context;

    public CustomWebViewWidget(Context context) {
        this(context, null);
    }

    public CustomWebViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Renders the view on a hardware layer.
        this.setLayerType(LAYER_TYPE_HARDWARE, null);
        this.context = context;
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            // The exception is logged and swallowed only when its stack trace names a missing or
            // unloadable WebView package; any other failure is rethrown unchanged.
            super.setOverScrollMode(mode);
        } catch (Exception e) {

            String stackTraceString = Log.getStackTraceString(e);
            if (stackTraceString.contains("android.content.pm.PackageManager$NameNotFoundException")//捕获android.content.pm.PackageManager$NameNotFoundException
                    || stackTraceString.contains("java.lang.RuntimeException: Cannot load WebView")//捕获java.lang.RuntimeException: Cannot load WebView
                    || stackTraceString.contains("android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed")//捕获android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed
                    ) {
                e.printStackTrace();
            } else {
                throw e;
            }
        }

    }

    @SuppressWarnings("deprecation")
    public void initSetting(int cacheMode) {
        // Must run before a page is loaded, since this is where the settings and both clients are
        // installed; handleVersion calls it once a cache mode is decided.
        WebSettings webSettings = this.getSettings();
        //支持html5参数设置
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL); //关键点
        //将图片调整到合适的大小
        webSettings.setUseWideViewPort(true); //关键点
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置可以显示放大按钮和缩小按钮
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //设置自适应全屏
        webSettings.setLoadWithOverviewMode(true); //关键点
        //设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        // DOM storage and JavaScript are both turned on for the help pages, while mixed content is
        // refused further down.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // 仅缓存模式只在无网络时生效
        if (cacheMode == WebSettings.LOAD_CACHE_ONLY) {
            // While online, a cache-only request leaves the current cache mode untouched.
            boolean networkConnect = NetworkUtil.isNetworkConnect(context);
            // Offline, cache-only mode is applied so previously stored pages can load. Any other
            // requested mode, such as LOAD_NO_CACHE, is applied whatever the network state.
            if (!networkConnect) {
                webSettings.setCacheMode(cacheMode);
            }
        } else {
            webSettings.setCacheMode(cacheMode);
        }
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        this.setWebViewClient(new WebViewClient() {

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL starting with "mailto:", or one containing "pdf" anywhere, leaves the
                // WebView. Every branch returns true, so other URLs are loaded explicitly here.
                if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app can handle the mail link.
                    }
                } else if (url.contains("pdf")) {
                    // The go-back listener fires first, then the URL is handed to an external VIEW
                    // activity.
                    getGobackNext();
                    //采用外部浏览器打开
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    context.startActivity(intent);
                } else {
                    view.loadUrl(url);//采用当前WebView打开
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
                super.onReceivedSslError(view, handler, error);
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // pageEnd is raised both here and from onPageFinished, so one page load can
                    // raise it twice; listeners should tolerate repeated calls.
                    pageEndNext();
                }
            }
        });
    }

    /**
     * 网页SSL验证
     *
     * @param sslError
     * @return true 验证通过
     */
    public static boolean isWebSSLConrrect(android.net.http.SslError sslError) {
        // Takes the DER bytes of the certificate from the bundle produced by
        // SslCertificate.saveState under the "x509-certificate" key, then parses them as X.509.
        SslCertificate certificate = sslError.getCertificate();
        Bundle bundle = SslCertificate.saveState(certificate);
        byte[] bytes = bundle.getByteArray("x509-certificate");

        CertificateFactory cf1 = null;
        String principal = null;
        try {
            cf1 = CertificateFactory.getInstance("X.509");
            X509Certificate cert1 = null;
            cert1 = (X509Certificate) cf1.generateCertificate(new ByteArrayInputStream(bytes));
            String subjectDN = cert1.getSubjectDN().getName();
            // 取出证书主题中的 CN 值
            String regex = "(?<=CN=).*?(?=,|(s*$))";
            Pattern p = Pattern.compile(regex);
            Matcher matcher = p.matcher(subjectDN);
            StringBuilder sb = new StringBuilder();
            while (matcher.find()) {
                sb.append(matcher.group());
            }
            principal = sb.toString();


        } catch (CertificateException e) {
            e.printStackTrace();
            // A certificate that cannot be parsed fails the check.
            return false;
        }
        //if the domain equals,then valid;
        List<String> list = Arrays.asList(domainArr);
        // Exact, case-sensitive list membership decides the result.
        if (list.contains(principal)) {
            return true;
        }
        return false;
    }

    /**
     * prepareStart always fires first. Without a versionType, the caller's first cache mode (or
     * WebSettings.LOAD_DEFAULT) is applied and prepareEnd fires at once. Otherwise the version
     * page is fetched, and prepareEnd fires from finish().
     */
    public void handleVersion(final Context context, final String versionType, final int... cachemode) {
        //调用版本号网址 进行版本信息分析 与本地保存的版本进行态对比

        prepareStartNext();
        if (TextUtils.isEmpty(versionType)) {
            // Only the first of the varargs cache modes is used; with none given, LOAD_DEFAULT
            // applies. The same fallback is repeated in the callbacks below.
            int cachestatus = cachemode != null && cachemode.length > 0 ? cachemode[0] : WebSettings.LOAD_DEFAULT;
            initSetting(cachestatus);
            prepareEndNext();
            return;
        }
        // The version page address is passed through CommonConn.outsideHost before the GET request
        // is made.
        String url = CommonConn.outsideHost("https://www.device-help.example/help/allinone/mt40.html");
        new Xhelper<>().xXml(true).xSelfUrl(url).xGet(new XNormalCallback<String>() {

            @Override
            public void successByXmlOther(String s) {
                super.successByXmlOther(s);
                /**
                 * 获取网页body 中的json 值
                 */
                int start = s.indexOf("<body>");
                // The text between the body tags is parsed as JSON, and the offset 6 is the length
                // of "<body>". For "<html><body> {"faq":3} </body>" start is 6, the content begins
                // at 12, and trimming leaves the JSON object.
                int end = s.indexOf("</body>");
                WebVersionBean webVersionBean = null;
                if (start >= 0 && end >= start + 6) {
                    String dest = s.substring(start + 6, end).trim();
                    try {
                        webVersionBean = JSONObject.parseObject(dest, WebVersionBean.class);
                    } catch (RuntimeException e) {
                        webVersionBean = null;
                    }
                }
                // A missing body, a closing tag placed too early or JSON that cannot be parsed all
                // fall back to the caller's cache mode.
                if (webVersionBean == null) {
                    initSetting(cachemode != null && cachemode.length > 0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
                    return;
                }
                int contact_us = webVersionBean.getContact_us();
                int feedback = webVersionBean.getFeedback();
                int faq = webVersionBean.getFaq();
                // Stored versions are kept per versionType key and default to 0, so the first
                // fetch of any positive version counts as newer.
                int storedVersion = Sgg.getInstance(context).getInt(versionType, 0);
                // Keys are compared case-sensitively as "Contact_us", "Feedback" and "faq", and
                // any other key skips the comparison. Example: stored 2 and fetched faq 3 stores 3
                // and loads without cache, and a later fetch still reporting 3 uses the caller's
                // mode.
                if (versionType.equals("Contact_us")) {
                    if (contact_us > storedVersion) {
                        //符合要求 存入新版本 进行加载
                        Sgg.getInstance(context).putInt(versionType, contact_us);
                        // Bypasses the cache so the newer page is fetched instead of an older
                        // stored copy.
                        initSetting(WebSettings.LOAD_NO_CACHE);
                        return;
                    }
                } else if (versionType.equals("Feedback")) {
                    if (feedback > storedVersion) {
                        Sgg.getInstance(context).putInt(versionType, feedback);
                        initSetting(WebSettings.LOAD_NO_CACHE);
                        return;
                    }
                } else if (versionType.equals("faq")) {
                    if (faq > storedVersion) {
                        Sgg.getInstance(context).putInt(versionType, faq);
                        initSetting(WebSettings.LOAD_NO_CACHE);
                        return;
                    }
                }
                // Reached when the fetched version is not newer than the stored one or the key is
                // not one of the three compared above.
                int cachestatus = cachemode != null && cachemode.length > 0 ? cachemode[0] : WebSettings.LOAD_DEFAULT;
                initSetting(cachestatus);

            }

            // These two callbacks apply no settings.
            @Override
            public void successNoValue() {

            }

            @Override
            public void successByValue(String s) {

            }

            @Override
            public void appError(Throwable throwable) {
                initSetting(cachemode != null && cachemode.length > 0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
            }

            @Override
            public void serverError(ServerError serverError) {
                initSetting(cachemode != null && cachemode.length > 0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
            }

            @Override
            public void cancel(Callback.CancelledException e) {
                initSetting(cachemode != null && cachemode.length > 0 ? cachemode[0] : WebSettings.LOAD_DEFAULT);
            }

            @Override
            public void finish() {
                // prepareEnd is raised here after the request ends, not in the individual result
                // callbacks.
                prepareEndNext();
            }
        });
    }

    public void onDestroy() {
        // Detaches from the parent first, then stops loading, disables JavaScript, clears history
        // and child views, and calls destroy last, after which the instance cannot be reused. The
        // parent is cast to ViewGroup.
        ViewParent parent = this.getParent();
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
     * Each helper here forwards one event to its listener only when one is set; with no listener
     * the event is dropped.
     */
    private void pageStartNext() {
        if (onPageStartListener != null) {
            onPageStartListener.pageStart();
        }
    }

    private void pageEndNext() {
        if (onPageEndListener != null) {
            onPageEndListener.pageEnd();
        }
    }

    private void prepareStartNext() {
        if (onPrePareStartListener != null) {
            onPrePareStartListener.preparestart();
        }
    }

    private void prepareEndNext() {
        if (onPrepareEndListener != null) {
            onPrepareEndListener.prepareEnd();
        }
    }

    private void getGobackNext() {
        if (onGoBackListener != null) {
            onGoBackListener.goBack();
        }
    }

    public void setOnGoBackListener(OnGoBackListener onGoBackListener) {
        this.onGoBackListener = onGoBackListener;
    }

    public void setOnPageEndListener(OnPageEndListener onPageEndListener) {
        this.onPageEndListener = onPageEndListener;
    }

    public void setOnPrepareEndListener(OnPrepareEndListener onPrepareEndListener) {
        this.onPrepareEndListener = onPrepareEndListener;
    }

    public void setOnPrePareStartListener(OnPrePareStartListener onPrePareStartListener) {
        this.onPrePareStartListener = onPrePareStartListener;
    }

    public void setonPageStartListener(CustomWebViewWidget.onPageStartListener onPageStartListener) {
        this.onPageStartListener = onPageStartListener;
    }

    /**
     * Raised just before a PDF link is handed to an external viewer.
     */
    public interface OnGoBackListener {
        void goBack();
    }

    /**
     * Raised from onPageFinished and again when progress reaches 100.
     */
    public interface OnPageEndListener {
        void pageEnd();
    }

    /**
     * Raised first in every handleVersion call, before any settings are applied.
     */
    public interface OnPrePareStartListener {
        void preparestart();
    }

    /**
     * Raised after settings are applied, either directly or from the request's finish callback.
     */
    public interface OnPrepareEndListener {
        void prepareEnd();
    }

    /**
     * Raised from onPageStarted for each page load.
     */
    public interface onPageStartListener {
        void pageStart();
    }
}
