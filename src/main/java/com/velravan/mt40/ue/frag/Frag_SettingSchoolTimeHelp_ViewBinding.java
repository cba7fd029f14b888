/*
 * Finds the title-bar back button in source, throwing if it is missing, and routes its debounced
 * clicks to onClickBack. unbind may run once: it removes that listener, and a second call throws
 * because the target is already cleared.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_SettingSchoolTimeHelp_ViewBinding implements Unbinder {
  private Frag_SettingSchoolTimeHelp target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View viewTitlebarBack;

  public Frag_SettingSchoolTimeHelp_ViewBinding(final Frag_SettingSchoolTimeHelp target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewTitlebarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingSchoolTimeHelp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTitlebarBack.setOnClickListener(null);
    viewTitlebarBack = null;
  }
}
