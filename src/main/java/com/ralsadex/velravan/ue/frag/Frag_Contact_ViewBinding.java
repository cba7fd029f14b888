/*
 * Connects Frag_Contact to its inflated layout. The constructor finds the web view, loading widget
 * and title text by id, casts them to the field types and assigns them, failing if any is absent.
 * It also routes title bar back clicks to onViewClicked through a debouncing listener, and unbind
 * reverses all of this once.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.CustomBridgeWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;

public class Frag_Contact_ViewBinding implements Unbinder {
  private Frag_Contact target;

  private View viewTitlebarBack;

  public Frag_Contact_ViewBinding(final Frag_Contact target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CustomBridgeWebViewWidget.class);
    target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'loadingWidget'", LoadingWidget.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    viewTitlebarBack = view;
    // The debouncing listener filters rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frag_Contact target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.loadingWidget = null;
    target.tvTitle = null;

    // Removing the listener stops the back view from holding the fragment.
    viewTitlebarBack.setOnClickListener(null);
    viewTitlebarBack = null;
  }
}
