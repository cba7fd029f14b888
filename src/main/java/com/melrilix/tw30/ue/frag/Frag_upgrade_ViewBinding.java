/*
 * Binds the upgrade fragment's view fields to views found by id in the given root, and clears them
 * again on unbind. Each lookup goes through findRequiredViewAsType, which fails at bind time when
 * a view is absent or of another type instead of leaving a null field.
 */
package com.melrilix.tw30.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilix.tw30.R;
import com.melrilix.tw30.widget.ProcessBtnWidget;
import com.melrilix.tw30.widget.ProcessWidget;
import com.melrilix.tw30.widget.Tip_Stop_Widget;

public class Frag_upgrade_ViewBinding implements Unbinder {

  private Frag_upgrade target;

  public Frag_upgrade_ViewBinding(Frag_upgrade target, View source) {
    this.target = target;

    target.ivUpdatingBack = Utils.findRequiredViewAsType(source, R.id.iv_updating_back, "field 'ivUpdatingBack'", ImageView.class);
    target.pgWd = Utils.findRequiredViewAsType(source, R.id.pw_updating, "field 'pgWd'", ProcessWidget.class);
    target.tvCurrentCode = Utils.findRequiredViewAsType(source, R.id.tv_updating_current_code, "field 'tvCurrentCode'", TextView.class);
    target.rlLatestVersion = Utils.findRequiredViewAsType(source, R.id.rl_updating_last_version, "field 'rlLatestVersion'", RelativeLayout.class);
    target.tvLastCode = Utils.findRequiredViewAsType(source, R.id.tv_updating_last_code, "field 'tvLastCode'", TextView.class);
    target.pbtWd = Utils.findRequiredViewAsType(source, R.id.pbw_updating, "field 'pbtWd'", ProcessBtnWidget.class);
    target.stopWd = Utils.findRequiredViewAsType(source, R.id.stop_wd, "field 'stopWd'", Tip_Stop_Widget.class);
  }

  @Override
  public void unbind() {
    Frag_upgrade target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views.
    target.ivUpdatingBack = null;
    target.pgWd = null;
    target.tvCurrentCode = null;
    target.rlLatestVersion = null;
    target.tvLastCode = null;
    target.pbtWd = null;
    target.stopWd = null;
  }
}
