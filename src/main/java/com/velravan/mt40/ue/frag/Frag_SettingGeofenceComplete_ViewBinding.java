/*
 * Attaches debouncing click listeners to the completion fragment's back arrow and Done button,
 * forwarding to onClickBack and onClickDone. No fragment fields are set, so the two stored views
 * exist only so that unbind can detach those listeners.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_SettingGeofenceComplete_ViewBinding implements Unbinder {
  private Frag_SettingGeofenceComplete target;

  private View view7f0a00e9;

  private View view7f0a04ce;

  public Frag_SettingGeofenceComplete_ViewBinding(final Frag_SettingGeofenceComplete target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClickDone'");
    view7f0a04ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed because nothing on the fragment is cleared; a second call
    // still fails here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a04ce.setOnClickListener(null);
    view7f0a04ce = null;
  }
}
