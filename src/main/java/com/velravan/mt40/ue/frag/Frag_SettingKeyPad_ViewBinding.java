/*
 * Binds a Frag_SettingKeyPad to its layout. The permission icon becomes ivSelect and also forwards
 * debounced clicks to onClickKeypad, the loading widget fills ldwLoading, and the title-bar back
 * button forwards clicks to onClick. unbind may be called only once; it nulls those fields and
 * removes both click listeners.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingKeyPad_ViewBinding implements Unbinder {
  private Frag_SettingKeyPad target;

  private View view2f26;

  private View view2e00;

  public Frag_SettingKeyPad_ViewBinding(final Frag_SettingKeyPad target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the description string
    // names both of them.
    view = Utils.findRequiredView(source, R.id.iv_permission_friends, "field 'ivSelect' and method 'onClickKeypad'");
    target.ivSelect = Utils.castView(view, R.id.iv_permission_friends, "field 'ivSelect'", ImageView.class);
    view2f26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeypad();
      }
    });
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClick'");
    view2e00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingKeyPad target = this.target;
    // Clearing this.target before the fields makes any later unbind call throw here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ldwLoading = null;

    view2f26.setOnClickListener(null);
    view2f26 = null;
    view2e00.setOnClickListener(null);
    view2e00 = null;
  }
}
