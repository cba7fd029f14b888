/*
 * Binds Frag_GameTime's title bar, wheels and loading widget from the root view. It routes
 * debounced clicks on the save text and the back button to onClickSave and onClickBack. unbind
 * runs once, clearing the five view fields and both stored listeners; a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.WheelView;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_GameTime_ViewBinding implements Unbinder {
  private Frag_GameTime target;

  private View view11f7;

  private View viewd70;

  @UiThread
  public Frag_GameTime_ViewBinding(final Frag_GameTime target, View source) {
    this.target = target;

    View view;
    // The save view is both a field and a click target, so it is found once, cast to TextView for
    // the field, and kept in view11f7 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvTitlebarSave' and method 'onClickSave'");
    target.tvTitlebarSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvTitlebarSave'", TextView.class);
    view11f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    // These views are bound as fields only, with no click handling.
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", PercentRelativeLayout.class);
    target.wvHour = Utils.findRequiredViewAsType(source, R.id.wv_hour, "field 'wvHour'", WheelView.class);
    target.wvMinute = Utils.findRequiredViewAsType(source, R.id.wv_min, "field 'wvMinute'", WheelView.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewd70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag_GameTime target = this.target;
    // target is nulled first, which marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarSave = null;
    target.rlTitlebar = null;
    target.wvHour = null;
    target.wvMinute = null;
    target.ldwLoading = null;

    view11f7.setOnClickListener(null);
    view11f7 = null;
    viewd70.setOnClickListener(null);
    viewd70 = null;
  }
}
