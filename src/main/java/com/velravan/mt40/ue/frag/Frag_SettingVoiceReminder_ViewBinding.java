/*
 * Binds the voice reminder fragment to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the fragment's field, and wires six click targets through
 * DebouncingOnClickListener to the fragment's handlers. It keeps each clicked view in its own
 * field so unbind can detach the listeners after clearing the fragment's fields. A binding can be
 * unbound only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.Mt40OldVoiceReminderProgressWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SelectTimeOfYearWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;
import com.velravan.mt40.widget.SingleWheelWidget;

public class Frag_SettingVoiceReminder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the marker that the bindings are already cleared.
   */
  private Frag_SettingVoiceReminder target;

  /**
   * These view fields exist only so unbind can remove the click listeners set in the constructor.
   */
  private View reminderTimeView;

  private View repeatView;

  private View resetView;

  private View saveView;

  private View titleView;

  private View backView;

  public Frag_SettingVoiceReminder_ViewBinding(final Frag_SettingVoiceReminder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.siv_reminder_time, "field 'sivReminderTime' and method 'onBeginTime'");
    // castView checks that the found view is the expected type before it is assigned.
    target.sivReminderTime = Utils.castView(view, R.id.siv_reminder_time, "field 'sivReminderTime'", Mt40SettingItemWidget.class);
    reminderTimeView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeginTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reminder_repeat, "field 'sivRepeat' and method 'onRepeat'");
    target.sivRepeat = Utils.castView(view, R.id.siv_reminder_repeat, "field 'sivRepeat'", Mt40SettingItemWidget.class);
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeat();
      }
    });
    // The pickers have no click binding, only a typed lookup.
    target.swwRepeat = Utils.findRequiredViewAsType(source, R.id.sww_repeat, "field 'swwRepeat'", SingleWheelWidget.class);
    target.styBegin = Utils.findRequiredViewAsType(source, R.id.sty_begin, "field 'styBegin'", SelectTimeOfYearWidget.class);
    view = Utils.findRequiredView(source, R.id.iv_reset, "field 'ivReset' and method 'onClickReset'");
    // ivReset is declared as a plain View, so it is assigned without a cast.
    target.ivReset = view;
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    target.tvReset = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvSave' and method 'onSave'");
    target.tvSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    target.ivRecorder = Utils.findRequiredViewAsType(source, R.id.iv_recorder, "field 'ivRecorder'", ImageView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.tvRecordStateText = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'tvRecordStateText'", TextView.class);
    target.recordingProgress = Utils.findRequiredViewAsType(source, R.id.pb_recording_progress, "field 'recordingProgress'", Mt40OldVoiceReminderProgressWidget.class);
    target.simpleDialogWidget = Utils.findRequiredViewAsType(source, R.id.simple_dialog, "field 'simpleDialogWidget'", SimpleDialogWidget.class);
    target.editDialogWidget = Utils.findRequiredViewAsType(source, R.id.edw_name, "field 'editDialogWidget'", EditDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.siv_reminder_title, "field 'sivTitle' and method 'onTitleClick'");
    target.sivTitle = Utils.castView(view, R.id.siv_reminder_title, "field 'sivTitle'", Mt40SettingItemWidget.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    // The back button gets a listener but no field in the fragment.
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
    Frag_SettingVoiceReminder target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so any later unbind call fails the check above.
    this.target = null;

    target.sivReminderTime = null;
    target.sivRepeat = null;
    target.swwRepeat = null;
    target.styBegin = null;
    target.ivReset = null;
    target.tvReset = null;
    target.tvSave = null;
    target.ivRecorder = null;
    target.tvRecordTime = null;
    target.tvRecordStateText = null;
    target.recordingProgress = null;
    target.simpleDialogWidget = null;
    target.editDialogWidget = null;
    target.sivTitle = null;

    // Removing the listeners stops the views from keeping references to the fragment's handlers.
    reminderTimeView.setOnClickListener(null);
    reminderTimeView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
