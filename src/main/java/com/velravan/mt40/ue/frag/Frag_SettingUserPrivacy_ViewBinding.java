/*
 * Connects the privacy screen's switch, dialog and loading widgets to a Frag_SettingUserPrivacy.
 * It sends taps on the kid-privacy notice row to onClick and taps on the title-bar back button to
 * onClickBack. unbind clears these fields and detaches both listeners, and it can run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.Mt40SettingSwitchItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingUserPrivacy_ViewBinding implements Unbinder {
  private Frag_SettingUserPrivacy target;

  /**
   * These two views are kept so unbind can detach their listeners. The back button has no field on
   * the fragment, so backView is its only reference.
   */
  private View sivKidPrivacyNoticeView;
  private View backView;

  public Frag_SettingUserPrivacy_ViewBinding(final Frag_SettingUserPrivacy target, View source) {
    this.target = target;

    View view;
    target.locationSiw = Utils.findRequiredViewAsType(source, R.id.location_siw, "field 'locationSiw'", Mt40SettingSwitchItemWidget.class);
    target.stepSiw = Utils.findRequiredViewAsType(source, R.id.step_siw, "field 'stepSiw'", Mt40SettingSwitchItemWidget.class);
    view = Utils.findRequiredView(source, R.id.siv_kid_privacy_notice, "field 'sivKidPrivacyNotice' and method 'onClick'");
    target.sivKidPrivacyNotice = Utils.castView(view, R.id.siv_kid_privacy_notice, "field 'sivKidPrivacyNotice'", Mt40SettingItemWidget.class);
    sivKidPrivacyNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ndwTips = Utils.findRequiredViewAsType(source, R.id.ndw_tips, "field 'ndwTips'", NormalDialogWidget.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    // This view is bound only for its click. The lookup still throws if bt_titlebar_back is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingUserPrivacy target = this.target;
    // A repeated unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationSiw = null;
    target.stepSiw = null;
    target.sivKidPrivacyNotice = null;
    target.ndwTips = null;
    target.ldwLoading = null;

    // The anonymous listeners capture the fragment. Clearing them stops the views from holding it
    // after unbind.
    sivKidPrivacyNoticeView.setOnClickListener(null);
    sivKidPrivacyNoticeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
