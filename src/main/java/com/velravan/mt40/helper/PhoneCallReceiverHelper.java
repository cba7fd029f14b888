/*
 * Receives a broadcast, reads the phone's current call state and tells one listener whether a call
 * is ringing.
 */
package com.velravan.mt40.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * 监听来电
 */
public class PhoneCallReceiverHelper extends BroadcastReceiver {
    private static final String TAG = "PhoneCallReceiverHelper";

    private OnPhoneCallListener onPhoneCallListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent itself is not read; the state is taken from TelephonyManager when the
        // broadcast arrives, so idle and off-hook both give false and only ringing gives true.
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        int callState = telephonyManager.getCallState();
        // With no listener set, the broadcast is ignored.
        if (onPhoneCallListener != null) {
            onPhoneCallListener.hasNewCall(callState == TelephonyManager.CALL_STATE_RINGING);
        }
    }

    public interface OnPhoneCallListener {
        void hasNewCall(boolean hasCall);
    }

    public void setOnOnPhoneCallListener(OnPhoneCallListener onPhoneCallListener) {
        this.onPhoneCallListener = onPhoneCallListener;
    }
}
