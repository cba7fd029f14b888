/*
 * Binds the views of the Wi-Fi password screen into the given fragment and sends clicks on save,
 * the eye icon, the checkbox and the title-bar back button to the matching methods; unbind
 * reverses this. Each view is looked up by resource id in the source hierarchy and cast, failing
 * with a message that names the field if the view is absent or of another type. The four clickable
 * views are also held here so unbind can remove their listeners. target becomes null after the
 * first unbind, so a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingHomeWifiEdit_ViewBinding implements Unbinder {
  private Frag_SettingHomeWifiEdit target;

  private View view7f090482;

  private View view7f090408;

  private View view7f09041f;

  private View view7f09045f;

  public Frag_SettingHomeWifiEdit_ViewBinding(final Frag_SettingHomeWifiEdit target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvSave' and method 'onSave'");
    target.tvSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvSave'", TextView.class);
    view7f090482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    // These assignments reach the fragment's fields by name, so renaming a field on either side
    // stops this class from compiling.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_addname, "field 'tvName'", TextView.class);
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
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    // Bound only for its click, so no fragment field receives this view.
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
    Frag_SettingHomeWifiEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.tvName = null;
    target.etPassword = null;
    target.ivDisplay = null;
    target.ivChect = null;
    target.ldwLoading = null;

    // Removing each listener drops the anonymous class's hold on the fragment before the held view
    // is released.
    view7f090482.setOnClickListener(null);
    view7f090482 = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f09045f.setOnClickListener(null);
    view7f09045f = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
  }
}
