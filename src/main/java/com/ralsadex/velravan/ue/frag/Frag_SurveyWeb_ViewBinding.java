/*
 * Connects Frag_SurveyWeb to its layout. The constructor looks up the web view and the loading
 * widget by id and casts them into the fragment's fields. It also attaches a debounced click
 * listener to the back icon that calls onBack. unbind clears those fields and the listener, and a
 * second unbind throws because target is already null.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;

public class Frag_SurveyWeb_ViewBinding implements Unbinder {
  private Frag_SurveyWeb target;


  /**
   * Kept so unbind can detach the click listener.
   */
  private View ivBackView;

  public Frag_SurveyWeb_ViewBinding(final Frag_SurveyWeb target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CustomWebViewWidget.class);
    target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'loadingWidget'", LoadingWidget.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SurveyWeb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.loadingWidget = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
