package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;

/**
 * Binds tv_copy_rigth to tvCopyRight. unbind() clears it, and a second unbind throws.
 */
public class Frag_splash_ViewBinding implements Unbinder {
  private Frag_splash target;

  public Frag_splash_ViewBinding(Frag_splash target, View source) {
    this.target = target;

    target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.tv_copy_rigth, "field 'tvCopyRight'", TextView.class);
  }

  @Override
  public void unbind() {
    Frag_splash target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCopyRight = null;
  }
}
