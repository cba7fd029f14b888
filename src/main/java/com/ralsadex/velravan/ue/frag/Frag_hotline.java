/*
 * Shows the support phone page in a web view with a loading indicator. Once the views are bound,
 * initWebView wraps them in a WebHelper and loads the page without the cache. The back arrow and
 * the system back key both go to the pairing list only when the helper reports it can be
 * destroyed, and onDestroy releases the helper.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.melrilix.common.utils.CommonConn;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.WebHelper;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;

public class Frag_hotline extends RootFrag {

    @BindView(R.id.webview)
    CustomWebViewWidget webview;
    @BindView(R.id.webview_loading)
    LoadingWidget loadingWidget;
    @BindView(R.id.tv_titlebar)
    TextView tvTitle;

    private WebHelper webHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_hotline;
    }

    @Override
    public void initViewFinish(View root_view) {
        super.initViewFinish(root_view);
        initWebView();
    }

    @Override
    public void onNexts(Object o, View view, String tag) {

    }


    @Override
    public boolean onBackPresss() {
        onBack();
        return true;
    }

    @OnClick(R.id.iv_hotline_back)
    void onBack() {
        if (webHelper.canDestory())
            toFrag(getClass(), Frag_pairing_list.class, null, false, new Class[]{getClass()});
    }


    private void initWebView() {
        String url = CommonConn.outsideHost("https://www.support.example/allinone/index.html#/phone");
        webHelper = new WebHelper(loadingWidget, webview);
        // LOAD_NO_CACHE makes the WebView fetch the page from the network rather than from its
        // cache.
        webHelper.loadHtml(activity, url, WebSettings.LOAD_NO_CACHE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        webHelper.destory();
    }
}
