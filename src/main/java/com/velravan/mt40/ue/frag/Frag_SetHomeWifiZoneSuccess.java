/*
 * Shows the confirmation screen after a new Wi-Fi safe zone is saved; its done button, the only
 * action, leaves for the safe zone list.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;

public class Frag_SetHomeWifiZoneSuccess extends RootFrag {
    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_mkn0_frag_set_wifi_zone_success;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
    }

    @Override
    public void onNexts(Object obj, View view, String type) {

    }

    @Override
    public boolean onBackPresss() {
        return false;
    }

    /**
     * Bound to the done button; opens Frag_SafeZoneList with no payload.
     */
    @OnClick(R2.id.bt_sethomewifi_done)
    void done() {
        toFrag(getClass(), Frag_SafeZoneList.class, null, true);
    }
}
