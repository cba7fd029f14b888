/*
 * Binds the four views of Frag_SetWifiZoneOther from the inflated layout. It routes clicks on the
 * save text to saveWifi and clicks on the title-bar back button to back, and unbind undoes every
 * field and listener it set.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SetWifiZoneOther_ViewBinding implements Unbinder {
  private Frag_SetWifiZoneOther target;

  /**
   * Holds the back button so that unbind can detach its click listener.
   */
  private View view2131231145;

  /**
   * Holds the save view so that unbind can detach its click listener.
   */
  private View view2131231544;

  public Frag_SetWifiZoneOther_ViewBinding(final Frag_SetWifiZoneOther target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers fail with an exception naming the field if the id is
    // absent or the view has the wrong type.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name_value, "field 'nameEt'", EditText.class);
    target.wifiName = Utils.findRequiredViewAsType(source, R.id.wifi_other_input, "field 'wifiName'", EditText.class);
    // One view serves as both the saveTv field and the saveWifi click target, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.wifi_save, "field 'saveTv' and method 'saveWifi'");
    target.saveTv = Utils.castView(view, R.id.wifi_save, "field 'saveTv'", TextView.class);
    view2131231544 = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, which
    // keeps a double tap from starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveWifi();
      }
    });
    target.savingLw = Utils.findRequiredViewAsType(source, R.id.wifi_save_loading, "field 'savingLw'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'back'");
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SetWifiZoneOther target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.wifiName = null;
    target.saveTv = null;
    target.savingLw = null;

    view2131231544.setOnClickListener(null);
    view2131231544 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
  }
}
