/*
 * Binds the home fragment's views and click handlers from an inflated layout, then releases them.
 * The constructor looks up each required view by id in the source tree, casts it and stores it in
 * a field of the fragment. It also gives nine views a debouncing click listener that forwards the
 * clicked view to the fragment's onViewClicked. Those nine views are kept here so unbind can
 * detach their listeners. unbind clears the fragment fields and the listeners and may be called
 * once; a second call throws.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.AlphaScrollView;
import com.example.slidedrawer.SlideDrawerLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.HomeRecyclerViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.ralsadex.velravan.widget.Tip_connect_Widget;
import com.ralsadex.velravan.widget.WifiOfflineWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.widget.UnpairWidget;

public class Frag_home_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value marks the bindings
   * as already released.
   */
  private Frag_home target;

  /**
   * Each of the following view fields is held only so unbind can remove the click listener it was
   * given.
   */
  private View viewHeadProfile;

  private View viewMenu;

  private View viewLocation;

  private View viewAddDevice;

  private View viewContactUs;

  private View viewAbout;

  private View viewCleanCache;

  private View viewDeleteAccount;

  private View viewPrlMenu;

  /**
   * Every lookup here is required. ButterKnife's Utils throws IllegalStateException, quoting the
   * description string, when an id is absent from source or the view has another type, so the
   * layout must contain all these ids.
   */
  public Frag_home_ViewBinding(final Frag_home target, View source) {
    this.target = target;

    target.sdlDrawer = Utils.findRequiredViewAsType(source, R.id.sdl_drawer, "field 'sdlDrawer'", SlideDrawerLayout.class);
    View view;
    // This view is both a field and a click target, so it is found once with a generic lookup and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_head_profile, "field 'ivMenuHeadProfile' and method 'onViewClicked'");
    target.ivMenuHeadProfile = Utils.castView(view, R.id.iv_head_profile, "field 'ivMenuHeadProfile'", CircleImageView.class);
    viewHeadProfile = view;
    // A click disables all debouncing listeners until a task posted to the main thread re-enables
    // them, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine listeners call the same method with the clicked view, so the fragment must tell
        // them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvMenuNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvMenuNickname'", TextView.class);
    target.tvMenuDecicesCount = Utils.findRequiredViewAsType(source, R.id.tv_decices_count, "field 'tvMenuDecicesCount'", TextView.class);
    target.ivMainHeadProfile = Utils.findRequiredViewAsType(source, R.id.civ_main_head_pic, "field 'ivMainHeadProfile'", CircleImageView.class);
    target.tvMainNickname = Utils.findRequiredViewAsType(source, R.id.tv_main_nickname, "field 'tvMainNickname'", TextView.class);
    target.tvMainDecicesCount = Utils.findRequiredViewAsType(source, R.id.tv_main_device_count, "field 'tvMainDecicesCount'", TextView.class);
    target.tvNoDevice = Utils.findRequiredViewAsType(source, R.id.iv_no_device, "field 'tvNoDevice'", TextView.class);
    // The location row is the second view kept both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'prlLocation' and method 'onViewClicked'");
    target.prlLocation = Utils.castView(view, R.id.rl_location, "field 'prlLocation'", PercentRelativeLayout.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvDevicesList = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'rvDevicesList'", HomeRecyclerViewWidget.class);
    target.wdHomeLoading = Utils.findRequiredViewAsType(source, R.id.wd_home_loading, "field 'wdHomeLoading'", LoadingWidget.class);
    target.wd_home_unpair = Utils.findRequiredViewAsType(source, R.id.wd_home_unpair, "field 'wd_home_unpair'", UnpairWidget.class);
    target.cleanWidget = Utils.findRequiredViewAsType(source, R.id.clean_unpair, "field 'cleanWidget'", NormalDialogWidget.class);
    target.alphaScrollView = Utils.findRequiredViewAsType(source, R.id.asv_home, "field 'alphaScrollView'", AlphaScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar, "field 'tvTitle'", TextView.class);
    target.prlTop = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'prlTop'", PercentRelativeLayout.class);
    target.tcwPairList = Utils.findRequiredViewAsType(source, R.id.tcw_pair_list, "field 'tcwPairList'", Tip_connect_Widget.class);
    target.wowWifiFail = Utils.findRequiredViewAsType(source, R.id.wow_wifi_connect_fail, "field 'wowWifiFail'", WifiOfflineWidget.class);
    target.ndwGps = Utils.findRequiredViewAsType(source, R.id.ndw_gps, "field 'ndwGps'", NormalDialogWidget.class);
    // From here on the views are bound only for clicks; the fragment gets no field for them, and
    // only this binding keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_adddevice, "method 'onViewClicked'");
    viewAddDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ply_contact_us, "method 'onViewClicked'");
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ply_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ply_delete_account, "method 'onViewClicked'");
    viewDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ply_clean_cache, "method 'onViewClicked'");
    viewCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_menu, "method 'onViewClicked'");
    viewPrlMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Frag_home target = this.target;
    // Guards against a second unbind, which would otherwise fail with a NullPointerException on
    // the view fields nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips even if a later step throws.
    this.target = null;

    // Only the fields this binding assigned are cleared, so the fragment keeps no references into
    // the released view tree.
    target.sdlDrawer = null;
    target.ivMenuHeadProfile = null;
    target.tvMenuNickname = null;
    target.tvMenuDecicesCount = null;
    target.ivMainHeadProfile = null;
    target.tvMainNickname = null;
    target.tvMainDecicesCount = null;
    target.tvNoDevice = null;
    target.prlLocation = null;
    target.rvDevicesList = null;
    target.wdHomeLoading = null;
    target.wd_home_unpair = null;
    target.cleanWidget = null;
    target.alphaScrollView = null;
    target.tvTitle = null;
    target.prlTop = null;
    target.tcwPairList = null;
    target.wowWifiFail = null;
    target.ndwGps = null;

    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment reachable; the view field is then dropped as well.
    viewHeadProfile.setOnClickListener(null);
    viewHeadProfile = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewAddDevice.setOnClickListener(null);
    viewAddDevice = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewDeleteAccount.setOnClickListener(null);
    viewDeleteAccount = null;
    viewCleanCache.setOnClickListener(null);
    viewCleanCache = null;
    viewPrlMenu.setOnClickListener(null);
    viewPrlMenu = null;
  }
}
