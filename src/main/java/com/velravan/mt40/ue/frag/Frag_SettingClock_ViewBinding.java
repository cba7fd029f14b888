/*
 * Binds Frag_SettingClock's two add buttons, alarm list, empty-state layout and loading widget
 * from the inflated layout. It routes the add clicks to onTitleAdd and onAdd, and the title-bar
 * back click to onClickBack, through debouncing listeners. unbind clears those fields and
 * listeners again, and may run only once.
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

public class Frag_SettingClock_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private Frag_SettingClock target;

  /**
   * The clickable views are held only so unbind can detach their listeners.
   */
  private View backView;
  private View titleAddView;
  private View clockAddView;

  /**
   * Required lookups throw if an id is missing from the layout or the view has another type, so
   * layout changes fail at bind time.
   */
  public Frag_SettingClock_ViewBinding(final Frag_SettingClock target, View source) {
    this.target = target;

    View view;
    // The title-bar add button is both the btTitleAdd field and the onTitleAdd click source.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_add, "field 'btTitleAdd' and method 'onTitleAdd'");
    target.btTitleAdd = Utils.castView(view, R.id.bt_titlebar_add, "field 'btTitleAdd'", Button.class);
    titleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleAdd();
      }
    });
    // The centre add button calls onAdd, which leads to the same handler as the title-bar button.
    view = Utils.findRequiredView(source, R.id.bt_clock_add, "field 'btAdd' and method 'onAdd'");
    target.btAdd = Utils.castView(view, R.id.bt_clock_add, "field 'btAdd'", Button.class);
    clockAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    // The list, empty view and loading widget are fields only, with no click handling.
    target.rcvClock = Utils.findRequiredViewAsType(source, R.id.rcv_clock, "field 'rcvClock'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", PercentLinearLayout.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    // Back has no field and only forwards clicks to onClickBack.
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
    Frag_SettingClock target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old views.
    target.btTitleAdd = null;
    target.btAdd = null;
    target.rcvClock = null;
    target.llEmpty = null;
    target.ldwLoading = null;

    // Listeners are detached before the references are cleared, so stale views cannot call back
    // into the fragment.
    titleAddView.setOnClickListener(null);
    titleAddView = null;
    clockAddView.setOnClickListener(null);
    clockAddView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
