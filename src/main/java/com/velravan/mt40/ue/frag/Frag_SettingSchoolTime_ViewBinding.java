/*
 * Binds Frag_SettingSchoolTime to its layout. The two add buttons are stored in fields and routed
 * to onTitleAdd and onClickAdd, and the back button is routed to onClickBack. The tips text, list,
 * loading widget and dialog are stored as plain fields. Every lookup is required and throws if the
 * id is missing or the view has another type. unbind clears the six fields and three listeners
 * once and throws on a second call.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingSchoolTime_ViewBinding implements Unbinder {
  private Frag_SettingSchoolTime target;

  private View viewTitlebarAdd;

  private View viewSchooltimeAdd;

  private View viewTitlebarBack;

  public Frag_SettingSchoolTime_ViewBinding(final Frag_SettingSchoolTime target, View source) {
    this.target = target;

    View view;
    // Both add buttons are bound the same way but call different handlers.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_add, "field 'btTitleAdd' and method 'onTitleAdd'");
    target.btTitleAdd = Utils.castView(view, R.id.bt_titlebar_add, "field 'btTitleAdd'", Button.class);
    viewTitlebarAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_schooltime_add, "field 'btAdd' and method 'onClickAdd'");
    target.btAdd = Utils.castView(view, R.id.bt_schooltime_add, "field 'btAdd'", Button.class);
    viewSchooltimeAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    // These four views are only stored and get no listener here.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvTimeList = Utils.findRequiredViewAsType(source, R.id.rv_schooltime_list, "field 'rvTimeList'", RecyclerView.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.ndwTips = Utils.findRequiredViewAsType(source, R.id.ddw_tips, "field 'ndwTips'", NormalDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewTitlebarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingSchoolTime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btTitleAdd = null;
    target.btAdd = null;
    target.tvTips = null;
    target.rvTimeList = null;
    target.ldwLoading = null;
    target.ndwTips = null;

    // Detaches each listener so the buttons no longer call into the fragment.
    viewTitlebarAdd.setOnClickListener(null);
    viewTitlebarAdd = null;
    viewSchooltimeAdd.setOnClickListener(null);
    viewSchooltimeAdd = null;
    viewTitlebarBack.setOnClickListener(null);
    viewTitlebarBack = null;
  }
}
