/*
 * Connects Frag_SettingSleepSetting to its inflated layout: each required view is looked up in the
 * source hierarchy, cast to its field type and stored on the target, and clickable views get
 * debounced listeners that call a target method. The constructor does all binding in one pass, and
 * unbind undoes it. Every view that gets a listener is also kept in a view field here, so unbind
 * can detach the listener even when the fragment has no field for that view. A binding supports
 * exactly one unbind; a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.SleepTimeWheelWidget;

public class Frag_SettingSleepSetting_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null target as its "already cleared"
   * signal.
   */
  private Frag_SettingSleepSetting target;

  /**
   * Each view field below holds a view that received a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131230867;

  private View view2131230868;

  private View view2131230924;

  private View view2131230843;

  private View view2131231075;

  public Frag_SettingSleepSetting_ViewBinding(final Frag_SettingSleepSetting target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent from the source hierarchy or the
    // view has another type; the quoted text names the binding in that error.
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.twwTime = Utils.findRequiredViewAsType(source, R.id.tww_time, "field 'twwTime'", SleepTimeWheelWidget.class);
    // One lookup serves both the field and the click binding, so the view is found once here and
    // cast separately on the next line.
    view = Utils.findRequiredView(source, R.id.rl_bed_time, "field 'siwBedTime' and method 'onBedClick'");
    target.siwBedTime = Utils.castView(view, R.id.rl_bed_time, "field 'siwBedTime'", Mt40SettingItemWidget.class);
    view2131230867 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being dispatched, so fast double taps call onBedClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wake_time, "field 'siWakeTime' and method 'onWakeClick'");
    target.siWakeTime = Utils.castView(view, R.id.rl_wake_time, "field 'siWakeTime'", Mt40SettingItemWidget.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWakeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_active, "field 'ivActive' and method 'onClickActive'");
    target.ivActive = Utils.castView(view, R.id.iv_active, "field 'ivActive'", ImageView.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActive();
      }
    });
    // The tips dialog is bound as a field only; nothing here listens for its clicks.
    target.ndlTips = Utils.findRequiredViewAsType(source, R.id.ndl_tips, "field 'ndlTips'", NormalDialogWidget.class);
    // The title-bar back button has no field on the target; it is looked up only to attach the
    // onClickBack listener.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The tv_account view is bound only to run onDone when tapped.
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onDone'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingSleepSetting target = this.target;
    // The target is copied to a local and the field cleared before anything else, so a repeated
    // unbind fails here rather than partly clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the fragment from holding on to the view hierarchy after
    // unbind.
    target.ldwLoading = null;
    target.twwTime = null;
    target.siwBedTime = null;
    target.siWakeTime = null;
    target.ivActive = null;
    target.ndlTips = null;

    // Each anonymous listener captures the target, so removing it from the view breaks that
    // reference as well as stopping further callbacks.
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
  }
}
