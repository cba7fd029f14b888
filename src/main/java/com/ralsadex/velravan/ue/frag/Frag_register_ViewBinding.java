/*
 * Binds the views of a registration fragment's layout to that fragment's fields, and later
 * releases them. The constructor looks up each view id in the given root view and stores the view,
 * typed, on the target. unbind clears the same fields and the held target. A binding is built once
 * from the inflated view and can be unbound only once, because a second unbind throws.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.ProtectWidget;
import com.ralsadex.velravan.widget.TermsAndPrivacyWidget;

public class Frag_register_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; unbind sets this to null, and that null is what marks
   * the binding as cleared.
   */
  private Frag_register target;

  /**
   * source must be the root view that holds every id looked up below; a lookup that finds no view,
   * or a view of another type, throws here instead of leaving a null field for later code to hit.
   */
  public Frag_register_ViewBinding(Frag_register target, View source) {
    this.target = target;

    // The string argument in each lookup only describes the field in the error message; it does
    // not have to match anything in the layout.
    target.ivRegisterBack = Utils.findRequiredViewAsType(source, R.id.iv_register_back, "field 'ivRegisterBack'", ImageView.class);
    target.rlReigsterCountryTitle = Utils.findRequiredViewAsType(source, R.id.rl_reigster_country_title, "field 'rlReigsterCountryTitle'", RelativeLayout.class);
    target.tvReigsterCountry = Utils.findRequiredViewAsType(source, R.id.tv_reigster_country, "field 'tvReigsterCountry'", TextView.class);
    target.etReigsterEmail = Utils.findRequiredViewAsType(source, R.id.et_reigster_email, "field 'etReigsterEmail'", EditText.class);
    target.ivRegisterEmailDeleted = Utils.findRequiredViewAsType(source, R.id.iv_register_email_deleted, "field 'ivRegisterEmailDeleted'", ImageView.class);
    // The two divider views are only needed as plain View, so they are looked up without a type
    // check.
    target.vRegisterEmailLineUncheck = Utils.findRequiredView(source, R.id.v_register_email_lineUncheck, "field 'vRegisterEmailLineUncheck'");
    target.vRegisterEmailLineCheck = Utils.findRequiredView(source, R.id.v_register_email_lineCheck, "field 'vRegisterEmailLineCheck'");
    target.tvRegisterEmailError = Utils.findRequiredViewAsType(source, R.id.tv_RegisterEmail_error, "field 'tvRegisterEmailError'", TextView.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.ivRegisterPasswordDeleted = Utils.findRequiredViewAsType(source, R.id.iv_register_password_deleted, "field 'ivRegisterPasswordDeleted'", ImageView.class);
    target.vRegisterPasswordLineUncheck = Utils.findRequiredView(source, R.id.v_register_password_lineUncheck, "field 'vRegisterPasswordLineUncheck'");
    target.vRegisterPasswordLineCheck = Utils.findRequiredView(source, R.id.v_register_password_lineCheck, "field 'vRegisterPasswordLineCheck'");
    target.tvRegisterPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_register_password_error, "field 'tvRegisterPasswordError'", TextView.class);
    target.tvRegisterEmailLogin = Utils.findRequiredViewAsType(source, R.id.tv_RegisterEmail_login, "field 'tvRegisterEmailLogin'", TextView.class);
    target.ivRegisterPrivacyCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_register_privacy_checkbox, "field 'ivRegisterPrivacyCheckbox'", ImageView.class);
    // The terms and privacy texts are bound as the app's own widget type, so those layout entries
    // must really be that class or the typed lookup fails.
    target.tvRegisterTermsText = Utils.findRequiredViewAsType(source, R.id.tv_register_terms_text, "field 'tvRegisterTermsText'", TermsAndPrivacyWidget.class);
    target.tvRegisterPrivacyText = Utils.findRequiredViewAsType(source, R.id.tv_register_privacy_text, "field 'tvRegisterPrivacyText'", TermsAndPrivacyWidget.class);
    target.tvRegisterSignup = Utils.findRequiredViewAsType(source, R.id.tv_register_signup, "field 'tvRegisterSignup'", TextView.class);
    // The field name and the id differ here, so renaming one does not rename the other.
    target.wvRegister = Utils.findRequiredViewAsType(source, R.id.wv_register_privacy, "field 'wvRegister'", CustomWebViewWidget.class);
    target.wdRegisterProtect = Utils.findRequiredViewAsType(source, R.id.wd_register_Protect, "field 'wdRegisterProtect'", ProtectWidget.class);
    target.wdRegisterLoading = Utils.findRequiredViewAsType(source, R.id.wd_register_loading, "field 'wdRegisterLoading'", LoadRotateWidget.class);
    target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'tvRegisterTitle'", TextView.class);
    target.ivLoginEye = Utils.findRequiredViewAsType(source, R.id.iv_login_eye, "field 'ivLoginEye'", ImageView.class);
    target.webviewLoading = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'webviewLoading'", LoadingWidget.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first and the fragment's fields
    // can still be nulled through the local.
    Frag_register target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order; a view added in the
    // constructor needs a matching line here, or the fragment keeps holding that view after
    // unbind.
    target.ivRegisterBack = null;
    target.rlReigsterCountryTitle = null;
    target.tvReigsterCountry = null;
    target.etReigsterEmail = null;
    target.ivRegisterEmailDeleted = null;
    target.vRegisterEmailLineUncheck = null;
    target.vRegisterEmailLineCheck = null;
    target.tvRegisterEmailError = null;
    target.etRegisterPassword = null;
    target.ivRegisterPasswordDeleted = null;
    target.vRegisterPasswordLineUncheck = null;
    target.vRegisterPasswordLineCheck = null;
    target.tvRegisterPasswordError = null;
    target.tvRegisterEmailLogin = null;
    target.ivRegisterPrivacyCheckbox = null;
    target.tvRegisterTermsText = null;
    target.tvRegisterPrivacyText = null;
    target.tvRegisterSignup = null;
    target.wvRegister = null;
    target.wdRegisterProtect = null;
    target.wdRegisterLoading = null;
    target.tvRegisterTitle = null;
    target.ivLoginEye = null;
    target.webviewLoading = null;
  }
}
