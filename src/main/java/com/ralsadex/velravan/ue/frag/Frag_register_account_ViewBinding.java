/*
 * Connects the account-registration screen's views to fields of Frag_register_account and sends
 * every tap to its single onViewClicked method. The constructor runs once, against the inflated
 * root view. It fills the target's view fields, attaches a debouncing click listener to each
 * clickable view, and keeps its own reference to each of those views. unbind() then reverses this:
 * it nulls the target's fields and detaches every listener, and it may be called only once.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.SelectDateWidget;
import com.ralsadex.velravan.widget.SelectGenderWidget;
import com.ralsadex.velravan.widget.SelectSheetWidget;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_register_account_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null on unbind, and that is what later marks the
   * binding as already cleared.
   */
  private Frag_register_account target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind() can remove its
   * listener; the fragment itself never sees these references.
   */
  private View btDoneView;

  private View ivHeadPicView;

  private View rlNameView;

  private View rlGenderView;

  private View rlBirthdayView;

  private View tvChooseFromPhotoView;

  private View tvTakePhotoView;

  private View tvCancelView;

  private View btTitlebarBackView;

  public Frag_register_account_ViewBinding(final Frag_register_account target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is missing from the layout, or the view has the wrong
    // type, binding fails with an exception that quotes the given field description.
    target.civHeadPic = Utils.findRequiredViewAsType(source, R.id.civ_head_pic, "field 'civHeadPic'", CircleImageView.class);
    target.tvNameDetail = Utils.findRequiredViewAsType(source, R.id.tv_name_detail, "field 'tvNameDetail'", TextView.class);
    target.tvGenderDetail = Utils.findRequiredViewAsType(source, R.id.tv_gender_detail, "field 'tvGenderDetail'", TextView.class);
    target.tvBirthdayDetail = Utils.findRequiredViewAsType(source, R.id.tv_birthday_detail, "field 'tvBirthdayDetail'", TextView.class);
    target.vPhotoSelect = Utils.findRequiredViewAsType(source, R.id.spw_photo_select, "field 'vPhotoSelect'", SelectSheetWidget.class);
    target.vGenderSelect = Utils.findRequiredViewAsType(source, R.id.sgw_gender_select, "field 'vGenderSelect'", SelectGenderWidget.class);
    target.vBirthdaySelect = Utils.findRequiredViewAsType(source, R.id.sdw_birthday_select, "field 'vBirthdaySelect'", SelectDateWidget.class);
    target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
    target.tvEmailDetail = Utils.findRequiredViewAsType(source, R.id.tv_email_detail, "field 'tvEmailDetail'", TextView.class);
    target.emailRl = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'emailRl'", PercentRelativeLayout.class);
    target.tvRegionDetail = Utils.findRequiredViewAsType(source, R.id.tv_region_detail, "field 'tvRegionDetail'", TextView.class);
    // The done button plays two roles: it is exposed to the fragment as tvDone and it is also a
    // click source, so it is looked up once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.bt_done, "field 'tvDone'", TextView.class);
    btDoneView = view;
    // Every listener forwards the tapped view to the same onViewClicked, so the fragment must tell
    // the taps apart by view id. The debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The id iv_head_pic is wired for clicks only and gets no fragment field. It is a different id
    // from civ_head_pic, which is bound above as civHeadPic.
    view = Utils.findRequiredView(source, R.id.iv_head_pic, "method 'onViewClicked'");
    ivHeadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_from_photo, "method 'onViewClicked'");
    tvChooseFromPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "method 'onViewClicked'");
    tvTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    btTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second unbind() finds null and throws instead of
    // working on a released fragment.
    Frag_register_account target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeadPic = null;
    target.tvNameDetail = null;
    target.tvGenderDetail = null;
    target.tvBirthdayDetail = null;
    target.vPhotoSelect = null;
    target.vGenderSelect = null;
    target.vBirthdaySelect = null;
    target.wdDeviceLoading = null;
    target.tvEmailDetail = null;
    target.emailRl = null;
    target.tvRegionDetail = null;
    target.tvDone = null;
    target.tvTips = null;

    // Listeners are detached before each reference is dropped, so the views no longer hold
    // anonymous classes that capture the fragment.
    btDoneView.setOnClickListener(null);
    btDoneView = null;
    ivHeadPicView.setOnClickListener(null);
    ivHeadPicView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    tvChooseFromPhotoView.setOnClickListener(null);
    tvChooseFromPhotoView = null;
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btTitlebarBackView.setOnClickListener(null);
    btTitlebarBackView = null;
  }
}
