/*
 * Binds the scan fragment's views in the ButterKnife style. The constructor looks up the scanner,
 * dialog and loading views into the fragment's fields and attaches debounced click listeners for
 * back, picture choice and help. unbind reverses all of this.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarenex.qrcode.zxing.HmQrcodeView;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.NormalDialogWidget;

public class Frag_device_scan_ViewBinding implements Unbinder {
  private Frag_device_scan target;

  private View ivBack;

  private View tvChoosePicture;

  private View ivHelp;

  /**
   * The findRequired lookups throw if an id is absent from the layout; the clickable views are
   * kept so unbind can detach their listeners.
   */
  public Frag_device_scan_ViewBinding(final Frag_device_scan target, View source) {
    this.target = target;

    View view;
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", HmQrcodeView.class);
    target.ndwPermission = Utils.findRequiredViewAsType(source, R.id.ndw_permission_dialog, "field 'ndwPermission'", NormalDialogWidget.class);
    target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_picture, "method 'onChoosePicture'");
    tvChoosePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onHelp'");
    ivHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_device_scan target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.ndwPermission = null;
    target.wdDeviceLoading = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    tvChoosePicture.setOnClickListener(null);
    tvChoosePicture = null;
    ivHelp.setOnClickListener(null);
    ivHelp = null;
  }
}
