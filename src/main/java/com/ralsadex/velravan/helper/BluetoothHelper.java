/*
 * Static wrappers that start and stop the VirtualLeashHelper singleton's service.
 */
package com.ralsadex.velravan.helper;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.melrilix.common.helper.VirtualLeashHelper;

/**
 * Function:启动bluetooth service helper
 */

public class BluetoothHelper {

    public static void startBluetoothService(FragmentActivity activity) {
        VirtualLeashHelper.getInstance().startVLService(activity, activity.getApplication());
    }


    /**
     * The context argument is unused; stopping acts only on the singleton.
     */
    public static void stopBluetoothService(Context context) {
        VirtualLeashHelper.getInstance().stop();
    }


}
