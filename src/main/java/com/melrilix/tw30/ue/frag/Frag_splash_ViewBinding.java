/*
 * Looks up each view the splash fragment binds by its id inside the given source view, casts it to
 * the field's type and stores it on the fragment; unbind later clears those same fields.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and its message names
 * the field. The binding keeps a reference to the fragment until unbind, and a second unbind
 * throws IllegalStateException.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilix.tw30.R;
import com.melrilix.tw30.widget.EarbudWidget;
import com.melrilix.tw30.widget.LoadingWidget;
import com.melrilix.tw30.widget.MarTextWidget;
import com.melrilix.tw30.widget.NoiseWidget;
import com.melrilix.tw30.widget.Tip_Update_Widget;
import com.melrilix.tw30.widget.Tip_delete_Widget;
import com.melrilix.tw30.widget.Tip_more_Widget;

public class Frag_splash_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses this to detect a repeated call.
   */
  private Frag_splash target;

  /**
   * Every bound field of Frag_splash is filled here, so source must be the root of the inflated
   * tw30_frag_splash layout before any of those fields are used.
   */
  public Frag_splash_ViewBinding(Frag_splash target, View source) {
    this.target = target;

    target.ivSplashBack = Utils.findRequiredViewAsType(source, R.id.iv_splash_back, "field 'ivSplashBack'", ImageView.class);
    target.tvSplashTitle = Utils.findRequiredViewAsType(source, R.id.tv_splash_title, "field 'tvSplashTitle'", MarTextWidget.class);
    target.ivSplashMore = Utils.findRequiredViewAsType(source, R.id.iv_splash_more, "field 'ivSplashMore'", ImageView.class);
    target.ivCaseBattery = Utils.findRequiredViewAsType(source, R.id.iv_splash_case_battery, "field 'ivCaseBattery'", ImageView.class);
    target.tvCaseBattery = Utils.findRequiredViewAsType(source, R.id.tv_splash_case_battery, "field 'tvCaseBattery'", TextView.class);
    target.ivPowerWarning = Utils.findRequiredViewAsType(source, R.id.iv_power_warning, "field 'ivPowerWarning'", ImageView.class);
    target.ewSplash = Utils.findRequiredViewAsType(source, R.id.ew_splash, "field 'ewSplash'", EarbudWidget.class);
    target.nwNoise = Utils.findRequiredViewAsType(source, R.id.nw_noise, "field 'nwNoise'", NoiseWidget.class);
    target.llChangeTouch = Utils.findRequiredViewAsType(source, R.id.ll_change_touch, "field 'llChangeTouch'", RelativeLayout.class);
    target.ivDectionBtn = Utils.findRequiredViewAsType(source, R.id.iv_dection_btn, "field 'ivDectionBtn'", ImageView.class);
    target.twMore = Utils.findRequiredViewAsType(source, R.id.tw_splash_more, "field 'twMore'", Tip_more_Widget.class);
    target.twUpdate = Utils.findRequiredViewAsType(source, R.id.tw_update, "field 'twUpdate'", Tip_Update_Widget.class);
    target.twDelete = Utils.findRequiredViewAsType(source, R.id.tw_delete, "field 'twDelete'", Tip_delete_Widget.class);
    target.lwSplash = Utils.findRequiredViewAsType(source, R.id.lw_splash, "field 'lwSplash'", LoadingWidget.class);
  }

  @Override
  public void unbind() {
    Frag_splash target = this.target;
    // target is nulled before the fields are cleared, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the fragment's references to the views once its view is
    // gone.
    target.ivSplashBack = null;
    target.tvSplashTitle = null;
    target.ivSplashMore = null;
    target.ivCaseBattery = null;
    target.tvCaseBattery = null;
    target.ivPowerWarning = null;
    target.ewSplash = null;
    target.nwNoise = null;
    target.llChangeTouch = null;
    target.ivDectionBtn = null;
    target.twMore = null;
    target.twUpdate = null;
    target.twDelete = null;
    target.lwSplash = null;
  }
}
