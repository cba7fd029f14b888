/*
 * Binds the inflated layout to the fragment's fields and click handlers. The constructor looks up
 * each view by id, assigns it to the matching field of the target and, for clickable views,
 * attaches a debounced listener that calls the handler method. Clickable views are also kept here
 * so unbind can detach their listeners and clear the fragment's view references; unbind may run
 * only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.SingleWheelWidget;

public class Frag_SettingSportSetting_ViewBinding implements Unbinder {
  private Frag_SettingSportSetting target;

  /**
   * Views that carry click listeners are kept so unbind can remove listeners that capture target.
   */
  private View viewWeight;

  private View viewHeight;

  private View viewActive;

  private View viewDone;

  private View viewBack;

  public Frag_SettingSportSetting_ViewBinding(final Frag_SettingSportSetting target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // Fails with a message naming the field if the id is missing from the layout or the view has a
    // different type.
    target.tvGoalDetail = Utils.findRequiredViewAsType(source, R.id.tv_sportsetting_goaldetail, "field 'tvGoalDetail'", TextView.class);
    target.tvGoalMin = Utils.findRequiredViewAsType(source, R.id.tv_sportsetting_min, "field 'tvGoalMin'", TextView.class);
    target.tvGoalMax = Utils.findRequiredViewAsType(source, R.id.tv_sportsetting_max, "field 'tvGoalMax'", TextView.class);
    target.sbGoal = Utils.findRequiredViewAsType(source, R.id.sb_sportsetting_goal, "field 'sbGoal'", SeekBar.class);
    // Found and cast in two steps because the same view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.rl_sportsetting_weight, "field 'sivWeight' and method 'onWeightClick'");
    target.sivWeight = Utils.castView(view, R.id.rl_sportsetting_weight, "field 'sivWeight'", Mt40SettingItemWidget.class);
    viewWeight = view;
    // Debounced so that rapid repeated taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sportsetting_height, "field 'sivHeight' and method 'onHeightClick'");
    target.sivHeight = Utils.castView(view, R.id.rl_sportsetting_height, "field 'sivHeight'", Mt40SettingItemWidget.class);
    viewHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeightClick();
      }
    });
    target.swwHeight = Utils.findRequiredViewAsType(source, R.id.sww_height, "field 'swwHeight'", SingleWheelWidget.class);
    target.swwWeight = Utils.findRequiredViewAsType(source, R.id.sww_weight, "field 'swwWeight'", SingleWheelWidget.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.iv_active, "field 'ivActive' and method 'onSwitch'");
    target.ivActive = Utils.castView(view, R.id.iv_active, "field 'ivActive'", ImageView.class);
    viewActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitch();
      }
    });
    target.ndlTips = Utils.findRequiredViewAsType(source, R.id.ndl_tips, "field 'ndlTips'", NormalDialogWidget.class);
    // Back and done have no field, only a listener, so just the view is kept.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onDone'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingSportSetting target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so it no longer holds destroyed views.
    target.tvGoalDetail = null;
    target.tvGoalMin = null;
    target.tvGoalMax = null;
    target.sbGoal = null;
    target.sivWeight = null;
    target.sivHeight = null;
    target.swwHeight = null;
    target.swwWeight = null;
    target.ldwLoading = null;
    target.ivActive = null;
    target.ndlTips = null;

    // Listeners are removed because they capture target.
    viewWeight.setOnClickListener(null);
    viewWeight = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewActive.setOnClickListener(null);
    viewActive = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
