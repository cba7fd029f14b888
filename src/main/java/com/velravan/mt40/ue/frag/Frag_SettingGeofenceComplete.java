/*
 * A completion screen whose back arrow, Done button and back press all use the same toFrag call to
 * Frag_SafeZoneList, passing this class both as the source and in the trailing Class array.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;

public class Frag_SettingGeofenceComplete extends RootFrag {

	@Override
	public int onInflateLayout() {
		return R.layout.mt40_frag_geofence_complete;
	}

	@Override
	public void onNexts(Object obj, View sender, String cmd) {

	}

	@Override
	public boolean onBackPresss() {
		onClickBack();
		return true;
	}

	@OnClick(R.id.iv_back)
	void onClickBack() {
		toFrag(getClass(), Frag_SafeZoneList.class, null, false, new Class[]{getClass()});
	}

	@OnClick(R.id.tv_done)
	void onClickDone() {
		toFrag(getClass(), Frag_SafeZoneList.class, null, false, new Class[]{getClass()});
	}
}
