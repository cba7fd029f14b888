package com.ralsadex.velravan.helper;

import android.app.Activity;

import com.github.lorvolix.module.WifiDbModel;
import com.ralsadex.velravan.utils.WifiUtil;
import com.solderix.solderix.helper.GetModemSystemInfoHelper;

/**
 * Checks that the phone is on the Wi-Fi of the router asked for, and that this account holds it:
 * not on Wi-Fi, no router of ours answering, another or an unknown router, or the router itself.
 */
public class WifiHelper {

    /** The router that answers is not the one asked for. */
    public static final int CODE_OTHER_ROUTER = 0;
    /** The router that answers is not kept for this account. */
    public static final int CODE_NOT_BOUND = 1;

    private final Activity activity;
    private OnWifiNotTclListener onWifiNotTclListener;
    private OnWifiNotConnectListener onWifiNotConnectListener;
    private OnDeviceNotBindListener onDeviceNotBindListener;
    private OnDeviceBindSelfListener onDeviceBindSelfListener;

    public WifiHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param ssid the router's id (its IMEI) as the device list keeps it
     */
    public void checkIsValid(String ssid) {
        if (!WifiUtil.isWifiConnected(activity)) {
            if (onWifiNotConnectListener != null) {
                onWifiNotConnectListener.onWifiNotConnect();
            }
            return;
        }
        GetModemSystemInfoHelper helper = new GetModemSystemInfoHelper();
        helper.setOnGetSystemInfoFailListener(() -> {
            if (onWifiNotTclListener != null) {
                onWifiNotTclListener.onWifiNotTcl();
            }
        });
        helper.setOnGetSystemInfoSuccessListener(info -> {
            String imei = info.getIMEI();
            boolean bound = WifiDbModel.getInstance().getWifiBean(imei) != null;
            if (imei != null && imei.equals(ssid) && bound) {
                if (onDeviceBindSelfListener != null) {
                    onDeviceBindSelfListener.onDeviceBindSelf(imei);
                }
            } else if (onDeviceNotBindListener != null) {
                onDeviceNotBindListener.onDeviceNotBind(imei, bound ? CODE_OTHER_ROUTER : CODE_NOT_BOUND);
            }
        });
        helper.getSystemInfo();
    }

    public void setOnWifiNotTclListener(OnWifiNotTclListener onWifiNotTclListener) {
        this.onWifiNotTclListener = onWifiNotTclListener;
    }

    public void setOnWifiNotConnectListener(OnWifiNotConnectListener onWifiNotConnectListener) {
        this.onWifiNotConnectListener = onWifiNotConnectListener;
    }

    public void setOnDeviceNotBindListener(OnDeviceNotBindListener onDeviceNotBindListener) {
        this.onDeviceNotBindListener = onDeviceNotBindListener;
    }

    public void setOnDeviceBindSelfListener(OnDeviceBindSelfListener onDeviceBindSelfListener) {
        this.onDeviceBindSelfListener = onDeviceBindSelfListener;
    }

    public interface OnWifiNotTclListener {
        void onWifiNotTcl();
    }

    public interface OnWifiNotConnectListener {
        void onWifiNotConnect();
    }

    public interface OnDeviceNotBindListener {
        void onDeviceNotBind(String ssid, int code);
    }

    public interface OnDeviceBindSelfListener {
        void onDeviceBindSelf(String ssid);
    }
}
