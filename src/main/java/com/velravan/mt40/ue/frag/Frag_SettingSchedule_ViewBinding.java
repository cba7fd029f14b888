/*
 * Binds the schedule list page's views into Frag_SettingSchedule's fields: the on and off switch
 * icons, their time, repeat and AM labels, and the loading widget. It also wires five click
 * targets through ButterKnife's DebouncingOnClickListener. The two icons call onClickIvOn and
 * onClickIvOff, the two rows call onClickIvOnNext and onClickIvOffNext, and the back button calls
 * onClickBack. The lookups throw when an id is missing from the inflated layout. unbind reverses
 * everything, and a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingSchedule_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-cleared flag.
   */
  private Frag_SettingSchedule target;

  /**
   * Only views that received click listeners are kept, so unbind can detach those listeners. The
   * plain text fields need no such reference.
   */
  private View ivOnView;
  private View ivOffView;
  private View backView;
  private View rlOnView;
  private View rlOffView;

  public Frag_SettingSchedule_ViewBinding(Frag_SettingSchedule target, View source) {
    this.target = target;

    View view;
    // The icon is looked up once, then cast into the field and given the click handler. The
    // description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_schedule_on_swich, "field 'ivOn' and method 'onClickIvOn'");
    target.ivOn = Utils.castView(view, R.id.iv_schedule_on_swich, "field 'ivOn'", ImageView.class);
    ivOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvOn();
      }
    });
    // These labels are display-only, so they are bound directly as typed fields without listeners.
    target.tvOnTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_schedule_on_amvalue, "field 'tvOnTimeValue'", TextView.class);
    target.tvOnModeValue = Utils.findRequiredViewAsType(source, R.id.tv_schedule_on_repeatvalue, "field 'tvOnModeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_schedule_off_swich, "field 'ivOff' and method 'onClickIvOff'");
    target.ivOff = Utils.castView(view, R.id.iv_schedule_off_swich, "field 'ivOff'", ImageView.class);
    ivOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvOff();
      }
    });
    target.tvOffTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_schedule_off_amvalue, "field 'tvOffTimeValue'", TextView.class);
    target.tvOffModeValue = Utils.findRequiredViewAsType(source, R.id.tv_schedule_off_repeatvalue, "field 'tvOffModeValue'", TextView.class);
    target.tvOnAM = Utils.findRequiredViewAsType(source, R.id.tv_schedule_on_am, "field 'tvOnAM'", TextView.class);
    target.tvOffAM = Utils.findRequiredViewAsType(source, R.id.tv_schedule_off_am, "field 'tvOffAM'", TextView.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    // The back button and the two rows have no fields in the fragment. Only their listener views
    // are remembered here.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // A tap on the whole power-on row goes to a different handler than a tap on the switch icon
    // inside it.
    view = Utils.findRequiredView(source, R.id.rl_schedule_on, "method 'onClickIvOnNext'");
    rlOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvOnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_schedule_off, "method 'onClickIvOffNext'");
    rlOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvOffNext();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingSchedule target = this.target;
    // Reading target into a local first lets the method check it and null the field before
    // clearing the fragment's references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOn = null;
    target.tvOnTimeValue = null;
    target.tvOnModeValue = null;
    target.ivOff = null;
    target.tvOffTimeValue = null;
    target.tvOffModeValue = null;
    target.tvOnAM = null;
    target.tvOffAM = null;
    target.ldwLoading = null;

    // Each stored view loses its listener before the reference is dropped, so no click can reach
    // the fragment afterwards.
    ivOnView.setOnClickListener(null);
    ivOnView = null;
    ivOffView.setOnClickListener(null);
    ivOffView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlOnView.setOnClickListener(null);
    rlOnView = null;
    rlOffView.setOnClickListener(null);
    rlOffView = null;
  }
}
