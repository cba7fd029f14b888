/*
 * Connects the views of Frag_AddDeviceTitle_Old to its fields and click methods, and undoes that
 * again. The constructor looks up each required view in source and casts it where a typed field
 * needs it. Every clickable view is stored in a field of its own and gets a
 * DebouncingOnClickListener that calls the fragment's handler. unbind must run at most once: it
 * clears the fragment's fields, then removes each stored listener so the views no longer point
 * back into the fragment.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_AddDeviceTitle_Old_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private Frag_AddDeviceTitle_Old target;

  /**
   * Each of these fields keeps one clicked view so unbind can detach its listener; views that take
   * no clicks are not kept.
   */
  private View view7f0c0142;

  private View view7f0c0114;

  private View view7f0c0162;

  private View view7f0c0148;

  private View view7f0c0110;

  private View view7f0c0144;

  private View view7f0c0121;

  private View view7f0c007a;

  /**
   * findRequiredView throws if an id is missing from source, so the layout must contain every view
   * listed here.
   */
  public Frag_AddDeviceTitle_Old_ViewBinding(Frag_AddDeviceTitle_Old target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0c0121 = view;
    // Debouncing drops a click that arrives before an earlier one has been let through, so a quick
    // double tap reaches onNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // All six head pictures forward the clicked view itself, which onHeadpicChoose uses to tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_husband_headpic, "field 'ivHusbandHeadpic' and method 'onHeadpicChoose'");
    target.ivHusbandHeadpic = Utils.castView(view, R.id.iv_husband_headpic, "field 'ivHusbandHeadpic'", CircleImageView.class);
    view7f0c0142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wife_headpic, "field 'ivWifeHeadpic' and method 'onHeadpicChoose'");
    target.ivWifeHeadpic = Utils.castView(view, R.id.iv_wife_headpic, "field 'ivWifeHeadpic'", CircleImageView.class);
    view7f0c0162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brother_headpic, "field 'ivBrotherHeadpic' and method 'onHeadpicChoose'");
    target.ivBrotherHeadpic = Utils.castView(view, R.id.iv_brother_headpic, "field 'ivBrotherHeadpic'", CircleImageView.class);
    view7f0c0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sister_headpic, "field 'ivSisterHeadpic' and method 'onHeadpicChoose'");
    target.ivSisterHeadpic = Utils.castView(view, R.id.iv_sister_headpic, "field 'ivSisterHeadpic'", CircleImageView.class);
    view7f0c0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_headpic, "field 'ivMyselfHeadpic' and method 'onHeadpicChoose'");
    target.ivMyselfHeadpic = Utils.castView(view, R.id.iv_myself_headpic, "field 'ivMyselfHeadpic'", CircleImageView.class);
    view7f0c0110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_headpic, "field 'ivOtherHeadpic' and method 'onHeadpicChoose'");
    target.ivOtherHeadpic = Utils.castView(view, R.id.iv_other_headpic, "field 'ivOtherHeadpic'", CircleImageView.class);
    view7f0c0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadpicChoose(p0);
      }
    });
    // These views take no clicks, so each is looked up and cast in one step and not stored.
    target.edwTitle = Utils.findRequiredViewAsType(source, R.id.edw_title, "field 'edwTitle'", EditDialogWidget.class);
    target.wgQuit = Utils.findRequiredViewAsType(source, R.id.ndw_quit_dialog, "field 'wgQuit'", NormalDialogWidget.class);
    target.pllMySelf = Utils.findRequiredViewAsType(source, R.id.ll_myself, "field 'pllMySelf'", PercentLinearLayout.class);
    // The back button has no field in the fragment; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
    view7f0c007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_AddDeviceTitle_Old target = this.target;
    // Reading target into a local and nulling the field first makes a repeated call fail at once
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.ivHusbandHeadpic = null;
    target.ivWifeHeadpic = null;
    target.ivBrotherHeadpic = null;
    target.ivSisterHeadpic = null;
    target.ivMyselfHeadpic = null;
    target.ivOtherHeadpic = null;
    target.edwTitle = null;
    target.wgQuit = null;
    target.pllMySelf = null;

    // The stored views are used here because the fragment fields were already set to null above.
    view7f0c0121.setOnClickListener(null);
    view7f0c0121 = null;
    view7f0c0142.setOnClickListener(null);
    view7f0c0142 = null;
    view7f0c0162.setOnClickListener(null);
    view7f0c0162 = null;
    view7f0c0114.setOnClickListener(null);
    view7f0c0114 = null;
    view7f0c0148.setOnClickListener(null);
    view7f0c0148 = null;
    view7f0c0110.setOnClickListener(null);
    view7f0c0110 = null;
    view7f0c0144.setOnClickListener(null);
    view7f0c0144 = null;
    view7f0c007a.setOnClickListener(null);
    view7f0c007a = null;
  }
}
