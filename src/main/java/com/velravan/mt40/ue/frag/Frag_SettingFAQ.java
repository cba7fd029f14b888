/*
 * Displays a help web page in a custom web view under a title bar, with a loading overlay. onNexts
 * supplies the URL and title from a WebViewBean. The callbacks registered in initView load that
 * URL once the web view finishes preparing, and they drive the overlay from prepare and page
 * events. Back navigation walks the web view's history before leaving, except on the FAQ title.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.hiber.hiber.language.LangHelper;
import com.melrilix.common.utils.CommonConn;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.WebViewBean;
import com.velravan.mt40.widget.CustomWebViewWidget;
import com.velravan.mt40.widget.LoadingWidget;

import java.util.HashMap;
import java.util.Map;

public class Frag_SettingFAQ extends RootFrag {
    /**
     * Maps a product id to an FAQ page prefix; each value ends with an empty lang= query
     * parameter.
     */
    public static Map<Integer, String> faqMap;
    public static Map<Integer, String> umMap;

    static {
        faqMap = new HashMap<>();
        umMap = new HashMap<>();

        faqMap.put(CommonConn.MT40_CHILD_PID, "https://www.help.example/help/Project/mt40/brand/faqs/index.html?lang=");
        faqMap.put(CommonConn.MT40_OLD_PID, "https://www.help.example/help/Project/mt40s/generic/faqs/index.html?lang=");
        faqMap.put(CommonConn.MT43_OLD_PID, "https://www.help.example/help/Project/mt43ax/generic/faqs/index.html?lang=");
        faqMap.put(CommonConn.MT42_CHILD_PID, "https://www.help.example/help/Project/mt42x/generic/faqs/index.html?lang=");

        umMap.put(CommonConn.MT40_CHILD_PID, "https://www.help.example/help/um.html?project=mt40&custom=brand&page=um_pdf&lang=");
        umMap.put(CommonConn.MT40_OLD_PID, "https://www.help.example/help/um.html?project=mt40s&custom=generic&page=um_pdf&lang=");
        umMap.put(CommonConn.MT43_OLD_PID, "https://www.help.example/help/um.html?project=mt43ax&custom=generic&page=um_pdf&lang=");
        umMap.put(CommonConn.MT42_CHILD_PID, "https://www.help.example/help/um.html?project=mt42x&custom=generic&page=um_pdf&lang=");

    }

    @BindView(R.id.webview)
    CustomWebViewWidget webview;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitle;
    private String webUrl;

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_faq;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        LangHelper.getLocale(activity);
    }

    @Override
    public void onNexts(Object obj, View clickView, String TAG) {
        if (obj instanceof WebViewBean) {
            WebViewBean bean = (WebViewBean) obj;
            // An empty or null URL keeps the previous webUrl, while the title is always replaced,
            // even by a null title.
            if (!TextUtils.isEmpty(bean.getUrl()))
                webUrl = bean.getUrl();

            tvTitle.setText(bean.getTitle());
        }
    }

    private void initView() {
        webview.setOnPrePareStartListener(() -> showLoading());
        // webUrl is read when this callback runs, not when it is registered, so a URL delivered by
        // onNexts before preparation ends is the one loaded.
        webview.setOnPrepareEndListener(() -> webview.loadUrl(webUrl));
        webview.setonPageStartListener(() -> showLoading());
        webview.setOnPageEndListener(() -> hideLoading());
        webview.setOnGoBackListener(() -> onBackPresss());

        webview.handleVersion(activity, "faq", -1);
    }

    @OnClick(R.id.bt_titlebar_back)
    public void onViewClicked() {
        onBackPresss();
    }

    @Override
    public boolean onBackPresss() {
        // On the FAQ title the page returns to lastFrag directly and skips any web history. Other
        // titles step back through the history first and leave only when none is left. Every
        // branch returns true.
        if (tvTitle.getText().equals(getRootString(R.string.FAQ))) {
            toFrag(getClass(), lastFrag, null, false, Frag_SettingFAQ.class);
        } else if (webview.canGoBack()) {
            webview.goBack();
        } else {
            toFrag(getClass(), lastFrag, null, false, Frag_SettingFAQ.class);
        }
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets webview to null, so this guard avoids calling onDestroy on a
        // cleared field.
        if (webview != null)
            webview.onDestroy();
    }

    private void showLoading() {
        // Both prepare start and page start call this, so the isShown check avoids a second show
        // on an overlay that is already visible.
        if (!ldwLoading.isShown())
            ldwLoading.show();
    }

    private void hideLoading() {
        if (ldwLoading.isShown())
            ldwLoading.hide();
    }
}
