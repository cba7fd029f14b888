/*
 * Test helpers that set up Robolectric's package, Bluetooth and location shadows so a
 * StandInEarbud turns up in LE scans and answers GATT connections, then launch the module's
 * MainActivity through the host's pending-intent extra. Call earbudNearby before open, so the
 * adapter state and scan result are ready when the activity starts. waitFor advances the main
 * looper between checks so work posted to it can finish. current returns the fragment shown in the
 * activity's container.
 */
package com.melrilix.tw30;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.hiber.hiber.RootMAActivity;
import com.melrilix.common.bean.PairingBean;
import com.melrilix.tw30.helper.CacheHelper;
import com.melrilix.tw30.ue.activity.MainActivity;
import com.ralsadex.standin.ble.StandInEarbud;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Puts a stand-in earbud near the phone under Robolectric and opens the earbud module on a screen. */
public class EarbudNearby {

    /**
     * Polls at most 150 times. Each round sleeps 20 ms of real time and then advances the main
     * looper by 100 ms of virtual time, so about 3 s real and 15 s virtual time pass at most. It
     * returns without failing on timeout, so callers assert afterwards.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The stand-in earbud advertising and accepting a GATT link; a paired one bonded, connected and stored as paired. */
    public static PairingBean earbudNearby(StandInEarbud ear, boolean paired) {
        Application app = RuntimeEnvironment.getApplication();
        // Declares BLE support, enables the adapter and turns on GPS and location, so checks on
        // these before scanning find them switched on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);

        BluetoothDevice device = adapter.getRemoteDevice(ear.getMac());
        // A paired earbud is marked connected and becomes the adapter's only bonded device; an
        // unpaired one has no bond.
        if (paired) {
            shadowOf(device).setConnected(true);
            shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        }
        // Runs when the app opens a GATT link to this device. It passes the app's callback through
        // the earbud's wrap, adds the earbud's service, allows notifications on its
        // characteristic, and only then reports the connection, so the service is in place when
        // the callback runs.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
            shadowGatt.setGattCallback(ear.wrap(shadowGatt.getGattCallback()));
            BluetoothGattService service = ear.service();
            shadowGatt.addDiscoverableService(service);
            shadowGatt.allowCharacteristicNotification(service.getCharacteristic(StandInEarbud.CHARACTERISTIC));
            shadowGatt.notifyConnection(ear.getMac());
        });

        // Adds one scan result made from the earbud's advertisement bytes, with RSSI -50 and
        // timestamp 0.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device,
                ScanRecord.parseFromBytes(ear.scanRecord()), -50, 0L));

        // The returned bean carries the MAC, the uid and the name "TW30 buds"; the dashboard later
        // shows that name as its title.
        PairingBean pairingBean = new PairingBean();
        pairingBean.setMac(ear.getMac());
        pairingBean.setUuid(ear.getUid());
        pairingBean.setDeviceName("TW30 buds");
        if (paired) CacheHelper.setDbEarBean(pairingBean); // a paired earbud has its row, stored when it was paired

        return pairingBean;
    }

    /** Opens the earbud module's MainActivity on that screen with that object, as the host does. */
    public static MainActivity open(String screen, Object extra) throws java.io.IOException {
        Application app = RuntimeEnvironment.getApplication();
        // the firmware checks reach the stand-in server, not the hosts that the code names
        System.setProperty("outside.hosts.url", "http://127.0.0.1:" + com.ralsadex.standin.server.StandInServer.start(0) + "/");
        String activity = MainActivity.class.getName();
        // Targets MainActivity by class name and carries the pending-intent extra built from
        // activity, screen and extra. setup() runs the lifecycle through resume, so the returned
        // activity is already showing.
        Intent intent = new Intent(activity);
        intent.setClassName(app, activity);
        intent.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue(activity, screen, extra));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    public static Fragment current(MainActivity activity) {
        // Gives null if the container holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container_tw30);
    }
}
