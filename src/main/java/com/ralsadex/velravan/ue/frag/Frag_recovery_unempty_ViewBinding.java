/*
 * Connects Frag_recovery_unempty's annotated view fields to the views in an inflated layout and
 * clears them again afterwards. The constructor fills every field from the source view, and unbind
 * nulls the same fields and can run only once per instance.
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

public class Frag_recovery_unempty_ViewBinding implements Unbinder {
  private Frag_recovery_unempty target;

  /**
   * Each lookup uses Utils.findRequired…, which throws if the id is missing from source or, for
   * the typed variant, if the view has a different type. The error message names the field.
   */
  public Frag_recovery_unempty_ViewBinding(Frag_recovery_unempty target, View source) {
    this.target = target;

    target.ivRecoveryBack = Utils.findRequiredViewAsType(source, R.id.iv_recovery_back, "field 'ivRecoveryBack'", ImageView.class);
    target.tvRecoveryDes = Utils.findRequiredViewAsType(source, R.id.tv_recovery_des, "field 'tvRecoveryDes'", TextView.class);
    target.etRecoveryVerifycode = Utils.findRequiredViewAsType(source, R.id.et_recovery_verifycode, "field 'etRecoveryVerifycode'", EditText.class);
    target.tvVerifyResend = Utils.findRequiredViewAsType(source, R.id.tv_verify_resend, "field 'tvVerifyResend'", TextView.class);
    target.wdResendLoad = Utils.findRequiredViewAsType(source, R.id.wd_recovery_resend_load, "field 'wdResendLoad'", LoadRotateWidget.class);
    // The two underline fields are declared as plain View, so they use the untyped lookup with no
    // cast.
    target.vRecoveryVerifiycodeLineCheck = Utils.findRequiredView(source, R.id.v_recovery_verifiycode_lineCheck, "field 'vRecoveryVerifiycodeLineCheck'");
    target.tvRecoveryVerifycodeError = Utils.findRequiredViewAsType(source, R.id.tv_recovery_Verifycode_error, "field 'tvRecoveryVerifycodeError'", TextView.class);
    target.etRecoveryPassword = Utils.findRequiredViewAsType(source, R.id.et_recovery_password, "field 'etRecoveryPassword'", EditText.class);
    target.ivPasswordDeleted = Utils.findRequiredViewAsType(source, R.id.iv_recovery_password_deleted, "field 'ivPasswordDeleted'", ImageView.class);
    target.vRecoveryPasswordLineCheck = Utils.findRequiredView(source, R.id.v_recovery_password_lineCheck, "field 'vRecoveryPasswordLineCheck'");
    target.tvRecoveryPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_recovery_password_error, "field 'tvRecoveryPasswordError'", TextView.class);
    target.tvRecoveryDone = Utils.findRequiredViewAsType(source, R.id.tv_recovery_done, "field 'tvRecoveryDone'", TextView.class);
    target.wdRecoveryLoading = Utils.findRequiredViewAsType(source, R.id.wd_recovery_loading, "field 'wdRecoveryLoading'", LoadRotateWidget.class);
    target.wdRecoveryProtect = Utils.findRequiredViewAsType(source, R.id.wd_recovery_protect, "field 'wdRecoveryProtect'", ProtectWidget.class);
    target.ivLoginEye = Utils.findRequiredViewAsType(source, R.id.iv_login_eye, "field 'ivLoginEye'", ImageView.class);
  }

  /**
   * Nulls target first, so a second call reaches the null check and throws instead of clearing the
   * fragment's fields again.
   */
  @Override
  public void unbind() {
    Frag_recovery_unempty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared so they no longer refer to the layout's views after
    // unbinding.
    target.ivRecoveryBack = null;
    target.tvRecoveryDes = null;
    target.etRecoveryVerifycode = null;
    target.tvVerifyResend = null;
    target.wdResendLoad = null;
    target.vRecoveryVerifiycodeLineCheck = null;
    target.tvRecoveryVerifycodeError = null;
    target.etRecoveryPassword = null;
    target.ivPasswordDeleted = null;
    target.vRecoveryPasswordLineCheck = null;
    target.tvRecoveryPasswordError = null;
    target.tvRecoveryDone = null;
    target.wdRecoveryLoading = null;
    target.wdRecoveryProtect = null;
    target.ivLoginEye = null;
  }
}
