/*
 * Attaches the call screen's views to a Frag_CallContent and detaches them again. The constructor
 * looks up each view by id inside the given root view and writes it into the matching field of the
 * target. unbind nulls the same fields so the fragment no longer holds the views. The constructor
 * must run before unbind, and unbind can succeed only once per binding object.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.SimpleDialogWidget;

public class Frag_CallContent_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as released, and unbind
   * checks that first.
   */
  private Frag_CallContent target;

  public Frag_CallContent_ViewBinding(Frag_CallContent target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or its view has another
    // type, and the quoted field name appears in that error, so every id here must exist in the
    // layout the fragment inflates.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.layoutCall, "field 'mContentView'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivHangup = Utils.findRequiredViewAsType(source, R.id.iv_hangup, "field 'ivHangup'", ImageView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_call_answer, "field 'ivAnswer'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_call_cancel, "field 'ivCancel'", ImageView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.reminderDialogView = Utils.findRequiredViewAsType(source, R.id.sdv_reminder, "field 'reminderDialogView'", SimpleDialogWidget.class);
  }

  @Override
  public void unbind() {
    Frag_CallContent target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.ivAvatar = null;
    target.ivHangup = null;
    target.ivAnswer = null;
    target.ivCancel = null;
    target.ivSwitch = null;
    target.tvName = null;
    target.tvStatue = null;
    target.tvCancel = null;
    target.tvCallTime = null;
    target.reminderDialogView = null;
  }
}
