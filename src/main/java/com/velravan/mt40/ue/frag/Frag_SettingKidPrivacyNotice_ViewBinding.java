/*
 * Binds a Frag_SettingKidPrivacyNotice to its layout, filling cwwWebivew and loadingWebview and
 * routing debounced clicks on the title-bar back button to onClickBack. unbind throws if it is
 * called a second time; it nulls both fields and removes the click listener, so the listener no
 * longer refers to the fragment.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.CustomWebViewWidget;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingKidPrivacyNotice_ViewBinding implements Unbinder {
  private Frag_SettingKidPrivacyNotice target;

  private View view2e00;

  public Frag_SettingKidPrivacyNotice_ViewBinding(final Frag_SettingKidPrivacyNotice target,
      View source) {
    this.target = target;

    View view;
    target.cwwWebivew = Utils.findRequiredViewAsType(source, R.id.cww_webivew, "field 'cwwWebivew'", CustomWebViewWidget.class);
    target.loadingWebview = Utils.findRequiredViewAsType(source, R.id.loading_webview, "field 'loadingWebview'", LoadingWidget.class);
    // The back button fills no field; it is looked up only to receive the click listener, but it
    // must still be present in the layout.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view2e00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingKidPrivacyNotice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cwwWebivew = null;
    target.loadingWebview = null;

    view2e00.setOnClickListener(null);
    view2e00 = null;
  }
}
