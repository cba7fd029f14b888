/*
 * Connects Frag_AddDeviceKidName to its layout: the constructor looks up etName, tvSave and tvTip
 * by id and attaches debounced click listeners that call onSave and onBack. A required view absent
 * from the layout makes the lookup fail at construction. unbind clears the fields and listeners.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.velravan.mt40.R;

public class Frag_AddDeviceKidName_ViewBinding implements Unbinder {
  private Frag_AddDeviceKidName target;

  /**
   * Kept so unbind can detach the listeners from these exact views.
   */
  private View viewTitlebarSave;

  private View viewTitlebarBack;

  public Frag_AddDeviceKidName_ViewBinding(final Frag_AddDeviceKidName target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvSave' and method 'onSave'");
    target.tvSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvSave'", TextView.class);
    viewTitlebarSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSave();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
    viewTitlebarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_AddDeviceKidName target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvSave = null;
    target.tvTip = null;

    viewTitlebarSave.setOnClickListener(null);
    viewTitlebarSave = null;
    viewTitlebarBack.setOnClickListener(null);
    viewTitlebarBack = null;
  }
}
