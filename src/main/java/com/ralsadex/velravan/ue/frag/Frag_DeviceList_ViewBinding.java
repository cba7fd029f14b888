/*
 * Wires the device-list fragment's layout into that fragment and undoes the wiring later. The
 * constructor looks up each required view by id, stores some of them in the fragment's fields, and
 * routes clicks from twelve views to the fragment's single onViewClicked handler. Each clickable
 * view is also kept in a private field here, so unbind can remove its listener even when the
 * fragment has no field for that view. The constructor runs once per binding and unbind may follow
 * once; a second unbind throws.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.DeviceListItemWidget;
import com.ralsadex.velravan.widget.PermissonGPSWidget;

public class Frag_DeviceList_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks; null means unbind has already run.
   */
  private Frag_DeviceList target;

  /**
   * Each private View field keeps one clickable view only so unbind can detach its listener; none
   * of them is read anywhere else.
   */
  private View mt42DlwView;

  private View oduDlwView;

  private View backButtonView;

  private View mt40kDlwView;

  private View mt40sDlwView;

  private View mt43DlwView;

  private View mkn0DlwView;

  private View cpeDlwView;

  private View tw30DlwView;

  private View mw45DlwView;

  private View mw63DlwView;

  private View hh63DlwView;

  /**
   * A missing id or a view of the wrong class makes ButterKnife's Utils throw here, and the quoted
   * field and method names appear in that error message.
   */
  public Frag_DeviceList_ViewBinding(final Frag_DeviceList target, View source) {
    this.target = target;

    View view;
    target.prlTitleMkn0 = Utils.findRequiredViewAsType(source, R.id.id_title_mkn0_prl, "field 'prlTitleMkn0'", PercentRelativeLayout.class);
    target.pllContentMkn0 = Utils.findRequiredViewAsType(source, R.id.id_content_mkn0_pll, "field 'pllContentMkn0'", PercentLinearLayout.class);
    target.prlTitleRouter = Utils.findRequiredViewAsType(source, R.id.id_title_router_prl, "field 'prlTitleRouter'", PercentRelativeLayout.class);
    target.pllContentrouter = Utils.findRequiredViewAsType(source, R.id.id_content_router_pll, "field 'pllContentrouter'", PercentRelativeLayout.class);
    // One lookup serves both the fragment field and the click listener, so dlw42View and
    // mt42DlwView refer to the same view.
    view = Utils.findRequiredView(source, R.id.id_app_item_mt42_dlw, "field 'dlw42View' and method 'onViewClicked'");
    target.dlw42View = Utils.castView(view, R.id.id_app_item_mt42_dlw, "field 'dlw42View'", DeviceListItemWidget.class);
    mt42DlwView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been handled, so a fast double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve views call the same handler, so onViewClicked must tell them apart by the id
        // of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.wd_per_gps = Utils.findRequiredViewAsType(source, R.id.wd_permisson_gps, "field 'wd_per_gps'", PermissonGPSWidget.class);
    view = Utils.findRequiredView(source, R.id.id_app_item_odu_dlw, "field 'dlwMw513View' and method 'onViewClicked'");
    target.dlwMw513View = Utils.castView(view, R.id.id_app_item_odu_dlw, "field 'dlwMw513View'", DeviceListItemWidget.class);
    oduDlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and the views after it are bound for clicks only and get no field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_item_mt40k_dlw, "method 'onViewClicked'");
    mt40kDlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_item_mt40s_dlw, "method 'onViewClicked'");
    mt40sDlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_item_mt43_dlw, "method 'onViewClicked'");
    mt43DlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_item_mkn0_dlw, "method 'onViewClicked'");
    mkn0DlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_item_cpe_dlw, "method 'onViewClicked'");
    cpeDlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_item_tw30_dlw, "method 'onViewClicked'");
    tw30DlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_item_mw45_dlw, "method 'onViewClicked'");
    mw45DlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_item_mw63_dlw, "method 'onViewClicked'");
    mw63DlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_item_hh63_dlw, "method 'onViewClicked'");
    hh63DlwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frag_DeviceList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views from the released layout.
    target.prlTitleMkn0 = null;
    target.pllContentMkn0 = null;
    target.prlTitleRouter = null;
    target.pllContentrouter = null;
    target.dlw42View = null;
    target.wd_per_gps = null;
    target.dlwMw513View = null;

    // Removing each listener drops the anonymous listener, which holds the fragment, from the
    // view; the field is cleared only after its listener has been removed.
    mt42DlwView.setOnClickListener(null);
    mt42DlwView = null;
    oduDlwView.setOnClickListener(null);
    oduDlwView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    mt40kDlwView.setOnClickListener(null);
    mt40kDlwView = null;
    mt40sDlwView.setOnClickListener(null);
    mt40sDlwView = null;
    mt43DlwView.setOnClickListener(null);
    mt43DlwView = null;
    mkn0DlwView.setOnClickListener(null);
    mkn0DlwView = null;
    cpeDlwView.setOnClickListener(null);
    cpeDlwView = null;
    tw30DlwView.setOnClickListener(null);
    tw30DlwView = null;
    mw45DlwView.setOnClickListener(null);
    mw45DlwView = null;
    mw63DlwView.setOnClickListener(null);
    mw63DlwView = null;
    hh63DlwView.setOnClickListener(null);
    hh63DlwView = null;
  }
}
