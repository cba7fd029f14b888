/*
 * Links Frag_AddDeviceKidPhone's annotated fields and click methods to views found under a given
 * root, and undoes both in unbind. The constructor looks up each id with Utils.findRequired*,
 * which fails when a view is absent, naming the field or method in the message. Both tv_area and
 * bt_switch call onSwitch, and tv_area also fills the etNumberCountry field. Each clickable view
 * is kept in a field of its own so that unbind can remove its listener.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_AddDeviceKidPhone_ViewBinding implements Unbinder {
  private Frag_AddDeviceKidPhone target;

  /**
   * These view references exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View tvAreaView;

  private View tvTitlebarSaveView;

  private View btSwitchView;

  private View btTitlebarBackView;

  public Frag_AddDeviceKidPhone_ViewBinding(final Frag_AddDeviceKidPhone target, View source) {
    this.target = target;

    // The description string appears in the error if et_phone is missing or is not a
    // ClearEditText.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etNumber'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'etNumberCountry' and method 'onSwitch'");
    target.etNumberCountry = Utils.castView(view, R.id.tv_area, "field 'etNumberCountry'", TextView.class);
    tvAreaView = view;
    // ButterKnife's debouncing listener drops clicks that arrive right after another one, so a
    // quick double tap runs onSwitch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvTitlebarSave' and method 'onSave'");
    target.tvTitlebarSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvTitlebarSave'", TextView.class);
    tvTitlebarSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onSave();
      }
    });
    // Only the dialog widget itself is bound here; the fragment's initView sets its button
    // listeners.
    target.ndwConfirmPhone = Utils.findRequiredViewAsType(source, R.id.ndw_check_phone, "field 'ndwConfirmPhone'", NormalDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_switch, "method 'onSwitch'");
    btSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
    btTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_AddDeviceKidPhone target = this.target;
    // A second unbind throws instead of passing silently, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.etNumberCountry = null;
    target.tvTitlebarSave = null;
    target.ndwConfirmPhone = null;

    // Removing the listeners drops the anonymous classes that still refer to the fragment through
    // the captured target.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvTitlebarSaveView.setOnClickListener(null);
    tvTitlebarSaveView = null;
    btSwitchView.setOnClickListener(null);
    btSwitchView = null;
    btTitlebarBackView.setOnClickListener(null);
    btTitlebarBackView = null;
  }
}
