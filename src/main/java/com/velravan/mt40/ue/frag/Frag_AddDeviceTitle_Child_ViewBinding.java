/*
 * Connects the identity-picker fragment's views to its fields: Next, nine picture views, the title
 * edit dialog, the quit dialog and the title-bar back button. Each is looked up in the given root
 * and cast to the field's type. Every clickable view gets a DebouncingOnClickListener, so a quick
 * burst of taps produces one handler call. All nine pictures share onHeadpicChoose and pass the
 * clicked view p0, which lets the fragment tell them apart by id and by reference. unbind reverses
 * all of this and may be called only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_AddDeviceTitle_Child_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Afterwards it is null, which marks the bindings as cleared.
   */
  private Frag_AddDeviceTitle_Child target;

  /**
   * Each clicked view is kept so unbind can remove its listener. backView is the only reference to
   * bt_titlebar_back, which has no field in the fragment.
   */
  private View tvNextView;
  private View fatherHeadpicView;
  private View motherHeadpicView;
  private View grandfatherHeadpicView;
  private View grandmotherHeadpicView;
  private View uncleHeadpicView;
  private View antyHeadpicView;
  private View brotherHeadpicView;
  private View sisterHeadpicView;
  private View otherHeadpicView;
  private View backView;

  public Frag_AddDeviceTitle_Child_ViewBinding(final Frag_AddDeviceTitle_Child target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying the description when tv_next is
    // missing, and castView throws if the view is not a TextView. A broken layout therefore fails
    // here, at bind time.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // The cast to CircleImageView matters because onHeadpicChoose ignores views of other types and
    // onNext compares selectImageView with these fields by reference.
    view = Utils.findRequiredView(source, R.id.iv_father_headpic, "field 'ivFatherHeadpic' and method 'onHeadpicChoose'");
    target.ivFatherHeadpic = Utils.castView(view, R.id.iv_father_headpic, "field 'ivFatherHeadpic'", CircleImageView.class);
    fatherHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 rather than a fixed view lets the single shared handler know which picture
        // was tapped.
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mother_headpic, "field 'ivMotherHeadpic' and method 'onHeadpicChoose'");
    target.ivMotherHeadpic = Utils.castView(view, R.id.iv_mother_headpic, "field 'ivMotherHeadpic'", CircleImageView.class);
    motherHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grandfather_headpic, "field 'ivGrandfatherHeadpic' and method 'onHeadpicChoose'");
    target.ivGrandfatherHeadpic = Utils.castView(view, R.id.iv_grandfather_headpic, "field 'ivGrandfatherHeadpic'", CircleImageView.class);
    grandfatherHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grandmother_headpic, "field 'ivGrandmotherHeadpic' and method 'onHeadpicChoose'");
    target.ivGrandmotherHeadpic = Utils.castView(view, R.id.iv_grandmother_headpic, "field 'ivGrandmotherHeadpic'", CircleImageView.class);
    grandmotherHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_uncle_headpic, "field 'ivUncleHeadpic' and method 'onHeadpicChoose'");
    target.ivUncleHeadpic = Utils.castView(view, R.id.iv_uncle_headpic, "field 'ivUncleHeadpic'", CircleImageView.class);
    uncleHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anty_headpic, "field 'ivAntyHeadpic' and method 'onHeadpicChoose'");
    target.ivAntyHeadpic = Utils.castView(view, R.id.iv_anty_headpic, "field 'ivAntyHeadpic'", CircleImageView.class);
    antyHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brother_headpic, "field 'ivBrotherHeadpic' and method 'onHeadpicChoose'");
    target.ivBrotherHeadpic = Utils.castView(view, R.id.iv_brother_headpic, "field 'ivBrotherHeadpic'", CircleImageView.class);
    brotherHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sister_headpic, "field 'ivSisterHeadpic' and method 'onHeadpicChoose'");
    target.ivSisterHeadpic = Utils.castView(view, R.id.iv_sister_headpic, "field 'ivSisterHeadpic'", CircleImageView.class);
    sisterHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    // The other picture is bound like the rest, but onHeadpicChoose branches on its id to open the
    // title dialog instead of highlighting it.
    view = Utils.findRequiredView(source, R.id.iv_other_headpic, "field 'ivOtherHeadpic' and method 'onHeadpicChoose'");
    target.ivOtherHeadpic = Utils.castView(view, R.id.iv_other_headpic, "field 'ivOtherHeadpic'", CircleImageView.class);
    otherHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    // The dialogs get no click bindings here; the fragment sets their listeners itself in
    // initView.
    target.edwTitle = Utils.findRequiredViewAsType(source, R.id.edw_title, "field 'edwTitle'", EditDialogWidget.class);
    target.wgQuit = Utils.findRequiredViewAsType(source, R.id.ndw_quit_dialog, "field 'wgQuit'", NormalDialogWidget.class);
    // The back button maps to onBack, the same method the fragment's back-press handling calls, so
    // both routes share one path.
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
    Frag_AddDeviceTitle_Child target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views once unbound. A handler that reached these
    // fields after unbinding would meet null.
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
    target.wgQuit = null;

    // Listeners are cleared before the references are dropped, so the views cannot call the
    // fragment's handlers after unbinding.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    fatherHeadpicView.setOnClickListener(null);
    fatherHeadpicView = null;
    motherHeadpicView.setOnClickListener(null);
    motherHeadpicView = null;
    grandfatherHeadpicView.setOnClickListener(null);
    grandfatherHeadpicView = null;
    grandmotherHeadpicView.setOnClickListener(null);
    grandmotherHeadpicView = null;
    uncleHeadpicView.setOnClickListener(null);
    uncleHeadpicView = null;
    antyHeadpicView.setOnClickListener(null);
    antyHeadpicView = null;
    brotherHeadpicView.setOnClickListener(null);
    brotherHeadpicView = null;
    sisterHeadpicView.setOnClickListener(null);
    sisterHeadpicView = null;
    otherHeadpicView.setOnClickListener(null);
    otherHeadpicView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
