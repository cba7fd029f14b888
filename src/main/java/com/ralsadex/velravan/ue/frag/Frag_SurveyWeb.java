/*
 * Shows a web page inside a fragment. Once views are bound, a WebHelper is built over the loading
 * widget and the web view, and any String passed in through onNexts is loaded as a URL with
 * caching off. Back, from either the system key or the back icon, goes to Frag_home only when the
 * helper's canDestory check passes. onDestroy makes the helper's destory call.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.WebHelper;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.melrilix.common.helper.FireBaseHelper;

public class Frag_SurveyWeb extends RootFrag {

  @BindView(R.id.webview)
  CustomWebViewWidget webview;
  @BindView(R.id.webview_loading)
  LoadingWidget loadingWidget;

  private WebHelper webHelper;

  @Override
  public int onInflateLayout() {
    return R.layout.frag_survey;
  }

  @Override
  public void initViewFinish(View view) {
    super.initViewFinish(view);
    initWebView();
  }

  private void initWebView() {
    // Records the help-page event id through FireBaseHelper before the helper is built.
    FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_device_help_page);
    webHelper = new WebHelper(loadingWidget, webview);
  }

  @Override
  public void onNexts(Object next, View view, String register_code) {
    if (next instanceof String) {
      String url = (String) next;
      // webHelper is only set in initWebView, so this path needs initViewFinish to have run first;
      // values that are not Strings are ignored.
      webHelper.loadHtml(activity, url, WebSettings.LOAD_NO_CACHE);
    }
  }

  @Override
  public boolean onBackPresss() {
    onBack();
    // Returns true even when onBack skips navigation, so the press is always reported as handled.
    return true;
  }

  @OnClick(R.id.iv_back)
  void onBack() {
    if (webHelper.canDestory()) {
      toFrag(this.getClass(), Frag_home.class, null, false);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    webHelper.destory();
  }
}
