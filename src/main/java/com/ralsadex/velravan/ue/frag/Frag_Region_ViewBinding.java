/*
 * Assigns the four views used by Frag_Region (location text, switch image, save text and back
 * button) from the layout by id, and unbind nulls them. Each lookup throws if the id is missing or
 * the view has another type, and a second unbind throws IllegalStateException.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;

public class Frag_Region_ViewBinding implements Unbinder {
  private Frag_Region target;

  public Frag_Region_ViewBinding(Frag_Region target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSwitch'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_save, "field 'tvSave'", TextView.class);
    target.btvBack = Utils.findRequiredViewAsType(source, R.id.bt_titlebar_back, "field 'btvBack'", Button.class);
  }

  @Override
  public void unbind() {
    Frag_Region target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.ivSwitch = null;
    target.tvSave = null;
    target.btvBack = null;
  }
}
