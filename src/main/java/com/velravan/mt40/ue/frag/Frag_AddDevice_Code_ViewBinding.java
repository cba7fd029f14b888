/*
 * Binds the code entry fragment's views to its fields and wires done and back taps to onDone and
 * onBack through debounced listeners; unbind clears all fields and listeners and throws if called
 * a second time.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_AddDevice_Code_ViewBinding implements Unbinder {
  private Frag_AddDevice_Code target;

  /**
   * Only the two clickable views are kept, so unbind can remove their listeners.
   */
  private View view7f0c0061;

  private View view7f0c007a;

  public Frag_AddDevice_Code_ViewBinding(Frag_AddDevice_Code target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_imei, "field 'etContent'", ClearEditText.class);
    target.tvIncorrect = Utils.findRequiredViewAsType(source, R.id.tv_incorrect, "field 'tvIncorrect'", TextView.class);
    // bt_done is both a field and a click target, so it is looked up once, cast to Button and
    // stored.
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'btDone' and method 'onDone'");
    target.btDone = Utils.castView(view, R.id.bt_done, "field 'btDone'", Button.class);
    view7f0c0061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    // viewLine is a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_code_line, "field 'viewLine'");
    target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
    view7f0c007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_AddDevice_Code target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvIncorrect = null;
    target.btDone = null;
    target.viewLine = null;
    target.wdDeviceLoading = null;

    // Detaching the listeners drops the fragment reference captured by the anonymous listener
    // classes.
    view7f0c0061.setOnClickListener(null);
    view7f0c0061 = null;
    view7f0c007a.setOnClickListener(null);
    view7f0c007a = null;
  }
}
