/*
 * Finds each view of the guide layout by id, casts it to the type of the matching Frag_Guide field
 * and assigns it; unbind nulls the same fields. No listeners are set here; Frag_Guide attaches its
 * own listeners in initViewFinish, which needs these fields to be assigned first. unbind may be
 * called once, and a second call throws IllegalStateException.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.PermissonGPSWidget;
import com.ralsadex.velravan.widget.TermsAndPrivacyWidget;

public class Frag_Guide_ViewBinding implements Unbinder {
  private Frag_Guide target;

  public Frag_Guide_ViewBinding(Frag_Guide target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // layout must contain all eleven ids.
    target.tvAgreeBtn = Utils.findRequiredViewAsType(source, R.id.tv_agree_continue, "field 'tvAgreeBtn'", TextView.class);
    target.wd_per_gps = Utils.findRequiredViewAsType(source, R.id.wd_permisson_gps, "field 'wd_per_gps'", PermissonGPSWidget.class);
    target.ivPrivacyBox = Utils.findRequiredViewAsType(source, R.id.iv_privacy_checkbox, "field 'ivPrivacyBox'", ImageView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_text, "field 'tvPrivacy'", TermsAndPrivacyWidget.class);
    target.loadingWebWidget = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'loadingWebWidget'", LoadingWidget.class);
    target.wvRegister = Utils.findRequiredViewAsType(source, R.id.wv_register_privacy, "field 'wvRegister'", CustomWebViewWidget.class);
    target.loadingRequestWidget = Utils.findRequiredViewAsType(source, R.id.wd_register_loading, "field 'loadingRequestWidget'", LoadRotateWidget.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'titleRl'", RelativeLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.bt_titlebar_back, "field 'backBtn'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitle'", TextView.class);
    target.tvPrivacyAbout = Utils.findRequiredViewAsType(source, R.id.tv_privacy_about_text, "field 'tvPrivacyAbout'", TermsAndPrivacyWidget.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind fail fast instead of nulling the fields
    // twice.
    Frag_Guide target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the fragment's references to the views, while the fragment object itself stays
    // usable.
    target.tvAgreeBtn = null;
    target.wd_per_gps = null;
    target.ivPrivacyBox = null;
    target.tvPrivacy = null;
    target.loadingWebWidget = null;
    target.wvRegister = null;
    target.loadingRequestWidget = null;
    target.titleRl = null;
    target.backBtn = null;
    target.tvTitle = null;
    target.tvPrivacyAbout = null;
  }
}
