/*
 * Links Frag_AddDeviceKid's fourteen view fields and eight click methods to views found under a
 * given root, and reverses this in unbind. Views that carry both a field and a handler are fetched
 * once with findRequiredView, then cast to the field's type. Views without a handler use
 * findRequiredViewAsType. The name and phone rows only get click handlers and have no fields. The
 * constructor stops with an exception if any required id is missing or has the wrong type.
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
import com.velravan.mt40.widget.SelectDateWidget;
import com.velravan.mt40.widget.SelectSheetWidget;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_AddDeviceKid_ViewBinding implements Unbinder {
  private Frag_AddDeviceKid target;

  /**
   * The eight view fields below are kept only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View tvDoneView;

  private View ivHeadpicView;

  private View ivBoyView;

  private View ivGirlView;

  private View rlBirthdayView;

  private View rlNameView;

  private View rlPhoneView;

  private View btTitlebarBackView;

  public Frag_AddDeviceKid_ViewBinding(final Frag_AddDeviceKid target, View source) {
    this.target = target;

    View view;
    // The tv_done view fills the field named tvNext and calls onDone on click. The field name and
    // the id differ, so a search by one name will not find the other.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvNext' and method 'onDone'");
    target.tvNext = Utils.castView(view, R.id.tv_done, "field 'tvNext'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headpic, "field 'ivHeadpic' and method 'onHeadpicClick'");
    target.ivHeadpic = Utils.castView(view, R.id.iv_headpic, "field 'ivHeadpic'", CircleImageView.class);
    ivHeadpicView = view;
    // Each clickable view gets a debouncing listener, so rapid repeat taps on one view fire its
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onHeadpicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_boy, "field 'ivBoy' and method 'onBoyChoose'");
    target.ivBoy = Utils.castView(view, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
    ivBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onBoyChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_girl, "field 'ivGirl' and method 'onGirlChoose'");
    target.ivGirl = Utils.castView(view, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
    ivGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onGirlChoose();
      }
    });
    // The photo sheet, date picker, detail labels, loading widget and title are bound as fields
    // only; none of them gets a click listener here.
    target.spwPhoto = Utils.findRequiredViewAsType(source, R.id.spw_photo, "field 'spwPhoto'", SelectSheetWidget.class);
    target.swwBirthday = Utils.findRequiredViewAsType(source, R.id.sww_birthday, "field 'swwBirthday'", SelectDateWidget.class);
    target.tvNameDetail = Utils.findRequiredViewAsType(source, R.id.tv_name_detail, "field 'tvNameDetail'", TextView.class);
    target.tvBirthdayDetail = Utils.findRequiredViewAsType(source, R.id.tv_birthday_detail, "field 'tvBirthdayDetail'", TextView.class);
    target.tvPhoneDetail = Utils.findRequiredViewAsType(source, R.id.tv_phone_detail, "field 'tvPhoneDetail'", TextView.class);
    target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The birthday row is both a PercentRelativeLayout field and a click source for
    // onBirthdayClick.
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onBirthdayClick'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", PercentRelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onBirthdayClick();
      }
    });
    target.tvStarName = Utils.findRequiredViewAsType(source, R.id.tv_star_name, "field 'tvStarName'", TextView.class);
    target.tvStarPhone = Utils.findRequiredViewAsType(source, R.id.tv_star_phone, "field 'tvStarPhone'", TextView.class);
    // rl_name and rl_phone are found without a type check because no field receives them; only
    // their click handlers are wired.
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onNameClick'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onPhoneClick'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onPhoneClick();
      }
    });
    // The title-bar back button has no field and just forwards clicks to onBack.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
    btTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_AddDeviceKid target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fourteen fields keeps the fragment from holding views after unbinding.
    target.tvNext = null;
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

    // Clearing each listener breaks the view-to-fragment reference that each anonymous listener
    // holds through target.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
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
    btTitlebarBackView.setOnClickListener(null);
    btTitlebarBackView = null;
  }
}
