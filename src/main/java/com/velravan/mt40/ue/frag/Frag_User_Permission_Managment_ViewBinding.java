/*
 * Binds Frag_User_Permission_Managment's layout. The constructor assigns the three switch items,
 * the dialog, the Done text and the loading widget to the fragment's fields, and attaches
 * debounced click listeners for Done and the title-bar back button. unbind may run once; it clears
 * those fields and detaches both listeners.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingSwitchItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_User_Permission_Managment_ViewBinding implements Unbinder {
  private Frag_User_Permission_Managment target;

  /**
   * Kept only so unbind can detach their listeners. The back button has no fragment field, so this
   * is the only reference to it here.
   */
  private View doneView;
  private View backView;

  public Frag_User_Permission_Managment_ViewBinding(final Frag_User_Permission_Managment target,
      View source) {
    this.target = target;

    View view;
    target.locationSiw = Utils.findRequiredViewAsType(source, R.id.location_siw, "field 'locationSiw'", Mt40SettingSwitchItemWidget.class);
    target.stepSiw = Utils.findRequiredViewAsType(source, R.id.step_siw, "field 'stepSiw'", Mt40SettingSwitchItemWidget.class);
    target.cameraSiw = Utils.findRequiredViewAsType(source, R.id.camera_siw, "field 'cameraSiw'", Mt40SettingSwitchItemWidget.class);
    target.ndwTips = Utils.findRequiredViewAsType(source, R.id.ndw_tips, "field 'ndwTips'", NormalDialogWidget.class);
    // Done is bound both as a field and for clicks, routing to the fragment's onClick. A missing
    // id or wrong type makes ButterKnife's Utils throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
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
    Frag_User_Permission_Managment target = this.target;
    // The field is nulled right after this check, so a second call throws rather than repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationSiw = null;
    target.stepSiw = null;
    target.cameraSiw = null;
    target.ndwTips = null;
    target.tvDone = null;
    target.ldwLoading = null;

    // Removing the listeners drops their captured reference to the fragment, which would otherwise
    // still receive clicks after unbind.
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
