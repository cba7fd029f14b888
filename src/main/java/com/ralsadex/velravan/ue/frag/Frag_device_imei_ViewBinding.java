/*
 * Binds the IMEI edit field, error text, Done button and loading widget of a Frag_device_imei
 * layout into the fragment. Clicks on Done and on the back view go to onDone and onBack through
 * debouncing listeners. unbind nulls those fields and detaches both listeners; a second unbind
 * throws IllegalStateException because target is already cleared.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadingWidget;

public class Frag_device_imei_ViewBinding implements Unbinder {
  private Frag_device_imei target;

  private View view2131296371;

  private View view2131296679;

  public Frag_device_imei_ViewBinding(final Frag_device_imei target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_imei, "field 'etContent'", ClearEditText.class);
    target.tvIncorrect = Utils.findRequiredViewAsType(source, R.id.tv_incorrect, "field 'tvIncorrect'", TextView.class);
    // The Done view is both a field and a click target, so it is looked up once and then cast to
    // Button; a wrong view type fails here rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'btDone' and method 'onDone'");
    target.btDone = Utils.castView(view, R.id.bt_done, "field 'btDone'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_device_imei target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvIncorrect = null;
    target.btDone = null;
    target.wdDeviceLoading = null;

    // Clearing both stored views' listeners removes the anonymous objects that still hold the
    // fragment.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
