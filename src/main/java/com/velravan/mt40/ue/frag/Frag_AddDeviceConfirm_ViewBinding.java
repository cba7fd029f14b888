/*
 * Connects Frag_AddDeviceConfirm to its inflated view. The constructor fills the loading widget
 * and quit dialog fields by id and gives the title-bar back button a debouncing listener that
 * calls onBack. unbind clears all of it.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_AddDeviceConfirm_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind, so a second unbind throws IllegalStateException.
	 */
	private Frag_AddDeviceConfirm target;

	/**
	 * Kept only so unbind can remove the back button's listener.
	 */
	private View view7f0a0149;

	public Frag_AddDeviceConfirm_ViewBinding(final Frag_AddDeviceConfirm target, View source) {
		this.target = target;

		View view;
		target.wdDeviceLoading = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'wdDeviceLoading'", LoadingWidget.class);
		target.ndwQuit = Utils.findRequiredViewAsType(source, R.id.ndw_quit_dialog, "field 'ndwQuit'", NormalDialogWidget.class);
		view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBack'");
		view7f0a0149 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBack();
			}
		});
	}

	@Override
	public void unbind() {
		Frag_AddDeviceConfirm target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.wdDeviceLoading = null;
		target.ndwQuit = null;

		// Removing the listener drops the anonymous class's captured reference to the fragment.
		view7f0a0149.setOnClickListener(null);
		view7f0a0149 = null;
	}
}
