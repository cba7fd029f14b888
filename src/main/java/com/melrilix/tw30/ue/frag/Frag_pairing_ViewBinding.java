/*
 * Butter Knife binder for Frag_pairing. The constructor assigns the cancel text, help icon, list,
 * pairing tip and loading widget by id, each checked against its field's type. unbind sets the
 * same five fields back to null. Nothing else here releases them, so the fragment's view fields
 * stay set from construction until unbind.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilix.tw30.R;
import com.melrilix.tw30.widget.LoadingWidget;
import com.melrilix.tw30.widget.Tip_pairing_Widget;

public class Frag_pairing_ViewBinding implements Unbinder {
  private Frag_pairing target;

  public Frag_pairing_ViewBinding(Frag_pairing target, View source) {
    this.target = target;

    target.tvAddCancel = Utils.findRequiredViewAsType(source, R.id.tv_add_cancel, "field 'tvAddCancel'", TextView.class);
    target.ivAddHelp = Utils.findRequiredViewAsType(source, R.id.iv_add_help, "field 'ivAddHelp'", ImageView.class);
    target.rcvAdd = Utils.findRequiredViewAsType(source, R.id.rcv_add, "field 'rcvAdd'", RecyclerView.class);
    target.pwPairing = Utils.findRequiredViewAsType(source, R.id.pw_add_pairing, "field 'pwPairing'", Tip_pairing_Widget.class);
    target.lwAdd = Utils.findRequiredViewAsType(source, R.id.lw_add, "field 'lwAdd'", LoadingWidget.class);
  }

  @Override
  public void unbind() {
    Frag_pairing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind throw instead of running twice.
    this.target = null;

    target.tvAddCancel = null;
    target.ivAddHelp = null;
    target.rcvAdd = null;
    target.pwPairing = null;
    target.lwAdd = null;
  }
}
