/*
 * Shows a device help page in a web view, choosing the page from the product id saved under
 * "select_pid". initViewFinish creates a WebHelper and loads the page, and onNexts records the
 * fragment to return to. Back, from the title bar or the system key, goes there only once the
 * WebHelper reports it can be destroyed. onDestroy releases the WebHelper.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.WebHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.CommonConn;

public class Frag_device_help extends RootFrag {
    /**
     * Set only by onNexts when it is handed a Class; onBack navigates to this value.
     */
    private Class lastFrag;

    @BindView(R.id.webview_loading)
    LoadingWidget loadingWidget;
    @BindView(R.id.webview)
    CustomWebViewWidget webview;
    @BindView(R.id.tv_titlebar)
    TextView tvTitle;

    private WebHelper webHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_device_help;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initWebView();
    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public void onNexts(Object o1, View v, String key) {
        if (o1 instanceof Class) {
            this.lastFrag = (Class) o1;
        }
    }

    @Override
    public boolean onBackPresss() {
        onBack();
        // Returning true consumes the system back press, leaving navigation entirely to onBack.
        return true;
    }

    @OnClick({R.id.iv_back})
    void onBack() {
        // When canDestory returns false, the press does nothing and this fragment stays shown.
        if (webHelper.canDestory()) {
            toFrag(getClass(), lastFrag, null, false);
        }
    }

    private void initWebView() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_device_help_page);
        webHelper = new WebHelper(loadingWidget, webview);
        // pid falls back to 0 when nothing is stored. The branches are tested in order, so a pid
        // found in MT_40_LIST gets the mt40 page even if a later list also holds it.
        int pid = Sgg.getInstance(activity).getInt("select_pid", 0);
        String url = null;
        if (CommonConn.MT_40_LIST.contains(pid)) {
            url = "https://www.help-portal.example/allinone/index.html#/watchmt40?lang=";
        } else if (CommonConn.MT_43_LIST.contains(pid)) {
            url = "https://www.help-portal.example/allinone/index.html#/watchmt43?lang=";
        } else if (CommonConn.MKNO_PID == pid) {
            url = "https://www.help-portal.example/allinone/index.html#/watchmkn0?lang=";
        } else if (CommonConn.MT_42_LIST.contains(pid)) {
            url = "https://www.help-portal.example/allinone/index.html#/watchmt42?lang=";
        }
        // A pid matching no branch leaves the web view unloaded; webHelper was already created
        // above, so onBack and onDestroy can still call it.
        if (url == null) {
            return;
        }
        // The language code is appended after "lang=" before outsideHost processes the whole url.
        url = CommonConn.outsideHost(url + Ogg.getWebUrlLanguage());
        this.webHelper.loadHtml(activity, url, WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webHelper.destory();
    }
}
