/*
 * Connects the thirteen view fields of Frag_DeleteAccount_Password to the views in its layout and
 * clears them again on unbind. No click listeners are set here, because the fragment attaches its
 * own in clickEvent.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadRotateWidget;

public class Frag_DeleteAccount_Password_ViewBinding implements Unbinder {
  private Frag_DeleteAccount_Password target;

  /**
   * Each lookup throws IllegalStateException when the id is missing from source or the view has
   * the wrong type. So every listed view must exist in the layout, including rlPassword, which the
   * fragment may hide later. The quoted text is used only in that error message.
   */
  public Frag_DeleteAccount_Password_ViewBinding(Frag_DeleteAccount_Password target, View source) {
    this.target = target;

    target.btTitlebarBack = Utils.findRequiredViewAsType(source, R.id.bt_titlebar_back, "field 'btTitlebarBack'", Button.class);
    target.ivPwDelete = Utils.findRequiredViewAsType(source, R.id.iv_password_deleted, "field 'ivPwDelete'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The underline views are looked up without a type, since the fragment only needs them as
    // View.
    target.vPasswordLineCheck = Utils.findRequiredView(source, R.id.v_password_lineCheck, "field 'vPasswordLineCheck'");
    target.tvPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_Password_error, "field 'tvPasswordError'", TextView.class);
    target.ivEmailDeleted = Utils.findRequiredViewAsType(source, R.id.iv_email_deleted, "field 'ivEmailDeleted'", ImageView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.vEmailLineCheck = Utils.findRequiredView(source, R.id.v_Email_lineCheck, "field 'vEmailLineCheck'");
    target.tvEmailError = Utils.findRequiredViewAsType(source, R.id.tv_Email_error, "field 'tvEmailError'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.loadRotateWidget = Utils.findRequiredViewAsType(source, R.id.wd_loading, "field 'loadRotateWidget'", LoadRotateWidget.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", PercentRelativeLayout.class);
  }

  @Override
  public void unbind() {
    Frag_DeleteAccount_Password target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they cannot be used
    // after unbind.
    target.btTitlebarBack = null;
    target.ivPwDelete = null;
    target.etPassword = null;
    target.vPasswordLineCheck = null;
    target.tvPasswordError = null;
    target.ivEmailDeleted = null;
    target.etEmail = null;
    target.vEmailLineCheck = null;
    target.tvEmailError = null;
    target.tvCancel = null;
    target.tvNext = null;
    target.loadRotateWidget = null;
    target.rlPassword = null;
  }
}
