/*
 * Connects Frag_SettingSchoolTimeDetail to its layout. The constructor finds each bound view by id
 * under source and stores it in the fragment's field. For the clickable rows and title-bar
 * buttons, it also installs a DebouncingOnClickListener, which ignores repeat clicks in quick
 * succession, and that listener calls the matching handler. Clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind may run once: it nulls the
 * fragment's view fields, clears each listener and drops the stored views, and a second call
 * throws.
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
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingSchoolTimeDetail_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null to mark the bindings as cleared.
   */
  private Frag_SettingSchoolTimeDetail target;

  /**
   * These view fields hold the clickable views so that unbind can remove their listeners.
   */
  private View viewTitlebarBack;

  private View viewAmEndTime;

  private View viewPmEndTime;

  private View viewRepeat;

  private View viewPmStartTime;

  private View viewName;

  private View viewAmStartTime;

  private View viewTitlebarSave;

  public Frag_SettingSchoolTimeDetail_ViewBinding(final Frag_SettingSchoolTimeDetail target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error. castView throws if the view is not a
    // Mt40SettingItemWidget.
    view = Utils.findRequiredView(source, R.id.siv_name, "field 'sivName' and method 'onEditName'");
    target.sivName = Utils.castView(view, R.id.siv_name, "field 'sivName'", Mt40SettingItemWidget.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditName();
      }
    });
    // Rows with no click handler are found and cast in one step and need no stored view.
    target.sivAm = Utils.findRequiredViewAsType(source, R.id.siv_am, "field 'sivAm'", Mt40SettingItemWidget.class);
    view = Utils.findRequiredView(source, R.id.siv_am_start_time, "field 'sivAmStartTime' and method 'onAmStartTime'");
    target.sivAmStartTime = Utils.castView(view, R.id.siv_am_start_time, "field 'sivAmStartTime'", Mt40SettingItemWidget.class);
    viewAmStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Mt40SettingItemWidget, so the handler receives the
        // row whose text it updates.
        target.onAmStartTime(Utils.castParam(p0, "doClick", 0, "onAmStartTime", 0, Mt40SettingItemWidget.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_am_end_time, "field 'sivAmEndTime' and method 'onAmEndTime'");
    target.sivAmEndTime = Utils.castView(view, R.id.siv_am_end_time, "field 'sivAmEndTime'", Mt40SettingItemWidget.class);
    viewAmEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAmEndTime(Utils.castParam(p0, "doClick", 0, "onAmEndTime", 0, Mt40SettingItemWidget.class));
      }
    });
    target.sivPm = Utils.findRequiredViewAsType(source, R.id.siv_pm, "field 'sivPm'", Mt40SettingItemWidget.class);
    view = Utils.findRequiredView(source, R.id.siv_pm_start_time, "field 'sivPmStartTime' and method 'onPmStartTime'");
    target.sivPmStartTime = Utils.castView(view, R.id.siv_pm_start_time, "field 'sivPmStartTime'", Mt40SettingItemWidget.class);
    viewPmStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPmStartTime(Utils.castParam(p0, "doClick", 0, "onPmStartTime", 0, Mt40SettingItemWidget.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_pm_end_time, "field 'sivPmEndTime' and method 'onPmEndTime'");
    target.sivPmEndTime = Utils.castView(view, R.id.siv_pm_end_time, "field 'sivPmEndTime'", Mt40SettingItemWidget.class);
    viewPmEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPmEndTime(Utils.castParam(p0, "doClick", 0, "onPmEndTime", 0, Mt40SettingItemWidget.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_repeat, "field 'sivRepeat' and method 'onRepeat'");
    target.sivRepeat = Utils.castView(view, R.id.siv_repeat, "field 'sivRepeat'", Mt40SettingItemWidget.class);
    viewRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeat();
      }
    });
    // The wheel and both dialogs are plain fields with no listeners here. The fragment sets their
    // callbacks itself.
    target.hourMinuteWheelWidget = Utils.findRequiredViewAsType(source, R.id.hmww_time, "field 'hourMinuteWheelWidget'", HourMinuteWheelWidget.class);
    target.editDialogWidget = Utils.findRequiredViewAsType(source, R.id.edw_name, "field 'editDialogWidget'", EditDialogWidget.class);
    target.ndwTips = Utils.findRequiredViewAsType(source, R.id.ddw_tips, "field 'ndwTips'", NormalDialogWidget.class);
    // The back button has only a handler and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewTitlebarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "method 'onClickSave'");
    viewTitlebarSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingSchoolTimeDetail target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivName = null;
    target.sivAm = null;
    target.sivAmStartTime = null;
    target.sivAmEndTime = null;
    target.sivPm = null;
    target.sivPmStartTime = null;
    target.sivPmEndTime = null;
    target.sivRepeat = null;
    target.hourMinuteWheelWidget = null;
    target.editDialogWidget = null;
    target.ndwTips = null;

    // Removing the listeners drops their references to the fragment.
    viewName.setOnClickListener(null);
    viewName = null;
    viewAmStartTime.setOnClickListener(null);
    viewAmStartTime = null;
    viewAmEndTime.setOnClickListener(null);
    viewAmEndTime = null;
    viewPmStartTime.setOnClickListener(null);
    viewPmStartTime = null;
    viewPmEndTime.setOnClickListener(null);
    viewPmEndTime = null;
    viewRepeat.setOnClickListener(null);
    viewRepeat = null;
    viewTitlebarBack.setOnClickListener(null);
    viewTitlebarBack = null;
    viewTitlebarSave.setOnClickListener(null);
    viewTitlebarSave = null;
  }
}
