/*
 * Binds MainActivity's view fields and click handlers to views found under a root view, and later
 * undoes that binding. The constructor looks up each id with Utils.findRequiredView or
 * findRequiredViewAsType and assigns the result to a field on the target. For six clickable views
 * it also installs a DebouncingOnClickListener that forwards to a target method, and it keeps
 * those six views in this object's fields. unbind nulls the target's fields, detaches the six
 * listeners and drops the stored views. It works once only: a second call throws
 * IllegalStateException.
 */
package com.velravan.mt40.ue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.ProtectWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * The six views with click listeners are stored here so that unbind can detach each listener;
   * skipView is the tv_skip view.
   */
  private View skipView;

  private View guideLayoutView;

  private View locationView;

  private View callView;

  private View chatView;

  private View moreView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field cast and a click listener.
    View view;
    // ButterKnife's required lookups throw when the id is missing from source, and the quoted text
    // names the field in that error. The AsType variant also checks the view's class.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // vLine and vBottomBar are typed as plain View, so no cast is made.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // The field vBottomBar comes from id pll_bottom; field names and ids do not always match, so
    // check the id when renaming.
    target.vBottomBar = Utils.findRequiredView(source, R.id.pll_bottom, "field 'vBottomBar'");
    target.ivGuideSport = Utils.findRequiredViewAsType(source, R.id.iv_guide_sport, "field 'ivGuideSport'", ImageView.class);
    target.tvGuideSport = Utils.findRequiredViewAsType(source, R.id.tv_guide_sport, "field 'tvGuideSport'", TextView.class);
    target.ivGuideHeartRate = Utils.findRequiredViewAsType(source, R.id.iv_guide_heartrate, "field 'ivGuideHeartRate'", ImageView.class);
    target.tvGuideHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_guide_heartrate, "field 'tvGuideHeartRate'", TextView.class);
    target.ivGuide2d3d = Utils.findRequiredViewAsType(source, R.id.iv_guide_2d_3d, "field 'ivGuide2d3d'", ImageView.class);
    target.tvGuide2d3d = Utils.findRequiredViewAsType(source, R.id.tv_guide_2d_3d, "field 'tvGuide2d3d'", TextView.class);
    target.ivGuidePhoneLocation = Utils.findRequiredViewAsType(source, R.id.iv_guide_phone_location, "field 'ivGuidePhoneLocation'", ImageView.class);
    target.tvGuidePhoneLocation = Utils.findRequiredViewAsType(source, R.id.tv_guide_phone_location, "field 'tvGuidePhoneLocation'", TextView.class);
    target.ivGuideLive = Utils.findRequiredViewAsType(source, R.id.iv_guide_live, "field 'ivGuideLive'", ImageView.class);
    target.tvGuideLive = Utils.findRequiredViewAsType(source, R.id.tv_guide_live, "field 'tvGuideLive'", TextView.class);
    target.ivGuideFootprint_admin = Utils.findRequiredViewAsType(source, R.id.iv_guide_footprint_admin, "field 'ivGuideFootprint_admin'", ImageView.class);
    target.tvGuideFootprint_admin = Utils.findRequiredViewAsType(source, R.id.tv_guide_footprint_admin, "field 'tvGuideFootprint_admin'", TextView.class);
    target.ivGuideFootprint_general = Utils.findRequiredViewAsType(source, R.id.iv_guide_footprint_general, "field 'ivGuideFootprint_general'", ImageView.class);
    target.tvGuideFootprint_general = Utils.findRequiredViewAsType(source, R.id.tv_guide_footprint_general, "field 'tvGuideFootprint_general'", TextView.class);
    target.tvGuideLocation = Utils.findRequiredViewAsType(source, R.id.tv_guide_location, "field 'tvGuideLocation'", TextView.class);
    target.ivGuideLocation = Utils.findRequiredViewAsType(source, R.id.iv_guide_location, "field 'ivGuideLocation'", ImageView.class);
    target.tvGuideRefresh = Utils.findRequiredViewAsType(source, R.id.tv_guide_refresh, "field 'tvGuideRefresh'", TextView.class);
    target.ivGuideRefresh = Utils.findRequiredViewAsType(source, R.id.iv_guide_refresh, "field 'ivGuideRefresh'", ImageView.class);
    // The view is found once, cast for the field and then given a listener; the description names
    // both the field and the method for lookup errors.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClickSkip'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    skipView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself after
    // the current click, so a rapid double tap reaches onClickSkip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
    // prlRootLayout is bound to the id prl_second_layout, not to a root-named id.
    target.prlRootLayout = Utils.findRequiredViewAsType(source, R.id.prl_second_layout, "field 'prlRootLayout'", PercentRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prl_guide_layout, "field 'prlGuideLayout' and method 'onClickGuideLayout'");
    target.prlGuideLayout = Utils.castView(view, R.id.prl_guide_layout, "field 'prlGuideLayout'", PercentRelativeLayout.class);
    guideLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuideLayout();
      }
    });
    // tvUnreadChat comes from id tv_unread, while tvUnreadCall uses tv_unread_call.
    target.tvUnreadChat = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnreadChat'", TextView.class);
    target.tvUnreadCall = Utils.findRequiredViewAsType(source, R.id.tv_unread_call, "field 'tvUnreadCall'", TextView.class);
    // These three lookups cast to the app's own widget classes; a layout that uses a different
    // view class for these ids fails at bind time.
    target.ndwUnPairWarn = Utils.findRequiredViewAsType(source, R.id.ndw_unpair_warn, "field 'ndwUnPairWarn'", NormalDialogWidget.class);
    target.wdProtect = Utils.findRequiredViewAsType(source, R.id.wd_protect, "field 'wdProtect'", ProtectWidget.class);
    target.simpleDialogWidget = Utils.findRequiredViewAsType(source, R.id.sdv_reminder, "field 'simpleDialogWidget'", SimpleDialogWidget.class);
    // The four pll_ entries are bound for clicks only: there is no target field, just a stored
    // view and a listener that calls the matching MainActivity method.
    view = Utils.findRequiredView(source, R.id.pll_location, "method 'onClickLocation'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.pll_call, "method 'onClickCall'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.pll_chat, "method 'onClickChat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.pll_more, "method 'onClickMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops holding the activity even if a later step fails.
    this.target = null;

    // Nulls every field set in the constructor so the activity keeps no view references after
    // unbind; any field added to the constructor needs a matching reset here.
    target.ivLocation = null;
    target.tvLocation = null;
    target.ivChat = null;
    target.tvChat = null;
    target.ivCall = null;
    target.tvCall = null;
    target.ivMore = null;
    target.tvMore = null;
    target.vLine = null;
    target.vBottomBar = null;
    target.ivGuideSport = null;
    target.tvGuideSport = null;
    target.ivGuideHeartRate = null;
    target.tvGuideHeartRate = null;
    target.ivGuide2d3d = null;
    target.tvGuide2d3d = null;
    target.ivGuidePhoneLocation = null;
    target.tvGuidePhoneLocation = null;
    target.ivGuideLive = null;
    target.tvGuideLive = null;
    target.ivGuideFootprint_admin = null;
    target.tvGuideFootprint_admin = null;
    target.ivGuideFootprint_general = null;
    target.tvGuideFootprint_general = null;
    target.tvGuideLocation = null;
    target.ivGuideLocation = null;
    target.tvGuideRefresh = null;
    target.ivGuideRefresh = null;
    target.tvSkip = null;
    target.prlRootLayout = null;
    target.prlGuideLayout = null;
    target.tvUnreadChat = null;
    target.tvUnreadCall = null;
    target.ndwUnPairWarn = null;
    target.wdProtect = null;
    target.simpleDialogWidget = null;

    // Each listener is removed from its stored view before that reference is dropped, so the view
    // no longer calls back into the activity.
    skipView.setOnClickListener(null);
    skipView = null;
    guideLayoutView.setOnClickListener(null);
    guideLayoutView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    callView.setOnClickListener(null);
    callView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
