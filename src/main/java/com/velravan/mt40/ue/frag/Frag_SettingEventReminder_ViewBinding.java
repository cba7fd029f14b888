/*
 * Binds Frag_SettingEventReminder to its layout. Five setting rows plus the save and back buttons
 * get debounced click listeners that call the fragment's handlers. The five picker widgets are
 * bound as fields only, with no listener attached here. Each clicked view is also kept in a
 * private field so unbind can detach its listener. unbind nulls the fragment's eleven view fields
 * and may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.HourMinuteWheelWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SelectTimeOfYearWidget;
import com.velravan.mt40.widget.SingleWheelWidget;

public class Frag_SettingEventReminder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value makes a repeated unbind throw.
   */
  private Frag_SettingEventReminder target;

  /**
   * These seven view fields mirror the seven listeners and exist only so unbind can remove them.
   */
  private View sivTitleView;

  private View sivBeginView;

  private View sivEndView;

  private View sivInAdvanceView;

  private View sivRepeatView;

  private View saveView;

  private View backView;

  public Frag_SettingEventReminder_ViewBinding(final Frag_SettingEventReminder target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error raised if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.siv_reminder_title, "field 'sivTitle' and method 'onTitleClick'");
    target.sivTitle = Utils.castView(view, R.id.siv_reminder_title, "field 'sivTitle'", Mt40SettingItemWidget.class);
    sivTitleView = view;
    // Taps arriving before the next frame after an accepted one are dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reminder_begin, "field 'sivBeginTime' and method 'onBeginTime'");
    target.sivBeginTime = Utils.castView(view, R.id.siv_reminder_begin, "field 'sivBeginTime'", Mt40SettingItemWidget.class);
    sivBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeginTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reminder_end, "field 'sivEndTime' and method 'onEndTime'");
    target.sivEndTime = Utils.castView(view, R.id.siv_reminder_end, "field 'sivEndTime'", Mt40SettingItemWidget.class);
    sivEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTime();
      }
    });
    // This row's listener calls setInAdvance, which only opens the advance picker on the fragment.
    view = Utils.findRequiredView(source, R.id.siv_reminder_in_advance, "field 'sivInAdvance' and method 'setInAdvance'");
    target.sivInAdvance = Utils.castView(view, R.id.siv_reminder_in_advance, "field 'sivInAdvance'", Mt40SettingItemWidget.class);
    sivInAdvanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInAdvance();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reminder_repeat, "field 'sivRepeat' and method 'onRepeat'");
    target.sivRepeat = Utils.castView(view, R.id.siv_reminder_repeat, "field 'sivRepeat'", Mt40SettingItemWidget.class);
    sivRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeat();
      }
    });
    // The pickers are bound as fields only; their done listeners are installed by the fragment's
    // initView, not here.
    target.editDialogWidget = Utils.findRequiredViewAsType(source, R.id.edw_name, "field 'editDialogWidget'", EditDialogWidget.class);
    target.hourMinuteWheelWidget = Utils.findRequiredViewAsType(source, R.id.hmww_time, "field 'hourMinuteWheelWidget'", HourMinuteWheelWidget.class);
    target.swwRepeat = Utils.findRequiredViewAsType(source, R.id.sww_repeat, "field 'swwRepeat'", SingleWheelWidget.class);
    target.swwInAdvance = Utils.findRequiredViewAsType(source, R.id.sww_in_advance, "field 'swwInAdvance'", SingleWheelWidget.class);
    target.styBegin = Utils.findRequiredViewAsType(source, R.id.sty_begin, "field 'styBegin'", SelectTimeOfYearWidget.class);
    // Save is bound both as the tvSave field, whose enabled state and colour the fragment updates,
    // and as the onSave click target.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvSave' and method 'onSave'");
    target.tvSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    // Back is bound to a method only, so it is not cast and no fragment field receives it.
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
    Frag_SettingEventReminder target = this.target;
    // A second call throws because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fragment view fields are nulled so the fragment no longer holds the layout's
    // views.
    target.sivTitle = null;
    target.sivBeginTime = null;
    target.sivEndTime = null;
    target.sivInAdvance = null;
    target.sivRepeat = null;
    target.editDialogWidget = null;
    target.hourMinuteWheelWidget = null;
    target.swwRepeat = null;
    target.swwInAdvance = null;
    target.styBegin = null;
    target.tvSave = null;

    // Detaching each listener drops the anonymous class, and with it the captured fragment, from
    // the view.
    sivTitleView.setOnClickListener(null);
    sivTitleView = null;
    sivBeginView.setOnClickListener(null);
    sivBeginView = null;
    sivEndView.setOnClickListener(null);
    sivEndView = null;
    sivInAdvanceView.setOnClickListener(null);
    sivInAdvanceView = null;
    sivRepeatView.setOnClickListener(null);
    sivRepeatView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
