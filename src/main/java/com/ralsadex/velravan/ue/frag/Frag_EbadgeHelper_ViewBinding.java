/*
 * Binds the help fragment's web view, loading widget and title text, and sends taps on the back
 * icon to its onBack method. unbind clears these fields and the listener once, and throws if it is
 * called again.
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

public class Frag_EbadgeHelper_ViewBinding implements Unbinder {
  private Frag_EbadgeHelper target;

  private View backButtonView;

  public Frag_EbadgeHelper_ViewBinding(final Frag_EbadgeHelper target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CustomWebViewWidget.class);
    target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'loadingWidget'", LoadingWidget.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar, "field 'tvTitle'", TextView.class);
    // The back icon gets no field on the fragment; it is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_EbadgeHelper target = this.target;
    // A second call throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.loadingWidget = null;
    target.tvTitle = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
