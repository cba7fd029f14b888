/*
 * Attaches Frag_AddDeviceJoinPhone to its view. The constructor finds each bound view by id,
 * stores it in the fragment's field, and gives the next button, area label, back button and switch
 * button debouncing click listeners. Both the area label and the switch button call onPhoneArea.
 * Every clickable view is also kept in a field here so unbind can detach its listener.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_AddDeviceJoinPhone_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind, so calling unbind twice throws IllegalStateException.
	 */
	private Frag_AddDeviceJoinPhone target;

	private View view7f0a03ad;

	private View view7f0a012c;

	private View view7f0a00fd;

	private View view7f0a0149;

	public Frag_AddDeviceJoinPhone_ViewBinding(final Frag_AddDeviceJoinPhone target, View source) {
		this.target = target;

		View view;
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
		// tv_next is both a field and a click target, so the view is found once, cast for the
		// field and reused for the listener.
		view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
		target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
		view7f0a03ad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onNext();
			}
		});
		// Same pattern as tv_next: one lookup serves the tvArea field and the onPhoneArea click.
		view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onPhoneArea'");
		target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
		view7f0a012c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPhoneArea();
			}
		});
		target.tvTips = Utils.findRequiredViewAsType(source, R.id.addd_phone_tips, "field 'tvTips'", TextView.class);
		target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
		target.ndwQuit = Utils.findRequiredViewAsType(source, R.id.ndw_quit_dialog, "field 'ndwQuit'", NormalDialogWidget.class);
		target.ndwPhone = Utils.findRequiredViewAsType(source, R.id.ndw_phone_tips_dialog, "field 'ndwPhone'", NormalDialogWidget.class);
		view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
		view7f0a0149 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBack();
			}
		});
		// bt_switch has no field in the fragment; it is looked up only to route its clicks to
		// onPhoneArea.
		view = Utils.findRequiredView(source, R.id.bt_switch, "method 'onPhoneArea'");
		view7f0a00fd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPhoneArea();
			}
		});
	}

	@Override
	public void unbind() {
		Frag_AddDeviceJoinPhone target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind fail fast instead of nulling fields twice.
		this.target = null;

		target.etPhone = null;
		target.tvNext = null;
		target.tvArea = null;
		target.tvTips = null;
		target.wdDeviceLoading = null;
		target.ndwQuit = null;
		target.ndwPhone = null;

		// Each anonymous listener captured the final target, so detaching them releases the
		// fragment from the views.
		view7f0a03ad.setOnClickListener(null);
		view7f0a03ad = null;
		view7f0a012c.setOnClickListener(null);
		view7f0a012c = null;
		view7f0a0149.setOnClickListener(null);
		view7f0a0149 = null;
		view7f0a00fd.setOnClickListener(null);
		view7f0a00fd = null;
	}
}
