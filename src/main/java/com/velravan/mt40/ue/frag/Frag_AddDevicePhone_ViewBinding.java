/*
 * Looks up the phone-entry screen's views in the given root view, stores them in the fragment's
 * fields and wires four clickable views to the fragment's handlers. unbind undoes both. The
 * constructor must run once the layout exists. unbind may run only once after that: a second call
 * finds target already null and throws. Every listener is a DebouncingOnClickListener, so a quick
 * burst of taps runs its handler once rather than repeatedly.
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

public class Frag_AddDevicePhone_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private Frag_AddDevicePhone target;

  /**
   * Clicked views are kept only so unbind can remove their listeners. bt_titlebar_back and
   * bt_switch have no field in the fragment, so these are their only references.
   */
  private View tvNextView;
  private View tvAreaView;
  private View backView;
  private View switchView;

  public Frag_AddDevicePhone_ViewBinding(final Frag_AddDevicePhone target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has the wrong type. A layout missing any of these views therefore fails
    // here instead of leaving a null field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.addd_phone_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onPhoneArea'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneArea();
      }
    });
    target.ndwQuit = Utils.findRequiredViewAsType(source, R.id.ndw_quit_dialog, "field 'ndwQuit'", NormalDialogWidget.class);
    target.ndwPhone = Utils.findRequiredViewAsType(source, R.id.ndw_phone_tips_dialog, "field 'ndwPhone'", NormalDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // tv_area and bt_switch both call onPhoneArea, so a click on either view runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.bt_switch, "method 'onPhoneArea'");
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneArea();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_AddDevicePhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvNext = null;
    target.tvTips = null;
    target.tvArea = null;
    target.ndwQuit = null;
    target.ndwPhone = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment after unbinding.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    backView.setOnClickListener(null);
    backView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
