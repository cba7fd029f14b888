/*
 * Connects the medication reminder fragment to its layout. The constructor looks up each view by
 * id, casts it to the field's type, assigns it to the fragment, and installs click listeners that
 * call the fragment's handlers. unbind reverses this: it clears the fragment's view fields and the
 * listeners, so the views no longer reference the fragment. The constructor needs an inflated
 * layout, and unbind may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.HourMinuteWheelWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SelectTimeOfYearWidget;
import com.velravan.mt40.widget.SingleWheelWidget;

public class Frag_MedicalReminder_ViewBinding implements Unbinder {
  private Frag_MedicalReminder target;

  /**
   * Each clicked view is kept so unbind can remove its listener. The back arrow has a listener but
   * no field on the fragment.
   */
  private View viewBack;

  private View viewSave;

  private View viewAdd;

  private View viewRepeat;

  private View viewTitle;

  private View viewBeginTime;

  public Frag_MedicalReminder_ViewBinding(final Frag_MedicalReminder target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws, naming the field, when the id is absent from the
    // layout, so a layout that drops one of these views fails here at bind time.
    target.rmRecyclerView = Utils.findRequiredViewAsType(source, R.id.medical_reminder_list, "field 'rmRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.medical_reminder_add_prl, "field 'addPrl' and method 'addReminder'");
    target.addPrl = Utils.castView(view, R.id.medical_reminder_add_prl, "field 'addPrl'", PercentRelativeLayout.class);
    viewAdd = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // was handled, so a quick double tap opens the time picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_reminder_title_siw, "field 'mrCustomTitleEt' and method 'titleClick'");
    target.mrCustomTitleEt = Utils.castView(view, R.id.medical_reminder_title_siw, "field 'mrCustomTitleEt'", Mt40SettingItemWidget.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleClick();
      }
    });
    // These four views get no listeners here, because the fragment wires their done callbacks
    // itself in initDate.
    target.editDialogWidget = Utils.findRequiredViewAsType(source, R.id.medical_reminder_name_et, "field 'editDialogWidget'", EditDialogWidget.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.medical_reminder_time_sel, "field 'timePicker'", HourMinuteWheelWidget.class);
    target.repeatPicker = Utils.findRequiredViewAsType(source, R.id.medical_reminder_repeat_sel, "field 'repeatPicker'", SingleWheelWidget.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.medical_reminder_date_sel, "field 'datePicker'", SelectTimeOfYearWidget.class);
    view = Utils.findRequiredView(source, R.id.siv_reminder_begin, "field 'reminderBeginTime' and method 'onBeginTime'");
    target.reminderBeginTime = Utils.castView(view, R.id.siv_reminder_begin, "field 'reminderBeginTime'", Mt40SettingItemWidget.class);
    viewBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeginTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reminder_repeat, "field 'reminderRepeat' and method 'onRepeat'");
    target.reminderRepeat = Utils.castView(view, R.id.siv_reminder_repeat, "field 'reminderRepeat'", Mt40SettingItemWidget.class);
    viewRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_reminder_save_tv, "field 'saveTv' and method 'saveReminder'");
    target.saveTv = Utils.castView(view, R.id.medical_reminder_save_tv, "field 'saveTv'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveReminder();
      }
    });
    // The back arrow is bound only for its click, which calls the same clickBack the system back
    // press uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_MedicalReminder target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rmRecyclerView = null;
    target.addPrl = null;
    target.mrCustomTitleEt = null;
    target.editDialogWidget = null;
    target.timePicker = null;
    target.repeatPicker = null;
    target.datePicker = null;
    target.reminderBeginTime = null;
    target.reminderRepeat = null;
    target.saveTv = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewRepeat.setOnClickListener(null);
    viewRepeat = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
