/*
 * Shows a help web page inside a custom WebView, with a loading indicator and a back button.
 * initViewFinish sets the title and installs WebView callbacks that show the indicator when
 * loading starts and hide it when the page ends. onNexts receives a String id, builds the page URL
 * from the app's web UI base URL, and loads it only on the first such call. Back first walks the
 * WebView's history, and when that is empty it switches to Frag_home.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;

public class Frag_EbadgeHelper extends RootFrag {
    @BindView(R.id.webview)
    CustomWebViewWidget webview;
    @BindView(R.id.webview_loading)
    LoadingWidget loadingWidget;

    @BindView(R.id.tv_titlebar)
    TextView tvTitle;
    /**
     * Last id received through onNexts; it is kept even when that call does not reload the page.
     */
    String deviceId = null;
    /**
     * True until the first page load; later onNexts calls update deviceId but do not reload.
     */
    private boolean isNeedLoadData = true;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_device_help;
    }

    @Override
    public void initViewFinish(View contentView) {
        super.initViewFinish(contentView);

        tvTitle.setText(getRootString(R.string.help_me_home));
        initWebView();

    }

    @Override
    public void onNexts(Object what, View view, String code) {
        // Data that is not a String is ignored, and the page stays as it is.
        if (what instanceof String) {
            deviceId = (String) what;
            if (isNeedLoadData) {
                // The base URL is joined first and the whole string is then formatted; for
                // deviceId "42" the result is base + "mkn0/index.html?pid=1297&id=42".
                String url = String.format(Ogg.getInitWebUIBaseUrl(activity) + "mkn0/index.html?pid=1297&id=%s", deviceId);
                webview.loadUrl(url);
                isNeedLoadData = false;
            }
        }
    }

    @Override
    public boolean onBackPresss() {
        // The key is always reported as handled, because onBack decides between web history and
        // leaving.
        onBack();
        return true;
    }

    @OnClick(R.id.iv_back)
    void onBack() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            // The indicator is hidden before leaving so it is not left showing if a page was still
            // loading.
            hideLoading();
            toFrag(getClass(), Frag_home.class, null, false);
        }
    }

    private void initWebView() {

        // Both prepare-start and page-start show the indicator, and prepare-end does nothing, so
        // it stays up until page-end.
        webview.setOnPrePareStartListener(() -> {
            // show loading
            showLoading();
        });
        webview.setOnPrepareEndListener(() -> {
        });
        webview.setonPageStartListener(() -> {
            // show loading
            showLoading();
        });
        webview.setOnPageEndListener(() -> {
            // hide loading
            hideLoading();
        });
        // LOAD_NO_CACHE is the WebSettings cache mode that loads from the network instead of
        // cached copies.
        webview.handleVersion(activity, "", WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding can leave webview null, so it is checked before use.
        if (null != webview) {
            webview.onDestroy();
        }
    }

    private void showLoading() {
        // The isShown checks keep repeated start or end callbacks from showing or hiding the
        // widget twice.
        if (!loadingWidget.isShown()) loadingWidget.show();
    }

    private void hideLoading() {
        if (loadingWidget.isShown()) loadingWidget.hide();
    }

}
