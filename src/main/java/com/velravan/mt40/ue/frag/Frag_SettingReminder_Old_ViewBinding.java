/*
 * Connects the Frag_SettingReminder_Old layout to that fragment with ButterKnife. The constructor
 * assigns six required views to the fragment's fields and wires the add and back buttons to onAdd
 * and onClickBack through debouncing click listeners. unbind reverses this: it nulls the fragment
 * fields and removes both listeners, and it throws if called twice.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class Frag_SettingReminder_Old_ViewBinding implements Unbinder {
  private Frag_SettingReminder_Old target;

  /**
   * Both button views are kept only so unbind can remove their click listeners.
   */
  private View view7f0a012d;

  private View view7f0a012a;

  public Frag_SettingReminder_Old_ViewBinding(final Frag_SettingReminder_Old target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btAdd field and the onAdd click, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_add, "field 'btAdd' and method 'onAdd'");
    target.btAdd = Utils.castView(view, R.id.bt_titlebar_add, "field 'btAdd'", Button.class);
    view7f0a012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.rvReminderList = Utils.findRequiredViewAsType(source, R.id.rv_reminder_list, "field 'rvReminderList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", PercentLinearLayout.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.mcv_calendar, "field 'calendarView'", MaterialCalendarView.class);
    target.ndwTips = Utils.findRequiredViewAsType(source, R.id.ddw_tips, "field 'ndwTips'", NormalDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view7f0a012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fragment fields be cleared after this.target is set to null, which
    // marks the binding as released.
    Frag_SettingReminder_Old target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.btAdd = null;
    target.rvReminderList = null;
    target.llEmpty = null;
    target.ldwLoading = null;
    target.calendarView = null;
    target.ndwTips = null;

    view7f0a012d.setOnClickListener(null);
    view7f0a012d = null;
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
  }
}
