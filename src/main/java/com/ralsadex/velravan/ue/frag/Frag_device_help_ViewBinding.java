/*
 * Binds the web view, loading widget and title text of a Frag_device_help layout into the
 * fragment's fields, and routes clicks on the back view to onBack through a debouncing listener.
 * unbind clears those fields and the listener, and throws IllegalStateException if called a second
 * time.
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

public class Frag_device_help_ViewBinding implements Unbinder {
  private Frag_device_help target;

  private View view2131296679;

  public Frag_device_help_ViewBinding(final Frag_device_help target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if its id is missing or the view has another type,
    // so these fields are never null while bound.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CustomWebViewWidget.class);
    target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'loadingWidget'", LoadingWidget.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_device_help target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.loadingWidget = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
