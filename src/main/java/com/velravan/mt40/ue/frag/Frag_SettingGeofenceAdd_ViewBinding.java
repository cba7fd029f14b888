/*
 * Wires the geofence-add fragment's layout to the fragment. Each required view found in source is
 * assigned to a fragment field, and ten views get debouncing click listeners that forward to
 * handlers such as onClickAddress, onClickAdd, onClickDeleteAll and onClickPrecision. References
 * to those ten clicked views stay in this object so unbind can later detach their listeners. A
 * missing view or a wrong type makes the constructor fail through ButterKnife's Utils lookups,
 * whose description strings name the field or method in the error. unbind clears the twenty-four
 * fragment fields first, then removes each listener, and may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.ralsadex.xiaokeluo.GeofenceView;
import com.ralsadex.xiaokeluo.PrecisionGeofenceView;

public class Frag_SettingGeofenceAdd_ViewBinding implements Unbinder {
  private Frag_SettingGeofenceAdd target;

  /**
   * Each of these fields holds one clicked view; the constructor sets it, and unbind reads it to
   * remove that view's listener and then nulls it.
   */
  private View view7f0a0600;

  private View view7f0a02ee;

  private View view7f0a0101;

  private View view7f0a0624;

  private View view7f0a0504;

  private View view7f0a0503;

  private View view7f0a00e9;

  private View view7f0a04be;

  private View view7f0a04c3;

  private View view7f0a04bc;

  public Frag_SettingGeofenceAdd_ViewBinding(final Frag_SettingGeofenceAdd target, View source) {
    this.target = target;

    View view;
    target.ivProximity = Utils.findRequiredViewAsType(source, R.id.iv_proximity, "field 'ivProximity'", ImageView.class);
    target.tvProximity = Utils.findRequiredViewAsType(source, R.id.tv_proximity, "field 'tvProximity'", TextView.class);
    target.ivPolygon = Utils.findRequiredViewAsType(source, R.id.iv_polygon, "field 'ivPolygon'", ImageView.class);
    target.tvPolygon = Utils.findRequiredViewAsType(source, R.id.tv_polygon, "field 'tvPolygon'", TextView.class);
    target.ivPercision = Utils.findRequiredViewAsType(source, R.id.iv_percision, "field 'ivPercision'", ImageView.class);
    target.tvPercision = Utils.findRequiredViewAsType(source, R.id.tv_percision, "field 'tvPercision'", TextView.class);
    target.etNameValue = Utils.findRequiredViewAsType(source, R.id.et_name_value, "field 'etNameValue'", EditText.class);
    // The address text is both a field and a click target. The untyped lookup comes first so the
    // same View can be stored for listener removal, while castView checks that it is a TextView
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_address_value, "field 'tvAddressValue' and method 'onClickAddress'");
    target.tvAddressValue = Utils.castView(view, R.id.tv_address_value, "field 'tvAddressValue'", TextView.class);
    view7f0a0600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    target.gvArea = Utils.findRequiredViewAsType(source, R.id.gv_area, "field 'gvArea'", GeofenceView.class);
    target.sbRadius = Utils.findRequiredViewAsType(source, R.id.sb_radius, "field 'sbRadius'", SeekBar.class);
    // pllRadius, vMapLayout, vAddress and vMove are taken as plain Views without castView, so no
    // type check is made on them.
    target.pllRadius = Utils.findRequiredView(source, R.id.pll_radius, "field 'pllRadius'");
    target.tvRadiusStart = Utils.findRequiredViewAsType(source, R.id.tv_radius_start, "field 'tvRadiusStart'", TextView.class);
    target.tvRadiusEnd = Utils.findRequiredViewAsType(source, R.id.tv_radius_end, "field 'tvRadiusEnd'", TextView.class);
    target.tvRadiusValue = Utils.findRequiredViewAsType(source, R.id.tv_radius_value, "field 'tvRadiusValue'", TextView.class);
    target.vMapLayout = Utils.findRequiredView(source, R.id.frag_map, "field 'vMapLayout'");
    target.vAddress = Utils.findRequiredView(source, R.id.pfl_address, "field 'vAddress'");
    // The bottom bar is assigned to vBottom without a cast, and its click goes to onClickPl, the
    // same handler the delete layout below uses.
    view = Utils.findRequiredView(source, R.id.pll_bottom, "field 'vBottom' and method 'onClickPl'");
    target.vBottom = view;
    view7f0a02ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPl();
      }
    });
    target.vMove = Utils.findRequiredView(source, R.id.v_move, "field 'vMove'");
    // The view with id iv_add is stored in vSave and must be a TextView or a subclass of it, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'vSave' and method 'onClickAdd'");
    target.vSave = Utils.castView(view, R.id.iv_add, "field 'vSave'", TextView.class);
    view7f0a0101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.precisionGeofenceView = Utils.findRequiredViewAsType(source, R.id.gv_percision, "field 'precisionGeofenceView'", PrecisionGeofenceView.class);
    // This is the second view routed to onClickPl. doClick ignores its View argument, so the
    // handler cannot tell which of the two views was clicked.
    view = Utils.findRequiredView(source, R.id.pll_delete, "field 'plDelete' and method 'onClickPl'");
    target.plDelete = Utils.castView(view, R.id.pll_delete, "field 'plDelete'", PercentLinearLayout.class);
    view7f0a0624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPl();
      }
    });
    target.ndwTips = Utils.findRequiredViewAsType(source, R.id.ndw_tips, "field 'ndwTips'", NormalDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_all, "field 'btnDeleteAll' and method 'onClickDeleteAll'");
    target.btnDeleteAll = Utils.castView(view, R.id.btn_delete_all, "field 'btnDeleteAll'", TextView.class);
    view7f0a0504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_one, "field 'btnDeleteOne' and method 'onClickDeleteOne'");
    target.btnDeleteOne = Utils.castView(view, R.id.btn_delete_one, "field 'btnDeleteOne'", TextView.class);
    view7f0a0503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteOne();
      }
    });
    // The back, proximity, polygon and precision rows below are click targets only, with no
    // fragment field, so the binding's own view fields are their only stored references.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.pll_proximity, "method 'onClickProximity'");
    view7f0a04be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProximity();
      }
    });
    view = Utils.findRequiredView(source, R.id.pll_polygon, "method 'onClickPolygon'");
    view7f0a04c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPolygon();
      }
    });
    view = Utils.findRequiredView(source, R.id.pll_percision, "method 'onClickPrecision'");
    view7f0a04bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrecision();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingGeofenceAdd target = this.target;
    // Guards against a repeat unbind: the first call nulls the view fields below, so a second call
    // would otherwise fail on a null dereference rather than with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared before the listeners are detached; after this, the fragment
    // must not touch any bound view until a new binding is made.
    target.ivProximity = null;
    target.tvProximity = null;
    target.ivPolygon = null;
    target.tvPolygon = null;
    target.ivPercision = null;
    target.tvPercision = null;
    target.etNameValue = null;
    target.tvAddressValue = null;
    target.gvArea = null;
    target.sbRadius = null;
    target.pllRadius = null;
    target.tvRadiusStart = null;
    target.tvRadiusEnd = null;
    target.tvRadiusValue = null;
    target.vMapLayout = null;
    target.vAddress = null;
    target.vBottom = null;
    target.vMove = null;
    target.vSave = null;
    target.precisionGeofenceView = null;
    target.plDelete = null;
    target.ndwTips = null;
    target.btnDeleteAll = null;
    target.btnDeleteOne = null;

    // Removing each listener also drops the reference to target that the anonymous listener
    // captured, which the view would otherwise keep holding.
    view7f0a0600.setOnClickListener(null);
    view7f0a0600 = null;
    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
    view7f0a0624.setOnClickListener(null);
    view7f0a0624 = null;
    view7f0a0504.setOnClickListener(null);
    view7f0a0504 = null;
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a04be.setOnClickListener(null);
    view7f0a04be = null;
    view7f0a04c3.setOnClickListener(null);
    view7f0a04c3 = null;
    view7f0a04bc.setOnClickListener(null);
    view7f0a04bc = null;
  }
}
