/*
 * Binds the views of the email verification screen for ButterKnife. The constructor looks up each
 * view in the inflated layout by id and stores it in the fragment's package-private fields. unbind
 * clears this binder's target and nulls every one of those fields, and a second unbind throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadRotateWidget;
import com.velravan.mt40.widget.ProtectWidget;

public class Frag_AddDevice_Email_ViewBinding implements Unbinder {
  private Frag_AddDevice_Email target;

  public Frag_AddDevice_Email_ViewBinding(Frag_AddDevice_Email target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has the wrong type, so a layout change shows up at bind time.
    target.ivVerifyBack = Utils.findRequiredViewAsType(source, R.id.iv_verify_back, "field 'ivVerifyBack'", ImageView.class);
    target.tvVerifyHelpus = Utils.findRequiredViewAsType(source, R.id.tv_verify_helpus, "field 'tvVerifyHelpus'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.wdVerifyResendLoading = Utils.findRequiredViewAsType(source, R.id.wd_verify_resend_loading, "field 'wdVerifyResendLoading'", LoadRotateWidget.class);
    target.tvVerifyResend = Utils.findRequiredViewAsType(source, R.id.tv_verify_resend, "field 'tvVerifyResend'", TextView.class);
    // vVerifyLineCheck is declared as a plain View, so no type cast is needed.
    target.vVerifyLineCheck = Utils.findRequiredView(source, R.id.v_verify_line_check, "field 'vVerifyLineCheck'");
    target.tvVerifyError = Utils.findRequiredViewAsType(source, R.id.tv_verify_error, "field 'tvVerifyError'", TextView.class);
    target.tvVerifyDone = Utils.findRequiredViewAsType(source, R.id.tv_verify_done, "field 'tvVerifyDone'", TextView.class);
    target.wdVerifyLoading = Utils.findRequiredViewAsType(source, R.id.wd_Verify_loading, "field 'wdVerifyLoading'", LoadRotateWidget.class);
    target.wdVerifyProtect = Utils.findRequiredViewAsType(source, R.id.wd_verify_protect, "field 'wdVerifyProtect'", ProtectWidget.class);
  }

  @Override
  public void unbind() {
    Frag_AddDevice_Email target = this.target;
    // Clearing target first makes repeated unbind calls detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
