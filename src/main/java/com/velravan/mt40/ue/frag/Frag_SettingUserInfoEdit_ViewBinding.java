/*
 * Connects the user-info edit screen's layout views to the fields of a Frag_SettingUserInfoEdit
 * and sends taps on the head picture, the two gender icons and the birthday, name and phone rows
 * to that fragment's handlers. The constructor does every lookup against one inflated root, and
 * the fragment's fields and handlers can be used only after it finishes. unbind undoes this by
 * clearing those fields and detaching every listener the constructor set. It may run once per
 * binding.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MarTitleWidget;
import com.velravan.mt40.widget.SelectDateWidget;
import com.velravan.mt40.widget.SelectSheetWidget;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_SettingUserInfoEdit_ViewBinding implements Unbinder {
  private Frag_SettingUserInfoEdit target;

  /**
   * Each view that gets a click listener is also kept here, so unbind can still reach it after the
   * fragment's fields are cleared. For rl_name and rl_phone these are the only references, because
   * the fragment has no fields for them.
   */
  private View ivHeadpicView;
  private View ivBoyView;
  private View ivGirlView;
  private View rlBirthdayView;
  private View rlNameView;
  private View rlPhoneView;

  /**
   * source is the inflated root, and every lookup searches its subtree. The required-view helpers
   * throw if an id is missing or the view has the wrong type, so a layout change that drops or
   * retypes one of these views fails here rather than later with a null field.
   */
  public Frag_SettingUserInfoEdit_ViewBinding(final Frag_SettingUserInfoEdit target, View source) {
    this.target = target;

    View view;
    target.marTitleWidget = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'marTitleWidget'", MarTitleWidget.class);
    // The description string goes into that error message, naming both the field and the click
    // method that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_headpic, "field 'ivHeadpic' and method 'onHeadpicClick'");
    target.ivHeadpic = Utils.castView(view, R.id.iv_headpic, "field 'ivHeadpic'", CircleImageView.class);
    ivHeadpicView = view;
    // The debouncing listener drops a second tap that arrives while one is still being handled, so
    // onHeadpicClick is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_boy, "field 'ivBoy' and method 'onBoyChoose'");
    target.ivBoy = Utils.castView(view, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
    ivBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoyChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_girl, "field 'ivGirl' and method 'onGirlChoose'");
    target.ivGirl = Utils.castView(view, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
    ivGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGirlChoose();
      }
    });
    // These views get a field but no click listener, so unbind only has to null them.
    target.spwPhoto = Utils.findRequiredViewAsType(source, R.id.spw_photo, "field 'spwPhoto'", SelectSheetWidget.class);
    target.swwBirthday = Utils.findRequiredViewAsType(source, R.id.sww_birthday, "field 'swwBirthday'", SelectDateWidget.class);
    target.tvNameDetail = Utils.findRequiredViewAsType(source, R.id.tv_name_detail, "field 'tvNameDetail'", TextView.class);
    target.tvBirthdayDetail = Utils.findRequiredViewAsType(source, R.id.tv_birthday_detail, "field 'tvBirthdayDetail'", TextView.class);
    target.tvPhoneDetail = Utils.findRequiredViewAsType(source, R.id.tv_phone_detail, "field 'tvPhoneDetail'", TextView.class);
    target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onBirthdayClick'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", PercentRelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
    target.tvStarName = Utils.findRequiredViewAsType(source, R.id.tv_star_name, "field 'tvStarName'", TextView.class);
    target.tvStarPhone = Utils.findRequiredViewAsType(source, R.id.tv_star_phone, "field 'tvStarPhone'", TextView.class);
    // This row is bound only for its click. The description names just the method because the
    // fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onNameClick'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onPhoneClick'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingUserInfoEdit target = this.target;
    // A second unbind throws. Reading the target into a local and clearing this.target first makes
    // the binding unusable even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the fragment's references to the views, so the fragment does not hold the old
    // view tree after unbind.
    target.marTitleWidget = null;
    target.ivHeadpic = null;
    target.ivBoy = null;
    target.ivGirl = null;
    target.spwPhoto = null;
    target.swwBirthday = null;
    target.tvNameDetail = null;
    target.tvBirthdayDetail = null;
    target.tvPhoneDetail = null;
    target.wdDeviceLoading = null;
    target.tvCenter = null;
    target.rlBirthday = null;
    target.tvStarName = null;
    target.tvStarPhone = null;

    // Each anonymous listener holds the final target passed to the constructor. Clearing the
    // listener breaks that link from the view back to the fragment.
    ivHeadpicView.setOnClickListener(null);
    ivHeadpicView = null;
    ivBoyView.setOnClickListener(null);
    ivBoyView = null;
    ivGirlView.setOnClickListener(null);
    ivGirlView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
  }
}
