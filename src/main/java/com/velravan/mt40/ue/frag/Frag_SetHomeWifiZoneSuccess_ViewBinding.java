/*
 * Binds the success fragment's done button. The constructor finds the button by id and attaches a
 * debounced listener that calls done. unbind detaches it once and throws on a second call, because
 * target is cleared first.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_SetHomeWifiZoneSuccess_ViewBinding implements Unbinder {
  private Frag_SetHomeWifiZoneSuccess target;

  private View doneClickView;

  @UiThread
  public Frag_SetHomeWifiZoneSuccess_ViewBinding(final Frag_SetHomeWifiZoneSuccess target,
      View source) {
    this.target = target;

    View view;
    // This view is needed only for its click handler, so it is held in doneClickView and not in a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.bt_sethomewifi_done, "method 'done'");
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag_SetHomeWifiZoneSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    doneClickView.setOnClickListener(null);
    doneClickView = null;
  }
}
