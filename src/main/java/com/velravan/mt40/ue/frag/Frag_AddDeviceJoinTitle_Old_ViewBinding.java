/*
 * Connects Frag_AddDeviceJoinTitle_Old to its layout for ButterKnife. The constructor looks up
 * each required view in the source view, stores it in the fragment's fields and attaches debounced
 * click listeners that call onNext, onHeadpicChoose or onBack. Each clickable view is also kept
 * here so that unbind can detach its listener. Unbind must run at most once and clears both the
 * fragment's fields and these references.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_AddDeviceJoinTitle_Old_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, and unbind uses that null to
   * detect a second call.
   */
  private Frag_AddDeviceJoinTitle_Old target;

  private View viewTvNext;

  private View viewSonHeadpic;

  private View viewDaughterHeadpic;

  private View viewOtherHeadpic;

  private View viewHusbandHeadpic;

  private View viewWifeHeadpic;

  private View viewTitlebarBack;

  public Frag_AddDeviceJoinTitle_Old_ViewBinding(Frag_AddDeviceJoinTitle_Old target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
    // castView checks that the found view is a TextView before it is assigned.
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_son_headpic, "field 'ivSonHeadpic' and method 'onHeadpicChoose'");
    target.ivSonHeadpic = Utils.castView(view, R.id.iv_son_headpic, "field 'ivSonHeadpic'", CircleImageView.class);
    viewSonHeadpic = view;
    // All five avatars share onHeadpicChoose and pass the clicked view, so the fragment tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadpicChoose(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daughter_headpic, "field 'ivDaughterHeadpic' and method 'onHeadpicChoose'");
    target.ivDaughterHeadpic = Utils.castView(view, R.id.iv_daughter_headpic, "field 'ivDaughterHeadpic'", CircleImageView.class);
    viewDaughterHeadpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadpicChoose(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_headpic, "field 'ivOtherHeadpic' and method 'onHeadpicChoose'");
    target.ivOtherHeadpic = Utils.castView(view, R.id.iv_other_headpic, "field 'ivOtherHeadpic'", CircleImageView.class);
    viewOtherHeadpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadpicChoose(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_husband_headpic, "field 'ivHusbandHeadpic' and method 'onHeadpicChoose'");
    target.ivHusbandHeadpic = Utils.castView(view, R.id.iv_husband_headpic, "field 'ivHusbandHeadpic'", CircleImageView.class);
    viewHusbandHeadpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadpicChoose(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wife_headpic, "field 'ivWifeHeadpic' and method 'onHeadpicChoose'");
    target.ivWifeHeadpic = Utils.castView(view, R.id.iv_wife_headpic, "field 'ivWifeHeadpic'", CircleImageView.class);
    viewWifeHeadpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadpicChoose(v);
      }
    });
    // These two views take no clicks, so they are only looked up by type and stored.
    target.edwTitle = Utils.findRequiredViewAsType(source, R.id.edw_title, "field 'edwTitle'", EditDialogWidget.class);
    target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
    // The back button has no field in the fragment; it is looked up only to attach the onBack
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
    viewTitlebarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_AddDeviceJoinTitle_Old target = this.target;
    // A second unbind fails because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields keeps it from holding views after the bindings are
    // removed.
    target.tvNext = null;
    target.ivSonHeadpic = null;
    target.ivDaughterHeadpic = null;
    target.ivOtherHeadpic = null;
    target.ivHusbandHeadpic = null;
    target.ivWifeHeadpic = null;
    target.edwTitle = null;
    target.wdDeviceLoading = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewSonHeadpic.setOnClickListener(null);
    viewSonHeadpic = null;
    viewDaughterHeadpic.setOnClickListener(null);
    viewDaughterHeadpic = null;
    viewOtherHeadpic.setOnClickListener(null);
    viewOtherHeadpic = null;
    viewHusbandHeadpic.setOnClickListener(null);
    viewHusbandHeadpic = null;
    viewWifeHeadpic.setOnClickListener(null);
    viewWifeHeadpic = null;
    viewTitlebarBack.setOnClickListener(null);
    viewTitlebarBack = null;
  }
}
