/*
 * Wires the views of a home Wi-Fi add screen into the fragment given to the constructor, routes
 * clicks on five of them to the fragment's handler methods, and undoes all of it in unbind. The
 * constructor looks up each view by resource id in the source hierarchy and fails if one is
 * missing or of the wrong type. Each found view is stored in the fragment's package-visible field.
 * Each clickable view is also kept in a field of its own, so unbind can later detach its listener.
 * unbind works once after construction; a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SingleWheelWidget;

public class Frag_SettingHomeWifiAdd_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private Frag_SettingHomeWifiAdd target;

  /**
   * Clickable views are held here apart from the fragment's fields, because the title-bar back
   * button has no fragment field and unbind nulls the fragment's fields before it removes
   * listeners.
   */
  private View view7f09036b;

  private View view7f09041f;

  private View view7f09045f;

  private View view7f0904d7;

  private View view7f090408;

  public Frag_SettingHomeWifiAdd_ViewBinding(final Frag_SettingHomeWifiAdd target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.bt_homewifi_add, "field 'btAdd' and method 'onAdd'");
    target.btAdd = Utils.castView(view, R.id.bt_homewifi_add, "field 'btAdd'", TextView.class);
    view7f09036b = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap calls onAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_addname, "field 'etName'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_addpassword, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_display, "field 'ivDisplay' and method 'onDisPlay'");
    target.ivDisplay = Utils.castView(view, R.id.iv_display, "field 'ivDisplay'", ImageView.class);
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivChect' and method 'check'");
    target.ivChect = Utils.castView(view, R.id.iv_select, "field 'ivChect'", ImageView.class);
    view7f09045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_security, "field 'sivSecurity' and method 'selectSecurity'");
    target.sivSecurity = Utils.castView(view, R.id.siv_security, "field 'sivSecurity'", Mt40SettingItemWidget.class);
    view7f0904d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSecurity();
      }
    });
    target.swwSecurity = Utils.findRequiredViewAsType(source, R.id.sww_security, "field 'swwSecurity'", SingleWheelWidget.class);
    target.pllPassword = Utils.findRequiredViewAsType(source, R.id.pll_password, "field 'pllPassword'", PercentLinearLayout.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    // The back button is bound only for its click, so it is stored here but never assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingHomeWifiAdd target = this.target;
    // A second unbind finds target already null and throws instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAdd = null;
    target.etName = null;
    target.etPassword = null;
    target.ivDisplay = null;
    target.ivChect = null;
    target.sivSecurity = null;
    target.swwSecurity = null;
    target.pllPassword = null;
    target.ldwLoading = null;

    // Removing each listener drops the anonymous class's hold on the fragment, and then the held
    // view is released.
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f09045f.setOnClickListener(null);
    view7f09045f = null;
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
  }
}
