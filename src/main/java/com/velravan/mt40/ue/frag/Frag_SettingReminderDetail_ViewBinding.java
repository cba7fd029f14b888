/*
 * Connects Frag_SettingReminderDetail to its layout: each annotated field gets the view with the
 * matching id, and six clickable views get listeners that call the fragment's handlers. The
 * constructor does every lookup at once. unbind undoes them and may run only once, since a second
 * call throws. The view fields keep the clickable views so their listeners can be removed in
 * unbind.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.HourMinuteWheelWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SelectTimeOfYearWidget;
import com.velravan.mt40.widget.SingleWheelWidget;

public class Frag_SettingReminderDetail_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private Frag_SettingReminderDetail target;

  private View view7f0a00f9;

  private View view7f0a00f3;

  private View view7f0a00fb;

  private View view7f0a00fd;

  private View view7f0a0158;

  private View view7f0a01b6;

  public Frag_SettingReminderDetail_ViewBinding(final Frag_SettingReminderDetail target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the given description
    // naming the field and method goes into the error message.
    view = Utils.findRequiredView(source, R.id.siv_reminder_title, "field 'sivTitle' and method 'onTitleClick'");
    target.sivTitle = Utils.castView(view, R.id.siv_reminder_title, "field 'sivTitle'", Mt40SettingItemWidget.class);
    view7f0a00f3 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reminder_begin, "field 'sivBeginTime' and method 'onBeginTime'");
    target.sivBeginTime = Utils.castView(view, R.id.siv_reminder_begin, "field 'sivBeginTime'", Mt40SettingItemWidget.class);
    view7f0a00fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeginTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reminder_end, "field 'sivEndTime' and method 'onEndTime'");
    target.sivEndTime = Utils.castView(view, R.id.siv_reminder_end, "field 'sivEndTime'", Mt40SettingItemWidget.class);
    view7f0a00fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reminder_repeat, "field 'sivRepeat' and method 'onRepeat'");
    target.sivRepeat = Utils.castView(view, R.id.siv_reminder_repeat, "field 'sivRepeat'", Mt40SettingItemWidget.class);
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeat();
      }
    });
    // These four overlay widgets are only bound, with a type check, and get no click listener.
    target.editDialogWidget = Utils.findRequiredViewAsType(source, R.id.edw_name, "field 'editDialogWidget'", EditDialogWidget.class);
    target.hourMinuteWheelWidget = Utils.findRequiredViewAsType(source, R.id.hmww_time, "field 'hourMinuteWheelWidget'", HourMinuteWheelWidget.class);
    target.swwRepeat = Utils.findRequiredViewAsType(source, R.id.sww_repeat, "field 'swwRepeat'", SingleWheelWidget.class);
    target.styBegin = Utils.findRequiredViewAsType(source, R.id.sty_begin, "field 'styBegin'", SelectTimeOfYearWidget.class);
    // The back and save buttons have no field in the fragment; only their listeners are attached.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view7f0a0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "method 'onSave'");
    view7f0a01b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingReminderDetail target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views once they are gone.
    target.sivTitle = null;
    target.sivBeginTime = null;
    target.sivEndTime = null;
    target.sivRepeat = null;
    target.editDialogWidget = null;
    target.hourMinuteWheelWidget = null;
    target.swwRepeat = null;
    target.styBegin = null;

    // Each listener references the fragment, so removing it keeps the views from holding the
    // fragment after unbind.
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00fb.setOnClickListener(null);
    view7f0a00fb = null;
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a0158.setOnClickListener(null);
    view7f0a0158 = null;
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
  }
}
