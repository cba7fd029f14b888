/*
 * Binds the success screen's title, tips text, tips image and Done view into the fragment. Done
 * clicks go through a debounced listener to onDone. unbind clears the fields and that listener.
 * Only tv_done gets a listener, so it alone is kept in doneView.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_AddDeviceSuccess_ViewBinding implements Unbinder {
  private Frag_AddDeviceSuccess target;

  private View doneView;

  public Frag_AddDeviceSuccess_ViewBinding(final Frag_AddDeviceSuccess target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // One lookup serves both the field and the click handler. The description string appears in
    // the exception if tv_done is missing.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onDone'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
  }

  @Override
  public void unbind() {
    Frag_AddDeviceSuccess target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTips = null;
    target.tvDone = null;
    target.ivTips = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
