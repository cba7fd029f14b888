/*
 * Connects Frag_SettingSmsWhiteList to its layout: it binds the ivActive toggle and ndlTips dialog
 * fields and attaches debounced click listeners that call onSwitch and onClickBack. Each listened
 * view is also kept in a private field so unbind can remove its listener, and unbind, which may
 * run only once, clears both target fields.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingSmsWhiteList_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value makes a later unbind throw.
   */
  private Frag_SettingSmsWhiteList target;

  private View view2131230924;

  private View view2131230843;

  public Frag_SettingSmsWhiteList_ViewBinding(final Frag_SettingSmsWhiteList target,
      View source) {
    this.target = target;

    View view;
    // One lookup provides both the ivActive field and the view whose clicks call onSwitch.
    view = Utils.findRequiredView(source, R.id.iv_active, "field 'ivActive' and method 'onSwitch'");
    target.ivActive = Utils.castView(view, R.id.iv_active, "field 'ivActive'", ImageView.class);
    view2131230924 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being dispatched, so a quick double tap flips the toggle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitch();
      }
    });
    target.ndlTips = Utils.findRequiredViewAsType(source, R.id.ndl_tips, "field 'ndlTips'", NormalDialogWidget.class);
    // The back button has no field on the target; it is looked up only to attach onClickBack.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingSmsWhiteList target = this.target;
    // Clearing the target up front means a repeated unbind fails at this check instead of reaching
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActive = null;
    target.ndlTips = null;

    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
