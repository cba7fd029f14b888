/*
 * ButterKnife view binding for Frag_privacy. The constructor looks up each of the seven annotated
 * views by id in the inflated layout and casts it to the field's type; a missing view or wrong
 * type fails there. unbind clears target first and then nulls every view field, so a second unbind
 * throws IllegalStateException.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;

public class Frag_privacy_ViewBinding implements Unbinder {
  private Frag_privacy target;

  public Frag_privacy_ViewBinding(Frag_privacy target, View source) {
    this.target = target;

    target.ivPrivacyBack = Utils.findRequiredViewAsType(source, R.id.iv_privacy_back, "field 'ivPrivacyBack'", ImageView.class);
    target.tvPrivacyClick = Utils.findRequiredViewAsType(source, R.id.tv_privacy_click, "field 'tvPrivacyClick'", TextView.class);
    target.wvPrivacy = Utils.findRequiredViewAsType(source, R.id.wv_privacy, "field 'wvPrivacy'", CustomWebViewWidget.class);
    target.tvPrivacyOk = Utils.findRequiredViewAsType(source, R.id.tv_privacy_ok, "field 'tvPrivacyOk'", TextView.class);
    target.tvPrivacyTitle = Utils.findRequiredViewAsType(source, R.id.tv_privacy_title, "field 'tvPrivacyTitle'", TextView.class);
    target.tvPrivacyTwo = Utils.findRequiredViewAsType(source, R.id.tv_privacy_two, "field 'tvPrivacyTwo'", TextView.class);
    target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'loadingWidget'", LoadingWidget.class);
  }

  @Override
  public void unbind() {
    Frag_privacy target = this.target;
    // target is null only after an earlier unbind, so this guard stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrivacyBack = null;
    target.tvPrivacyClick = null;
    target.wvPrivacy = null;
    target.tvPrivacyOk = null;
    target.tvPrivacyTitle = null;
    target.tvPrivacyTwo = null;
    target.loadingWidget = null;
  }
}
