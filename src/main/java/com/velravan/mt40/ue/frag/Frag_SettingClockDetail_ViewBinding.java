/*
 * Binds Frag_SettingClockDetail's three wheels and repeat item from the inflated layout. It routes
 * clicks on the repeat item, title-bar back and save views to onRepeat, onClickBack and onSave
 * through debouncing listeners. unbind later clears those fields and listeners.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.WheelView;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.Mt40SettingItemWidget;

public class Frag_SettingClockDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private Frag_SettingClockDetail target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View repeatView;
  private View backView;
  private View saveView;

  /**
   * Each required lookup throws if the layout lacks the id or the view has another type, so a
   * renamed id fails here at bind time.
   */
  public Frag_SettingClockDetail_ViewBinding(final Frag_SettingClockDetail target, View source) {
    this.target = target;

    View view;
    target.wvHour = Utils.findRequiredViewAsType(source, R.id.wv_clockdetail_hour, "field 'wvHour'", WheelView.class);
    target.wvMin = Utils.findRequiredViewAsType(source, R.id.wv_clockdetail_min, "field 'wvMin'", WheelView.class);
    target.wvAmPm = Utils.findRequiredViewAsType(source, R.id.wv_clockdetail_ampm, "field 'wvAmPm'", WheelView.class);
    // The repeat item is looked up once and used both as the svRepeat field and as the onRepeat
    // click source.
    view = Utils.findRequiredView(source, R.id.siv_clockdetail_repeat, "field 'svRepeat' and method 'onRepeat'");
    target.svRepeat = Utils.castView(view, R.id.siv_clockdetail_repeat, "field 'svRepeat'", Mt40SettingItemWidget.class);
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeat();
      }
    });
    // Back and save are click-only; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "method 'onSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingClockDetail target = this.target;
    // A second call to unbind throws instead of failing on already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it no longer refers to the old layout.
    target.wvHour = null;
    target.wvMin = null;
    target.wvAmPm = null;
    target.svRepeat = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment.
    repeatView.setOnClickListener(null);
    repeatView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
