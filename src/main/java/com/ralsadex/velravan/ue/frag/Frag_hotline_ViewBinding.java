/*
 * Binds the hotline fragment's web view, loading widget and title, and wires the back arrow
 * through a debouncing listener to onBack. unbind clears those three fields and the listener and
 * throws if called a second time.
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

public class Frag_hotline_ViewBinding implements Unbinder {
  private Frag_hotline target;

  /**
   * Kept only so unbind can detach the back arrow's listener.
   */
  private View viewHotlineBack;

  public Frag_hotline_ViewBinding(final Frag_hotline target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CustomWebViewWidget.class);
    target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'loadingWidget'", LoadingWidget.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar, "field 'tvTitle'", TextView.class);
    View view;
    // The description names only the method because the back arrow gets no field in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_hotline_back, "method 'onBack'");
    viewHotlineBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_hotline target = this.target;
    // A null target means unbind already ran; clearing it first makes any further call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.loadingWidget = null;
    target.tvTitle = null;

    viewHotlineBack.setOnClickListener(null);
    viewHotlineBack = null;
  }
}
