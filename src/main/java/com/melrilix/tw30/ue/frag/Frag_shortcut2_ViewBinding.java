/*
 * Binds the fragment's view fields to views in its inflated layout and clears them again on
 * unbind. The constructor looks each field's id up in source and casts it to the declared widget
 * type; unbind nulls every field and the stored target.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilix.tw30.R;
import com.melrilix.tw30.widget.LeftWidget;
import com.melrilix.tw30.widget.RightWidget;
import com.melrilix.tw30.widget.SelectModeWidget;
import com.melrilix.tw30.widget.ShortcutTab2Widget;
import com.melrilix.tw30.widget.Tip_Assistant_Widget;
import com.melrilix.tw30.widget.Tip_DefaultAssistant_Widget;
import com.melrilix.tw30.widget.Tip_Hello_Widget;

public class Frag_shortcut2_ViewBinding implements Unbinder {
  private Frag_shortcut2 target;

  public Frag_shortcut2_ViewBinding(Frag_shortcut2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view has another type,
    // so the layout must hold all eight views.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_shortcut_back2, "field 'ivBack'", ImageView.class);
    target.swShortcutTab2 = Utils.findRequiredViewAsType(source, R.id.sw_shortcut_tab2, "field 'swShortcutTab2'", ShortcutTab2Widget.class);
    target.lwShortcutLeft2 = Utils.findRequiredViewAsType(source, R.id.lw_shortcut_left2, "field 'lwShortcutLeft2'", LeftWidget.class);
    target.rwShortcutRight2 = Utils.findRequiredViewAsType(source, R.id.rw_shortcut_right2, "field 'rwShortcutRight2'", RightWidget.class);
    target.nswNoiseMode2 = Utils.findRequiredViewAsType(source, R.id.nsw_noise_mode2, "field 'nswNoiseMode2'", SelectModeWidget.class);
    target.awDownAssistant = Utils.findRequiredViewAsType(source, R.id.aw_down_assistant, "field 'awDownAssistant'", Tip_Assistant_Widget.class);
    target.hwHelloGoogle = Utils.findRequiredViewAsType(source, R.id.hw_hello_google, "field 'hwHelloGoogle'", Tip_Hello_Widget.class);
    target.dwDefaultAssistant = Utils.findRequiredViewAsType(source, R.id.dw_default_assistant, "field 'dwDefaultAssistant'", Tip_DefaultAssistant_Widget.class);
  }

  @Override
  public void unbind() {
    Frag_shortcut2 target = this.target;
    // A second unbind finds target already null and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once unbound.
    target.ivBack = null;
    target.swShortcutTab2 = null;
    target.lwShortcutLeft2 = null;
    target.rwShortcutRight2 = null;
    target.nswNoiseMode2 = null;
    target.awDownAssistant = null;
    target.hwHelloGoogle = null;
    target.dwDefaultAssistant = null;
  }
}
