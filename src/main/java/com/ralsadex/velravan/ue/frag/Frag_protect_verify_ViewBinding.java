/*
 * Connects the verification screen's fields to views in an inflated layout. The constructor looks
 * up each required view by id in source and assigns it straight onto the target's fields, naming
 * the field in the lookup's error text. unbind nulls every one of those fields and drops the
 * target reference. A second unbind call therefore finds no target and throws.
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

public class Frag_protect_verify_ViewBinding implements Unbinder {
  private Frag_protect_verify target;

  public Frag_protect_verify_ViewBinding(Frag_protect_verify target, View source) {
    this.target = target;

    target.ivRecoveryBack = Utils.findRequiredViewAsType(source, R.id.iv_recovery_back, "field 'ivRecoveryBack'", ImageView.class);
    target.tvRecoveryDes = Utils.findRequiredViewAsType(source, R.id.tv_recovery_des, "field 'tvRecoveryDes'", TextView.class);
    target.etRecoveryVerifycode = Utils.findRequiredViewAsType(source, R.id.et_recovery_verifycode, "field 'etRecoveryVerifycode'", EditText.class);
    target.tvVerifyResend = Utils.findRequiredViewAsType(source, R.id.tv_verify_resend, "field 'tvVerifyResend'", TextView.class);
    target.wdResendLoad = Utils.findRequiredViewAsType(source, R.id.wd_recovery_resend_load, "field 'wdResendLoad'", LoadRotateWidget.class);
    // This view is found without a type check because the target field is a plain View.
    target.vRecoveryVerifiycodeLineCheck = Utils.findRequiredView(source, R.id.v_recovery_verifiycode_lineCheck, "field 'vRecoveryVerifiycodeLineCheck'");
    target.tvRecoveryVerifycodeError = Utils.findRequiredViewAsType(source, R.id.tv_recovery_Verifycode_error, "field 'tvRecoveryVerifycodeError'", TextView.class);
    target.tvRecoveryDone = Utils.findRequiredViewAsType(source, R.id.tv_recovery_done, "field 'tvRecoveryDone'", TextView.class);
    target.wdRecoveryLoading = Utils.findRequiredViewAsType(source, R.id.wd_recovery_loading, "field 'wdRecoveryLoading'", LoadRotateWidget.class);
    target.wdRecoveryProtect = Utils.findRequiredViewAsType(source, R.id.wd_recovery_protect, "field 'wdRecoveryProtect'", ProtectWidget.class);
  }

  @Override
  public void unbind() {
    Frag_protect_verify target = this.target;
    // The target is cleared before the fields are nulled, so a second call always reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecoveryBack = null;
    target.tvRecoveryDes = null;
    target.etRecoveryVerifycode = null;
    target.tvVerifyResend = null;
    target.wdResendLoad = null;
    target.vRecoveryVerifiycodeLineCheck = null;
    target.tvRecoveryVerifycodeError = null;
    target.tvRecoveryDone = null;
    target.wdRecoveryLoading = null;
    target.wdRecoveryProtect = null;
  }
}
