/*
 * Binds the RecyclerView of Frag_SettingChatHint and sends clicks on the title-bar back button to
 * onBackClick. unbind clears both.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_SettingChatHint_ViewBinding implements Unbinder {
  private Frag_SettingChatHint target;

  /**
   * Holds the back button so that unbind can remove its click listener.
   */
  private View view2131231145;

  public Frag_SettingChatHint_ViewBinding(final Frag_SettingChatHint target, View source) {
    this.target = target;

    View view;
    target.chatRcv = Utils.findRequiredViewAsType(source, R.id.chat_rcv, "field 'chatRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBackClick'");
    view2131231145 = view;
    // Debounced, so rapid repeat taps on back trigger navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingChatHint target = this.target;
    // Clearing target first makes any later unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRcv = null;

    view2131231145.setOnClickListener(null);
    view2131231145 = null;
  }
}
