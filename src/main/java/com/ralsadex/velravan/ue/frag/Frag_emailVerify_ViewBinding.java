/*
 * Binds the ten view fields of Frag_emailVerify and releases them again: the constructor looks up
 * each id in the inflated source view and assigns it to the target, and unbind clears those
 * fields.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.ProtectWidget;

public class Frag_emailVerify_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks bindings that are already cleared.
   */
  private Frag_emailVerify target;

  public Frag_emailVerify_ViewBinding(Frag_emailVerify target, View source) {
    this.target = target;

    // Utils reports the quoted field name when the id is absent or the view has a different type.
    target.ivVerifyBack = Utils.findRequiredViewAsType(source, R.id.iv_verify_back, "field 'ivVerifyBack'", ImageView.class);
    target.tvVerifyHelpus = Utils.findRequiredViewAsType(source, R.id.tv_verify_helpus, "field 'tvVerifyHelpus'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.wdVerifyResendLoading = Utils.findRequiredViewAsType(source, R.id.wd_verify_resend_loading, "field 'wdVerifyResendLoading'", LoadRotateWidget.class);
    target.tvVerifyResend = Utils.findRequiredViewAsType(source, R.id.tv_verify_resend, "field 'tvVerifyResend'", TextView.class);
    // Uses findRequiredView without a type check because this field is a plain View.
    target.vVerifyLineCheck = Utils.findRequiredView(source, R.id.v_verify_line_check, "field 'vVerifyLineCheck'");
    target.tvVerifyError = Utils.findRequiredViewAsType(source, R.id.tv_verify_error, "field 'tvVerifyError'", TextView.class);
    target.tvVerifyDone = Utils.findRequiredViewAsType(source, R.id.tv_verify_done, "field 'tvVerifyDone'", TextView.class);
    target.wdVerifyLoading = Utils.findRequiredViewAsType(source, R.id.wd_Verify_loading, "field 'wdVerifyLoading'", LoadRotateWidget.class);
    target.wdVerifyProtect = Utils.findRequiredViewAsType(source, R.id.wd_verify_protect, "field 'wdVerifyProtect'", ProtectWidget.class);
  }

  @Override
  public void unbind() {
    Frag_emailVerify target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.ivVerifyBack = null;
    target.tvVerifyHelpus = null;
    target.etVerifyCode = null;
    target.wdVerifyResendLoading = null;
    target.tvVerifyResend = null;
    target.vVerifyLineCheck = null;
    target.tvVerifyError = null;
    target.tvVerifyDone = null;
    target.wdVerifyLoading = null;
    target.wdVerifyProtect = null;
  }
}
