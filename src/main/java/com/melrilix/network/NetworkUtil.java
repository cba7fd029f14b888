/*
 * Static helpers that query the platform ConnectivityManager and WifiManager for connection state,
 * Wi-Fi state, signal strength, scan results and the current SSID. Each call resolves the system
 * service from the given Context and keeps no state. isWifiStrong builds on isWifiConnect.
 * getScanResult returns whatever the latest scan produced, and startScan only requests a new scan.
 * The other methods are independent single queries.
 */
package com.melrilix.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

/***
 * 设备的网络相关类
 */
public class NetworkUtil {
    /**
     * 获取ConnectivityManager
     *
     * @param context
     * @return
     */
    private static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 判断是否有网络
     */
    public static boolean isNetworkConnect(Context context) {
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        // On API 23 and above, a validated active network returns true at once. If that check
        // fails, the code still falls back to the legacy NetworkInfo test, so a connected but
        // unvalidated network can also yield true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities nw = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (nw != null && nw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                return true;
            }
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * WiFi是否已经打开
     */
    public static boolean isWifiEnable(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    /**
     * Wifi 是否连接上
     */
    public static boolean isWifiConnect(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkinfo.isConnected();
    }

    /**
     * 已连接Wifi的情况下, 判断WiFi信号强度是否大于等于3格;
     * 未连接Wifi时返回true
     *
     * @param context context
     * @return boolean 信号强度是否大于等于3格
     */
    public static boolean isWifiStrong(Context context) {
        // Starts as true, so a device without a Wi-Fi connection counts as strong; only a
        // connected link with a weak RSSI turns it false.
        boolean isStrong = true;

        if (isWifiConnect(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // RSSI is in dBm. -50 through -1 counts as four bars and -70 through -51 as three, and
            // both keep true. For example -65 stays true and -70 is the lowest value that passes,
            // while -75, -80 and any value of zero or above fall to a false branch.
            int wifiRSSI = wifiManager.getConnectionInfo().getRssi();
            if (wifiRSSI >= -50 && wifiRSSI < 0) { // Strength 4
            } else if (wifiRSSI >= -70 && wifiRSSI < -50) { // Strength 3
            } else if (wifiRSSI > -80 && wifiRSSI < -70) { // Strength 2
                isStrong = false;
            } else if (wifiRSSI > -100 && wifiRSSI < -80) { // Strength 1
                isStrong = false;
            } else { // Strength 0
                isStrong = false;
            }
        }

        return isStrong;
    }

    public static void openWifi(Activity context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            // Below API 29 the radio is switched on directly. From API 29 the system Wi-Fi
            // settings panel opens instead, with request code 1001, so the result reaches the
            // calling Activity's onActivityResult and Wi-Fi may still be off when this method
            // returns.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                wifiManager.setWifiEnabled(true);
            } else {
                final Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
                context.startActivityForResult(panelIntent,1001);
            }

        }
    }

    public static List<ScanResult> getScanResult(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Returns null when the service is unavailable, so callers must check for null as well as
        // for an empty list.
        if (wifiManager != null) {
            return wifiManager.getScanResults();
        }
        return null;
    }

    public static void startScan(Context context){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // This only requests a scan; results arrive later and are read through getScanResult.
        wifiManager.startScan();
    }

    /**
     * 获取网络连接类型
     * @param context
     * @return
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectMgr != null) {
            NetworkInfo networkInfo = connectMgr.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Returns a ConnectivityManager TYPE_* constant such as TYPE_WIFI, or -1 when
                // there is no service or no active network.
                return networkInfo.getType();
            }
        }
        return -1;
    }

    /**
     * 获取当前连接wifi的ssid
     *
     * @param mContext
     */
    public static String getWifiSSID(Context mContext) {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = "";
        ConnectivityManager connectManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo wifi = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The SSID is taken only while the Wi-Fi network is CONNECTED. Otherwise, or when the SSID
        // is null or empty, the literal "unknow" is returned.
        if (wifi.getState() == NetworkInfo.State.CONNECTED && wifiInfo.getSSID() != null) {
            ssid = wifiInfo.getSSID();
        }
        return TextUtils.isEmpty(ssid) ? "unknow" : ssid;
    }

    public static int getNetworkState(Intent intent) {
        // Reads the NetworkInfo extra under the key "networkInfo" from a broadcast intent and
        // returns the ordinal of its State. Callers compare the result against NetworkInfo.State
        // ordinals, and -1 means the extra was absent.
        NetworkInfo netInfo = intent.getParcelableExtra("networkInfo");
        if (netInfo != null) {
            return netInfo.getState().ordinal();
        } else {
            return -1;
        }
    }


}
