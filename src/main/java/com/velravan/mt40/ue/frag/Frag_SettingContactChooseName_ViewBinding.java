/*
 * Binds Frag_SettingContactChooseName's views and clicks. The constructor finds rv_relate,
 * edw_name and tv_next in the source view and stores them in the fragment's fields. It wires
 * tv_next to onClickNext and bt_titlebar_back to onClickBack through DebouncingOnClickListener.
 * unbind undoes all of this, and can do so only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;

public class Frag_SettingContactChooseName_ViewBinding implements Unbinder {
  private Frag_SettingContactChooseName target;

  private View viewTitlebarBack;

  private View viewTvNext;

  public Frag_SettingContactChooseName_ViewBinding(Frag_SettingContactChooseName target,
      View source) {
    this.target = target;

    View view;
    target.rvRelate = Utils.findRequiredViewAsType(source, R.id.rv_relate, "field 'rvRelate'", RecyclerView.class);
    target.editDialogWidget = Utils.findRequiredViewAsType(source, R.id.edw_name, "field 'editDialogWidget'", EditDialogWidget.class);
    // tv_next is both a field and a click target, so the view found here is cast for the field and
    // also kept in viewTvNext for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClickNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext();
      }
    });
    // bt_titlebar_back has no field; its view is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewTitlebarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingContactChooseName target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRelate = null;
    target.editDialogWidget = null;
    target.tvNext = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTitlebarBack.setOnClickListener(null);
    viewTitlebarBack = null;
  }
}
