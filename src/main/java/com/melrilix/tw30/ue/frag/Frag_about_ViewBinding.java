/*
 * Butter Knife binder that fills Frag_about's five view fields from the inflated layout and clears
 * them again. The constructor looks up each view by id and required type, so a missing view or a
 * wrong type fails at bind time. unbind nulls the same fields and works once per binding.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilix.tw30.R;

public class Frag_about_ViewBinding implements Unbinder {
  private Frag_about target;

  public Frag_about_ViewBinding(Frag_about target, View source) {
    this.target = target;

    target.ivAboutBack = Utils.findRequiredViewAsType(source, R.id.iv_about_back, "field 'ivAboutBack'", ImageView.class);
    target.tvAboutMacDes = Utils.findRequiredViewAsType(source, R.id.tv_about_mac_des, "field 'tvAboutMacDes'", TextView.class);
    target.tvAboutModelDes = Utils.findRequiredViewAsType(source, R.id.tv_about_model_des, "field 'tvAboutModelDes'", TextView.class);
    target.tvAboutVersionDes = Utils.findRequiredViewAsType(source, R.id.tv_about_version_des, "field 'tvAboutVersionDes'", TextView.class);
    target.tvAboutCaseVersionDes = Utils.findRequiredViewAsType(source, R.id.tv_about_case_version_des, "field 'tvAboutCaseVersionDes'", TextView.class);
  }

  @Override
  public void unbind() {
    Frag_about target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAboutBack = null;
    target.tvAboutMacDes = null;
    target.tvAboutModelDes = null;
    target.tvAboutVersionDes = null;
    target.tvAboutCaseVersionDes = null;
  }
}
