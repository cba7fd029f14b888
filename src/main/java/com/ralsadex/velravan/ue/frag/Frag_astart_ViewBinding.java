/*
 * Looks up Frag_astart's six buttons by id and assigns them to its fields. No click listeners are
 * set here, because Frag_astart attaches them itself in onNexts. unbind nulls the fields and
 * throws if called a second time.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;

public class Frag_astart_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeat unbind fail.
   */
  private Frag_astart target;

  public Frag_astart_ViewBinding(Frag_astart target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a Button.
    target.btToMt40 = Utils.findRequiredViewAsType(source, R.id.bt_toMt40, "field 'btToMt40'", Button.class);
    target.btToMKN0 = Utils.findRequiredViewAsType(source, R.id.bt_toMKN0, "field 'btToMKN0'", Button.class);
    target.btToMKN1 = Utils.findRequiredViewAsType(source, R.id.bt_toMKN1, "field 'btToMKN1'", Button.class);
    target.btToMt40Old = Utils.findRequiredViewAsType(source, R.id.bt_toMt40_old, "field 'btToMt40Old'", Button.class);
    target.btToCPE5G = Utils.findRequiredViewAsType(source, R.id.bt_toCPE5G, "field 'btToCPE5G'", Button.class);
    target.btToCTW30 = Utils.findRequiredViewAsType(source, R.id.bt_toTW30, "field 'btToCTW30'", Button.class);
  }

  @Override
  public void unbind() {
    Frag_astart target = this.target;
    // Guards against a double unbind before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btToMt40 = null;
    target.btToMKN0 = null;
    target.btToMKN1 = null;
    target.btToMt40Old = null;
    target.btToCPE5G = null;
    target.btToCTW30 = null;
  }
}
