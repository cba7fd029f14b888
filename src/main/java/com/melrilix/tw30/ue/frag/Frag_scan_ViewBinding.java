/*
 * Butter Knife binder for Frag_scan. It assigns the cancel text, help icon, ScanWidget and scan
 * tip from the inflated view, each by id and required type, and nulls those four fields in unbind.
 * unbind works once: it clears target first, so a second call throws IllegalStateException.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilix.tw30.R;
import com.melrilix.tw30.widget.ScanWidget;
import com.melrilix.tw30.widget.Tip_scan_Widget;

public class Frag_scan_ViewBinding implements Unbinder {
  private Frag_scan target;

  public Frag_scan_ViewBinding(Frag_scan target, View source) {
    this.target = target;

    // Frag_pairing uses the same cancel and help ids; each binder looks them up in its own
    // fragment's view.
    target.tvAddCancel = Utils.findRequiredViewAsType(source, R.id.tv_add_cancel, "field 'tvAddCancel'", TextView.class);
    target.ivAddHelp = Utils.findRequiredViewAsType(source, R.id.iv_add_help, "field 'ivAddHelp'", ImageView.class);
    target.swAdd = Utils.findRequiredViewAsType(source, R.id.sw_add, "field 'swAdd'", ScanWidget.class);
    target.tswAdd = Utils.findRequiredViewAsType(source, R.id.tsw_add, "field 'tswAdd'", Tip_scan_Widget.class);
  }

  @Override
  public void unbind() {
    Frag_scan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCancel = null;
    target.ivAddHelp = null;
    target.swAdd = null;
    target.tswAdd = null;
  }
}
