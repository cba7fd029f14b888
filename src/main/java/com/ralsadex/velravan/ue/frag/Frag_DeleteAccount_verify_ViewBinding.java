/*
 * Binds the fragment's view fields from an inflated layout and clears them again. The constructor
 * looks up each id in source and assigns the result to the matching field of target. ButterKnife's
 * Utils lookups throw when a required view is missing or has the wrong type, and the quoted
 * description names the field in that error. unbind nulls its own reference before clearing the
 * fields, so a second call throws IllegalStateException instead of running again.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadRotateWidget;

public class Frag_DeleteAccount_verify_ViewBinding implements Unbinder {
  private Frag_DeleteAccount_verify target;

  public Frag_DeleteAccount_verify_ViewBinding(Frag_DeleteAccount_verify target, View source) {
    this.target = target;

    target.btTitlebarBack = Utils.findRequiredViewAsType(source, R.id.bt_titlebar_back, "field 'btTitlebarBack'", Button.class);
    target.tvTips5 = Utils.findRequiredViewAsType(source, R.id.tv_tips_5, "field 'tvTips5'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.tvVerifyResend = Utils.findRequiredViewAsType(source, R.id.tv_verify_resend, "field 'tvVerifyResend'", TextView.class);
    target.wdVerifyResendLoading = Utils.findRequiredViewAsType(source, R.id.wd_verify_resend_loading, "field 'wdVerifyResendLoading'", LoadRotateWidget.class);
    // These two are assigned as plain View, so no cast to a narrower type is checked.
    target.vVerifyLineUncheck = Utils.findRequiredView(source, R.id.v_verify_line_uncheck, "field 'vVerifyLineUncheck'");
    target.vVerifyLineCheck = Utils.findRequiredView(source, R.id.v_verify_line_check, "field 'vVerifyLineCheck'");
    target.tvVerifyTips = Utils.findRequiredViewAsType(source, R.id.tv_verify_tips, "field 'tvVerifyTips'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.btVerifyDoubt = Utils.findRequiredViewAsType(source, R.id.bt_titlebar_verify, "field 'btVerifyDoubt'", ImageView.class);
  }

  @Override
  public void unbind() {
    Frag_DeleteAccount_verify target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.btTitlebarBack = null;
    target.tvTips5 = null;
    target.etVerifyCode = null;
    target.tvVerifyResend = null;
    target.wdVerifyResendLoading = null;
    target.vVerifyLineUncheck = null;
    target.vVerifyLineCheck = null;
    target.tvVerifyTips = null;
    target.tvCancel = null;
    target.tvNext = null;
    target.btVerifyDoubt = null;
  }
}
