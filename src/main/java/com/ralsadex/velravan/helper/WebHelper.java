/*
 * Shows a page in a CustomWebViewWidget with a LoadingWidget over it. loadHtml resets and reveals
 * the view and shows loading while the widget prepares and while a page loads. It hides loading at
 * page end and loads the URL only once preparation ends. canDestory lets back navigation walk the
 * page history before tearing the view down.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;
import android.view.View;

import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;

public class WebHelper extends BaseHelper{

    private LoadingWidget loadingWidget;
    private CustomWebViewWidget webView;

    public WebHelper(LoadingWidget load, CustomWebViewWidget webview) {
        loadingWidget = load;
        webView = webview;
    }

    public void loadHtml(Activity context, String url, int... version) {
        webView.clearView();
        webView.clearHistory();
        webView.setVisibility(View.VISIBLE);
        webView.setOnPrePareStartListener(() -> showLoading());
        webView.setOnPrepareEndListener(() -> {
            webView.loadUrl(url);
        });
        webView.setonPageStartListener(() -> showLoading());
        webView.setOnPageEndListener(() -> hideLoading());

        // Version defaults to 3 and only the first extra argument counts: loadHtml(act, url, 5, 7)
        // passes 5.
        int v = 3;
        if (version.length > 0) {
            v = version[0];
        }
        webView.handleVersion(context, "", v);
    }

    private void showLoading() {
        if (loadingWidget != null && !loadingWidget.isShown()) {
            loadingWidget.show();
        }
    }

    private void hideLoading() {
        if (loadingWidget != null && loadingWidget.isShown()) {
            loadingWidget.hide();
        }
    }

    public boolean isWebViewShow() {
        return webView.getVisibility() == View.VISIBLE;
    }

    public void hideWebView() {
        loadingWidget.hide();
        webView.setVisibility(View.GONE);
    }

    /**
     * Returns false after stepping back a page and true once the view is destroyed, so the caller
     * can close on true.
     */
    public boolean canDestory() {
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        destory();
        return true;
    }

    public void destory() {
        hideLoading();
        webView.onDestroy();
    }
}
