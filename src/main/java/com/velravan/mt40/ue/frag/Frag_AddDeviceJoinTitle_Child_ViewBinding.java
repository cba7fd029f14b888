/*
 * Connects the fragment's fields and click handlers to views under a root view. The constructor
 * finds each required view, casts it to the field's type and stores it in the target. Clickable
 * views get a debouncing listener that calls onNext, onHeadpicChoose or onBack, and a local
 * reference to each is kept. unbind reverses all of this: it nulls the target's fields and
 * detaches the listeners. It can succeed only once per instance.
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

public class Frag_AddDeviceJoinTitle_Child_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null to mark the binding as cleared.
   */
  private Frag_AddDeviceJoinTitle_Child target;

  /**
   * Clickable views kept here so unbind can detach their listeners after the target's fields are
   * nulled.
   */
  private View tvNextView;
  private View fatherView;
  private View motherView;
  private View grandfatherView;
  private View grandmotherView;
  private View uncleView;
  private View antyView;
  private View brotherView;
  private View sisterView;
  private View otherView;
  private View backView;

  public Frag_AddDeviceJoinTitle_Child_ViewBinding(final Frag_AddDeviceJoinTitle_Child target,
      View source) {
    this.target = target;

    // Reused for each lookup in turn.
    View view;
    // The description names the field and method, so a missing or wrongly typed view fails with a
    // message that points to what needs it.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a fast
    // double tap on next does not start two joins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_father_headpic, "field 'ivFatherHeadpic' and method 'onHeadpicChoose'");
    target.ivFatherHeadpic = Utils.castView(view, R.id.iv_father_headpic, "field 'ivFatherHeadpic'", CircleImageView.class);
    fatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so onHeadpicChoose can tell which avatar was tapped and
        // highlight it.
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mother_headpic, "field 'ivMotherHeadpic' and method 'onHeadpicChoose'");
    target.ivMotherHeadpic = Utils.castView(view, R.id.iv_mother_headpic, "field 'ivMotherHeadpic'", CircleImageView.class);
    motherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grandfather_headpic, "field 'ivGrandfatherHeadpic' and method 'onHeadpicChoose'");
    target.ivGrandfatherHeadpic = Utils.castView(view, R.id.iv_grandfather_headpic, "field 'ivGrandfatherHeadpic'", CircleImageView.class);
    grandfatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grandmother_headpic, "field 'ivGrandmotherHeadpic' and method 'onHeadpicChoose'");
    target.ivGrandmotherHeadpic = Utils.castView(view, R.id.iv_grandmother_headpic, "field 'ivGrandmotherHeadpic'", CircleImageView.class);
    grandmotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_uncle_headpic, "field 'ivUncleHeadpic' and method 'onHeadpicChoose'");
    target.ivUncleHeadpic = Utils.castView(view, R.id.iv_uncle_headpic, "field 'ivUncleHeadpic'", CircleImageView.class);
    uncleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anty_headpic, "field 'ivAntyHeadpic' and method 'onHeadpicChoose'");
    target.ivAntyHeadpic = Utils.castView(view, R.id.iv_anty_headpic, "field 'ivAntyHeadpic'", CircleImageView.class);
    antyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brother_headpic, "field 'ivBrotherHeadpic' and method 'onHeadpicChoose'");
    target.ivBrotherHeadpic = Utils.castView(view, R.id.iv_brother_headpic, "field 'ivBrotherHeadpic'", CircleImageView.class);
    brotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sister_headpic, "field 'ivSisterHeadpic' and method 'onHeadpicChoose'");
    target.ivSisterHeadpic = Utils.castView(view, R.id.iv_sister_headpic, "field 'ivSisterHeadpic'", CircleImageView.class);
    sisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    // The "other" avatar goes to the same handler, which opens the title dialog instead of
    // selecting it.
    view = Utils.findRequiredView(source, R.id.iv_other_headpic, "field 'ivOtherHeadpic' and method 'onHeadpicChoose'");
    target.ivOtherHeadpic = Utils.castView(view, R.id.iv_other_headpic, "field 'ivOtherHeadpic'", CircleImageView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    // These two views have no click handler, so they are looked up by type and not kept locally
    // for unbind.
    target.edwTitle = Utils.findRequiredViewAsType(source, R.id.edw_title, "field 'edwTitle'", EditDialogWidget.class);
    target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
    // The back button binds only a method; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_AddDeviceJoinTitle_Child target = this.target;
    // A second unbind, or one after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.ivFatherHeadpic = null;
    target.ivMotherHeadpic = null;
    target.ivGrandfatherHeadpic = null;
    target.ivGrandmotherHeadpic = null;
    target.ivUncleHeadpic = null;
    target.ivAntyHeadpic = null;
    target.ivBrotherHeadpic = null;
    target.ivSisterHeadpic = null;
    target.ivOtherHeadpic = null;
    target.edwTitle = null;
    target.wdDeviceLoading = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    fatherView.setOnClickListener(null);
    fatherView = null;
    motherView.setOnClickListener(null);
    motherView = null;
    grandfatherView.setOnClickListener(null);
    grandfatherView = null;
    grandmotherView.setOnClickListener(null);
    grandmotherView = null;
    uncleView.setOnClickListener(null);
    uncleView = null;
    antyView.setOnClickListener(null);
    antyView = null;
    brotherView.setOnClickListener(null);
    brotherView = null;
    sisterView.setOnClickListener(null);
    sisterView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
