/*
 * Broadcast receiver that hands the "ss" extra of each received intent to one optional listener
 * and keeps no other state.
 */
package com.velravan.mt40.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听SIM卡状态变化 (SIM_STATE_CHANGED): reports the new state the broadcast carries ("ss").
 */
public class SimStateReceiverHelper extends BroadcastReceiver {

    private OnSimSwitchListener onSimSwitchListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set the broadcast is dropped; a missing "ss" extra reaches the listener
        // as null.
        if (onSimSwitchListener != null) {
            onSimSwitchListener.simSwitch(intent.getStringExtra("ss"));
        }
    }

    public interface OnSimSwitchListener {
        void simSwitch(String state);
    }

    public void setOnSimSwitchListener(OnSimSwitchListener onSimSwitchListener) {
        this.onSimSwitchListener = onSimSwitchListener;
    }
}
