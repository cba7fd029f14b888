/*
 * Connects Frag_appVersion's seven view fields to its layout. Clicks from the back button, the
 * update row and the about icon all go to onViewClicked through debouncing listeners, which drop
 * rapid repeat clicks. unbind nulls the fields and detaches the listeners, and may be called only
 * once.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.TermsAndPrivacyWidget;

public class Frag_appVersion_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws IllegalStateException.
   */
  private Frag_appVersion target;

  /**
   * This and the next two fields hold the three clickable views; the fragment keeps none of them,
   * so unbind needs these to remove their listeners.
   */
  private View view7f090083;

  private View view7f090440;

  private View view7f0900aa;

  public Frag_appVersion_ViewBinding(final Frag_appVersion target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view is not of the
    // stated type.
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.tvRedDot = Utils.findRequiredViewAsType(source, R.id.tv_red_dot, "field 'tvRedDot'", TextView.class);
    target.tpw = Utils.findRequiredViewAsType(source, R.id.wv_terms_privacy, "field 'tpw'", TermsAndPrivacyWidget.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_register_privacy, "field 'webView'", CustomWebViewWidget.class);
    target.wdRegisterLoading = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'wdRegisterLoading'", LoadingWidget.class);
    target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvRegisterTitle'", TextView.class);
    target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.copy_right, "field 'tvCopyRight'", TextView.class);
    // The back button, update row and icon are bound only for clicks, not assigned to fragment
    // fields.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The update row shares onViewClicked with the other two views; the fragment tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.rl_version_update, "method 'onViewClicked'");
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_about_icon, "method 'onViewClicked'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frag_appVersion target = this.target;
    // Guards against a double unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppVersion = null;
    target.tvRedDot = null;
    target.tpw = null;
    target.webView = null;
    target.wdRegisterLoading = null;
    target.tvRegisterTitle = null;
    target.tvCopyRight = null;

    // Detaching the listeners stops stale views from calling onViewClicked on a fragment whose
    // fields are now null.
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
