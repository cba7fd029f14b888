package com.melrilix.fota.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OtherUtils {

    public static BluetoothAdapter getBLEAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * The audio profile (A2DP, then headset) the phone has connected, or -1 when none is.
     */
    public static int getConnectBt() {
        BluetoothAdapter adapter = getBLEAdapter();
        if (adapter == null || !adapter.isEnabled()) return -1;
        if (adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED) {
            return BluetoothProfile.A2DP;
        }
        if (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) {
            return BluetoothProfile.HEADSET;
        }
        return -1;
    }

    public static String getStrTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * A stream over the file, or null when the path is empty or the file cannot be opened.
     */
    public static FileInputStream getStreamByPath(String path) {
        if (path == null || path.isEmpty()) return null;
        try {
            return new FileInputStream(new File(path));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
