/*
 * Binds Frag_DayRepeat's seven day widgets from the root view and sends debounced clicks on the
 * back button to onClickBack. Only the back button gets a click listener here, because the
 * fragment wires the widgets' check changes itself. unbind may run once: it clears the seven
 * fields and detaches the back listener, and a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.Mt40SettingItemWidget;

public class Frag_DayRepeat_ViewBinding implements Unbinder {
  private Frag_DayRepeat target;

  /**
   * Kept so unbind can remove the listener installed on it.
   */
  private View viewd70;

  @UiThread
  public Frag_DayRepeat_ViewBinding(final Frag_DayRepeat target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if its id is missing or the view is not a
    // Mt40SettingItemWidget.
    target.sivMon = Utils.findRequiredViewAsType(source, R.id.siv_repeat_mon, "field 'sivMon'", Mt40SettingItemWidget.class);
    target.sivTue = Utils.findRequiredViewAsType(source, R.id.siv_repeat_tue, "field 'sivTue'", Mt40SettingItemWidget.class);
    target.sivWen = Utils.findRequiredViewAsType(source, R.id.siv_repeat_wed, "field 'sivWen'", Mt40SettingItemWidget.class);
    target.sivThu = Utils.findRequiredViewAsType(source, R.id.siv_repeat_thu, "field 'sivThu'", Mt40SettingItemWidget.class);
    target.sivFri = Utils.findRequiredViewAsType(source, R.id.siv_repeat_fri, "field 'sivFri'", Mt40SettingItemWidget.class);
    target.sivSat = Utils.findRequiredViewAsType(source, R.id.siv_repeat_sat, "field 'sivSat'", Mt40SettingItemWidget.class);
    target.sivSun = Utils.findRequiredViewAsType(source, R.id.siv_repeat_syn, "field 'sivSun'", Mt40SettingItemWidget.class);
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
    Frag_DayRepeat target = this.target;
    // target doubles as the marker for whether the binding is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivMon = null;
    target.sivTue = null;
    target.sivWen = null;
    target.sivThu = null;
    target.sivFri = null;
    target.sivSat = null;
    target.sivSun = null;

    viewd70.setOnClickListener(null);
    viewd70 = null;
  }
}
