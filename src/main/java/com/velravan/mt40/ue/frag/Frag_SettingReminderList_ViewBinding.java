/*
 * Connects the reminder-type menu layout to Frag_SettingReminderList with ButterKnife. The
 * constructor finds four required views (back, event, medical, voice) and attaches debouncing
 * click listeners that call the matching fragment handlers. It keeps each view so that unbind can
 * remove its listener later.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_SettingReminderList_ViewBinding implements Unbinder {
  private Frag_SettingReminderList target;

  /**
   * The view fields exist only so unbind can detach their listeners.
   */
  private View view7f0a012a;

  private View view7f0a02ca;

  private View view7f0a02d1;

  private View view7f0a02db;

  public Frag_SettingReminderList_ViewBinding(final Frag_SettingReminderList target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the string names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view7f0a012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_event_reminder, "method 'onClickEventReminder'");
    view7f0a02ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEventReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_medical_reminder, "method 'onClickMedicalReminder'");
    view7f0a02d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMedicalReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_voice_reminder, "method 'onClickVoiceReminder'");
    view7f0a02db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoiceReminder();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which capture
    // the fragment.
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a02ca.setOnClickListener(null);
    view7f0a02ca = null;
    view7f0a02d1.setOnClickListener(null);
    view7f0a02d1 = null;
    view7f0a02db.setOnClickListener(null);
    view7f0a02db = null;
  }
}
