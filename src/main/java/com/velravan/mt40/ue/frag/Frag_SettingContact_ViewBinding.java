/*
 * Binds Frag_SettingContact to its layout: a contact list, a loading widget, an add-contact
 * widget, and the title-bar add and back buttons, whose taps call onClickAdd and onClickBack. The
 * constructor resolves every view by id and wires the two listeners. unbind nulls the fragment's
 * fields, detaches both listeners, and may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.AddContactWidget;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingContact_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which checks it to reject a repeated call.
   */
  private Frag_SettingContact target;

  private View btAddView;

  private View backView;

  public Frag_SettingContact_ViewBinding(final Frag_SettingContact target, View source) {
    this.target = target;

    View view;
    target.rvContactList = Utils.findRequiredViewAsType(source, R.id.rv_contact_list, "field 'rvContactList'", RecyclerView.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    // Fetched once as a plain View because the same view both fills the btAdd field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_add, "field 'btAdd' and method 'onClickAdd'");
    target.btAdd = Utils.castView(view, R.id.bt_titlebar_add, "field 'btAdd'", Button.class);
    btAddView = view;
    // Debounced so that taps arriving before the next frame after an accepted one are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.acwAddContcat = Utils.findRequiredViewAsType(source, R.id.acw_add_contact, "field 'acwAddContcat'", AddContactWidget.class);
    // Only a handler is bound here, so the view is not cast and no fragment field receives it.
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
    Frag_SettingContact target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContactList = null;
    target.ldwLoading = null;
    target.btAdd = null;
    target.acwAddContcat = null;

    // Removing the listeners drops the references that the anonymous classes hold to the fragment.
    btAddView.setOnClickListener(null);
    btAddView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
