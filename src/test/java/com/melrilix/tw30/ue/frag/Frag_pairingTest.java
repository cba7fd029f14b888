package com.melrilix.tw30.ue.frag;

import static com.melrilix.tw30.EarbudNearby.current;
import static com.melrilix.tw30.EarbudNearby.earbudNearby;
import static com.melrilix.tw30.EarbudNearby.open;
import static com.melrilix.tw30.EarbudNearby.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.tw30.R;
import com.melrilix.tw30.ue.activity.MainActivity;
import com.ralsadex.standin.ble.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Frag_pairingTest {

    @Test
    public void pairsANewEarbudFromTheScanList() throws Exception {
        StandInEarbud ear = new StandInEarbud("11:22:33:44:55:88", 3, "TW30", 90, 85, 75);
        Application app = RuntimeEnvironment.getApplication();
        earbudNearby(ear, false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the host's start scans for stored earbuds first, which starts the BLE layer
        boolean[] hostScan = new boolean[1];
        Tw30Helper.getHelper(app).setOnScan_ScanFinishListener(list -> hostScan[0] = true);
        Tw30Helper.getHelper(app).scan();
        waitFor(() -> hostScan[0]);
        MainActivity activity = open(Frag_scan.class.getName(), null);
        waitFor(() -> current(activity) instanceof Frag_pairing);
        assertTrue(String.valueOf(current(activity)), current(activity) instanceof Frag_pairing);
        RecyclerView list = activity.findViewById(R.id.rcv_add);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.tv_pairing).performClick();
        // the system pairs the earbud: the bond-state broadcasts that the app listens for
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ear.getMac());
        shadowOf(Looper.getMainLooper()).idle();
        for (int state : new int[]{BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED}) {
            shadowOf(device).setBondState(state);
            if (state == BluetoothDevice.BOND_BONDED) {
                shadowOf(device).setConnected(true);
                shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
            }
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> current(activity) instanceof Frag_splash);
        assertTrue(current(activity) instanceof Frag_splash);
        TextView tvCase = activity.findViewById(R.id.tv_splash_case_battery);
        waitFor(() -> tvCase.getText().toString().equals("75%"));
        assertEquals("75%", tvCase.getText().toString());
    }
}
