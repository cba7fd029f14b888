/*
 * Butter Knife binder for Frag_faq. The constructor finds the help back icon by id and required
 * type and assigns it. unbind clears it and throws if called a second time.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilix.tw30.R;

public class Frag_faq_ViewBinding implements Unbinder {
  private Frag_faq target;

  public Frag_faq_ViewBinding(Frag_faq target, View source) {
    this.target = target;

    target.ivHelpBack = Utils.findRequiredViewAsType(source, R.id.iv_help_back, "field 'ivHelpBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    Frag_faq target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHelpBack = null;
  }
}
