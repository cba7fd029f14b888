/*
 * Finds the detail fragment's views by id, assigns them to its fields, and routes taps on the time
 * text, the repeat text and the back button to its handlers. Each tap goes through ButterKnife's
 * DebouncingOnClickListener, which ignores a second click arriving before the first has been
 * handled. The required-view lookups throw when an id is absent, so the constructor needs the
 * inflated layout. unbind clears the fields and listeners and throws if called a second time.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.HourMinuteWheelWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingScheduleDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private Frag_SettingScheduleDetail target;

  /**
   * These views are kept only so unbind can remove the listeners it set.
   */
  private View tvTimeView;
  private View tvRepeatView;
  private View backView;

  public Frag_SettingScheduleDetail_ViewBinding(Frag_SettingScheduleDetail target, View source) {
    this.target = target;

    View view;
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvBarTitle'", TextView.class);
    // One lookup serves both the field and the click handler. The quoted description appears in
    // the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_timevalue, "field 'tvTime' and method 'onClickTime'");
    target.tvTime = Utils.castView(view, R.id.tv_timevalue, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repeatvalue, "field 'tvRepeat' and method 'onClickRepeat'");
    target.tvRepeat = Utils.castView(view, R.id.tv_repeatvalue, "field 'tvRepeat'", TextView.class);
    tvRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepeat();
      }
    });
    target.ndwTips = Utils.findRequiredViewAsType(source, R.id.ddw_tips, "field 'ndwTips'", NormalDialogWidget.class);
    target.hourMinuteWheelWidget = Utils.findRequiredViewAsType(source, R.id.hmww_time, "field 'hourMinuteWheelWidget'", HourMinuteWheelWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingScheduleDetail target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarTitle = null;
    target.tvTime = null;
    target.tvRepeat = null;
    target.ndwTips = null;
    target.hourMinuteWheelWidget = null;

    // Removing the listeners stops detached views from calling into the fragment after unbind.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvRepeatView.setOnClickListener(null);
    tvRepeatView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
