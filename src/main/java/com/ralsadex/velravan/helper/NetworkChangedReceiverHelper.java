/*
 * Listens for network broadcasts, turns each into one of the CONS_* state codes through
 * NetworkUtil, and forwards the new state to RouterStatusHelper only when the previous broadcast
 * this receiver saw was CONS_CONNETING. A connecting state also sets the shared static
 * isNeedCheckWifi flag back to true.
 */
package com.ralsadex.velravan.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrilix.network.NetworkUtil;

public class NetworkChangedReceiverHelper extends BroadcastReceiver {
    public static boolean isNeedCheckWifi = true;
    public static final int CONS_CONNETING = 0;
    public static final int CONS_CONNECTED = 1;
    public static final int CONS_SUSPENDED = 2;
    public static final int CONS_DISCONNECTING = 3;
    public static final int CONS_DISCONNECTED = 4;
    public static final int CONS_UNKNOWN = 5;
    /**
     * -1 matches no CONS_* code, so the first broadcast after construction is never forwarded; it
     * only seeds lastState.
     */
    private int lastState = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = NetworkUtil.getNetworkState(intent);
        if (lastState == CONS_CONNETING) {
            RouterStatusHelper.getInstance().networkInfoChange(context, state);
        }
        lastState = state;
        if (state == CONS_CONNETING) {
            isNeedCheckWifi = true;
        }
    }
}
