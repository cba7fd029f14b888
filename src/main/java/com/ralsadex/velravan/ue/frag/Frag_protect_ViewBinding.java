/*
 * ButterKnife view binding for Frag_protect. The constructor resolves each of the eleven annotated
 * views by id from the inflated layout with findRequiredViewAsType, which fails at once if a view
 * is missing or has the wrong type, so the fragment never sees a null view after binding. unbind
 * reads and clears target before nulling every view field, so a second unbind finds target null
 * and throws IllegalStateException instead of touching a released fragment.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.TermsAndPrivacyWidget;

public class Frag_protect_ViewBinding implements Unbinder {
  private Frag_protect target;

  /**
   * The string argument to each lookup names the field for the error message when that lookup
   * fails.
   */
  public Frag_protect_ViewBinding(Frag_protect target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_protect_title, "field 'tvTitle'", TextView.class);
    target.ivProtectBack = Utils.findRequiredViewAsType(source, R.id.iv_protect_back, "field 'ivProtectBack'", ImageView.class);
    target.rlProtectCountryTitle = Utils.findRequiredViewAsType(source, R.id.rl_protect_country_title, "field 'rlProtectCountryTitle'", PercentRelativeLayout.class);
    target.tvProtectCountry = Utils.findRequiredViewAsType(source, R.id.tv_protect_country, "field 'tvProtectCountry'", TextView.class);
    target.etProtectEmail = Utils.findRequiredViewAsType(source, R.id.et_protect_email, "field 'etProtectEmail'", EditText.class);
    target.tvProtectSend = Utils.findRequiredViewAsType(source, R.id.tv_protect_send, "field 'tvProtectSend'", TextView.class);
    target.ivPrivacybox = Utils.findRequiredViewAsType(source, R.id.iv_register_privacy_checkbox, "field 'ivPrivacybox'", ImageView.class);
    target.tvRegisterTermsText = Utils.findRequiredViewAsType(source, R.id.tv_register_terms_text, "field 'tvRegisterTermsText'", TermsAndPrivacyWidget.class);
    target.tvRegisterPrivacyText = Utils.findRequiredViewAsType(source, R.id.tv_register_privacy_text, "field 'tvRegisterPrivacyText'", TermsAndPrivacyWidget.class);
    target.wvRegister = Utils.findRequiredViewAsType(source, R.id.wv_register_privacy, "field 'wvRegister'", CustomWebViewWidget.class);
    target.lvProtect = Utils.findRequiredViewAsType(source, R.id.lw_protect, "field 'lvProtect'", LoadingWidget.class);
  }

  @Override
  public void unbind() {
    Frag_protect target = this.target;
    // target is null only after an earlier unbind, so this guard stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the guard
    // above.
    this.target = null;

    target.tvTitle = null;
    target.ivProtectBack = null;
    target.rlProtectCountryTitle = null;
    target.tvProtectCountry = null;
    target.etProtectEmail = null;
    target.tvProtectSend = null;
    target.ivPrivacybox = null;
    target.tvRegisterTermsText = null;
    target.tvRegisterPrivacyText = null;
    target.wvRegister = null;
    target.lvProtect = null;
  }
}
