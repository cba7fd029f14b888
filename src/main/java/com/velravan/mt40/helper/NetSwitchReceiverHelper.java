/*
 * Broadcast receiver that reports network type changes. On each broadcast it asks NetworkUtils for
 * the current type and calls the listener only when that type differs from the last one reported.
 */
package com.velravan.mt40.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velravan.mt40.utils.NetworkUtils;

public class NetSwitchReceiverHelper extends BroadcastReceiver {
    /**
     * -100 is a starting value that lets the first reported type through. It is updated only while
     * a listener is set, so broadcasts received before setOnNetSwitchListener are not remembered.
     */
    private int mNetType = -100;
    private OnNetSwitchListener mOnNetSwitchListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mOnNetSwitchListener != null) {
            int netWorkType = NetworkUtils.getNetWorkType(context);
            if (mNetType != netWorkType) {
                mNetType = netWorkType;
                mOnNetSwitchListener.onNetSwitchType(netWorkType);
            }
        }
    }

    public void setOnNetSwitchListener(OnNetSwitchListener onNetSwitchListener) {
        this.mOnNetSwitchListener = onNetSwitchListener;
    }

    public interface OnNetSwitchListener {
        void onNetSwitchType(int netType);
    }
}
