/*
 * Reports whether Wi-Fi is switched on and whether a connection looks usable. isWifiConnected
 * first requires Wi-Fi to be enabled, then accepts a non-zero Wi-Fi IP address. Failing that, on
 * Android M and later, it checks whether the active network advertises internet capability.
 */
package com.ralsadex.velravan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class WifiUtil {

    //判断wifi是否处于打开状态
    public static boolean isWifiEnable(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    //返回网络是否有效
    public static boolean isWifiConnected(Context context) {
        if (!isWifiEnable(context))
            return false;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Missing connection info counts as address 0, which sends the check to the fallback.
        int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
        if (wifiManager.isWifiEnabled() && ipAddress != 0) {
            return true;
        } else {
            // The fallback inspects the active network of whatever transport it uses, not only
            // Wi-Fi.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(
                        network);
                // No active network, or no capabilities for it, means not connected; below M the
                // fallback always answers false.
                if (capabilities == null) {
                    return false;
                } else {
                    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
            } else
                return false;
        }
    }
}
