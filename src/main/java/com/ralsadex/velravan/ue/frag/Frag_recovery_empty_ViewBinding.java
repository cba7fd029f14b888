/*
 * Wires each annotated view field of a Frag_recovery_empty to the view with the matching id under
 * a given root, and clears those fields again on unbind.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.ProtectWidget;

public class Frag_recovery_empty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already gone.
   */
  private Frag_recovery_empty target;

  public Frag_recovery_empty_ViewBinding(Frag_recovery_empty target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has the
    // wrong type, so a layout lacking any of these views stops construction.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_recovery_back, "field 'ivBack'", ImageView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_recovery_email, "field 'etEmail'", EditText.class);
    // vLineCheck is a plain View, so this lookup needs no type check.
    target.vLineCheck = Utils.findRequiredView(source, R.id.v_recovery_lineCheck, "field 'vLineCheck'");
    target.tvSendVerification = Utils.findRequiredViewAsType(source, R.id.tv_recovery_sendVerification, "field 'tvSendVerification'", TextView.class);
    target.wdLoading = Utils.findRequiredViewAsType(source, R.id.wd_recovery_loading, "field 'wdLoading'", LoadRotateWidget.class);
    target.wdProtect = Utils.findRequiredViewAsType(source, R.id.wd_recovery_protect, "field 'wdProtect'", ProtectWidget.class);
    target.rlForgotCoutry = Utils.findRequiredViewAsType(source, R.id.rl_forgot_coutry, "field 'rlForgotCoutry'", PercentRelativeLayout.class);
    target.rcvForgotCountryList = Utils.findRequiredViewAsType(source, R.id.rcv_forgot_country_list, "field 'rcvForgotCountryList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Frag_recovery_empty target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.ivBack = null;
    target.etEmail = null;
    target.vLineCheck = null;
    target.tvSendVerification = null;
    target.wdLoading = null;
    target.wdProtect = null;
    target.rlForgotCoutry = null;
    target.rcvForgotCountryList = null;
  }
}
