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
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.tw30.R;
import com.melrilix.tw30.ue.activity.MainActivity;
import com.ralsadex.standin.ble.StandInEarbud;
import com.symevik.fastble.BleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Frag_pairingTest {

    /**
     * Tw30Helper's helper and BleManager outlive a case: the earbud stays connected and polled, and
     * both keep the first case's Application and Bluetooth adapter (with its scan results). Stop and
     * drop the link as the app does, then let the next case's host scan start them afresh.
     */
    @After
    public void forgetTheBleLayer() {
        Tw30Helper.getHelper(RuntimeEnvironment.getApplication()).stopRollAndDisconnect();
        BleManager.getInstance().destroy();
        ReflectionHelpers.setStaticField(Tw30Helper.class, "helper", null);
        ReflectionHelpers.setField(BleManager.getInstance(), "context", null);
    }

    @Test
    public void pairsANewEarbudFromTheScanList() throws Exception {
        StandInEarbud ear = new StandInEarbud("11:22:33:44:55:88", 3, "TW30", 90, 85, 75);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = tapPairOnTheScanList(ear, app);
        // the system pairs the earbud: the bond-state broadcasts that the app listens for
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ear.getMac());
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

    @Test
    public void aSecondDeviceLosingItsBondLeavesTheEarbudPairing() throws Exception {
        StandInEarbud ear = new StandInEarbud("11:22:33:44:55:89", 3, "TW30", 90, 85, 60);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = tapPairOnTheScanList(ear, app);
        // while the earbud pairs, another device of the phone loses its bond
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(other).setBondState(BluetoothDevice.BOND_NONE);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, other).putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
        shadowOf(Looper.getMainLooper()).idle();
        // the earbud's pairing goes on: no pairing-failed tip, the loading stays
        assertEquals(View.GONE, activity.findViewById(R.id.pw_add_pairing).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lw_add).getVisibility());
    }

    /** The earbud nearby, location granted, the host's scan done, Frag_scan opened: on Frag_pairing, taps Pair on the first row. */
    private static MainActivity tapPairOnTheScanList(StandInEarbud ear, Application app) throws Exception {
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
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
