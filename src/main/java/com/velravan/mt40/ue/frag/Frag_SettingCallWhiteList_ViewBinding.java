/*
 * Binds the switch and tip dialog of Frag_SettingCallWhiteList. It routes clicks on the switch to
 * onSwitch and clicks on the back button to onClickBack, and unbind reverses all of it.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingCallWhiteList_ViewBinding implements Unbinder {
  private Frag_SettingCallWhiteList target;

  /**
   * Holds the switch view so that unbind can detach its click listener.
   */
  private View view2131231671;

  /**
   * Holds the back button so that unbind can detach its click listener.
   */
  private View view2131231145;

  public Frag_SettingCallWhiteList_ViewBinding(final Frag_SettingCallWhiteList target, View source) {
    this.target = target;

    View view;
    // The switch is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_active, "field 'ivActive' and method 'onSwitch'");
    target.ivActive = Utils.castView(view, R.id.iv_active, "field 'ivActive'", ImageView.class);
    view2131231671 = view;
    // The debouncing listener drops very fast repeat taps, so one quick double tap does not toggle
    // the switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitch();
      }
    });
    // The dialog has no click binding here; its OK handler is set in the fragment's initView.
    target.ndlTips = Utils.findRequiredViewAsType(source, R.id.ndl_tips, "field 'ndlTips'", NormalDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingCallWhiteList target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActive = null;
    target.ndlTips = null;

    view2131231671.setOnClickListener(null);
    view2131231671 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
  }
}
