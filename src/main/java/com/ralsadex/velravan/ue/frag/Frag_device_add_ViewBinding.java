/*
 * Wires the views of a Frag_device_add layout to that fragment. The constructor looks up the quit
 * dialog and four clickable views in the given root view. It stores the dialog in the fragment and
 * routes each view's clicks to a fragment method through a debouncing listener. unbind undoes this
 * and can run only once: a second call finds target already null and throws IllegalStateException.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.NormalDialogWidget;

public class Frag_device_add_ViewBinding implements Unbinder {
  private Frag_device_add target;

  /**
   * The four view fields hold the clicked views only so that unbind can later remove their
   * listeners.
   */
  private View view2131296679;

  private View view2131296380;

  private View view2131297730;

  private View view2131296747;

  public Frag_device_add_ViewBinding(final Frag_device_add target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view is not a
    // NormalDialogWidget, so ndwQuit is never left null while bound.
    target.ndwQuit = Utils.findRequiredViewAsType(source, R.id.ndw_quit_dialog, "field 'ndwQuit'", NormalDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Each clickable view is stored in its own field before its listener is set, because the local
    // variable view is reused for the next lookup.
    view = Utils.findRequiredView(source, R.id.bt_qrcode, "method 'onScanQRCode'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanQRCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ime, "method 'onInputIMEI'");
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputIMEI();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onHelp'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_device_add target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field and each listener drops the references the views and their anonymous
    // listeners hold to the fragment.
    target.ndwQuit = null;

    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
