/*
 * Drives a web view widget and an optional loading indicator. loadHtml resets the view and wires
 * its callbacks, and the widget's version handling then fires the prepare callbacks, whose end
 * step loads the URL. The indicator is shown on prepare start and page start and hidden on page
 * end. canDestory lets a back action walk back through the page history before the view is
 * destroyed.
 */
package com.velravan.mt40.helper;

import android.app.Activity;
import android.view.View;

import com.velravan.mt40.widget.CustomWebViewWidget;
import com.velravan.mt40.widget.LoadingWidget;

public class WebHelper extends BaseHelper {
    private CustomWebViewWidget webView;
    private LoadingWidget loadingWidget;
    /**
     * True only until the first page end after loadHtml, so pages opened afterwards keep their
     * history and Back can move between them.
     */
    private boolean clearHistoryOnPageEnd;

    public WebHelper(LoadingWidget loadingWidget, CustomWebViewWidget webView) {
        this.loadingWidget = loadingWidget;
        this.webView = webView;
    }

    /**
     * History is cleared once the new page has loaded so Back does not return to an earlier
     * page. The url is loaded only after the widget's prepare step ends. The first tag picks the
     * version mode, 3 when none is given.
     */
    public void loadHtml(Activity activity, String url, int... tags) {
        webView.clearView();
        webView.clearHistory();
        clearHistoryOnPageEnd = true;
        webView.setVisibility(View.VISIBLE);
        webView.setOnPrePareStartListener(() -> showLoading());
        webView.setOnPrepareEndListener(() -> webView.loadUrl(url));
        webView.setonPageStartListener(() -> showLoading());
        webView.setOnPageEndListener(() -> {
            hideLoading();
            if (clearHistoryOnPageEnd) {
                clearHistoryOnPageEnd = false;
                webView.clearHistory();
            }
        });
        webView.handleVersion(activity, "", tags.length > 0 ? tags[0] : 3);
    }

    private void showLoading() {
        // The isShown check stops the repeated start callbacks from calling show again.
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
     * Returns false after stepping back one page, and true only after the view has been destroyed.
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
