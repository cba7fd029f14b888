/*
 * Butter Knife binding for the geofence list fragment. The constructor looks up the required
 * views, stores them in the fragment's fields and attaches debounced click listeners that call
 * onClickIvAdd, onClickAdd and onClickBack. It keeps its own references to the three clickable
 * views so unbind can detach their listeners; iv_back has only a method and no field. unbind
 * clears the fields and listeners and throws if called twice.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.SimpleDialogWidget;

public class Frag_SettingGeofenceList_ViewBinding implements Unbinder {
  private Frag_SettingGeofenceList target;

  private View ivAddView;
  private View tvAddView;
  private View ivBackView;

  public Frag_SettingGeofenceList_ViewBinding(Frag_SettingGeofenceList target, View source) {
    this.target = target;

    // A missing view makes the lookup fail, and the quoted description names the field in that
    // error.
    target.rvGeofenceList = Utils.findRequiredViewAsType(source, R.id.rv_geofence_list, "field 'rvGeofenceList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClickIvAdd'");
    target.ivAdd = view;
    ivAddView = view;
    // The debouncing listener drops rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClickAdd'");
    target.tvAdd = view;
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.reminderDialogView = Utils.findRequiredViewAsType(source, R.id.sdv_reminder, "field 'reminderDialogView'", SimpleDialogWidget.class);
    target.deleteDialogView = Utils.findRequiredViewAsType(source, R.id.sdv_delete, "field 'deleteDialogView'", SimpleDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingGeofenceList target = this.target;
    // target is cleared first, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGeofenceList = null;
    target.ivAdd = null;
    target.tvAdd = null;
    target.reminderDialogView = null;
    target.deleteDialogView = null;

    // Detaching the listeners stops them from reaching the fragment after unbind.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
