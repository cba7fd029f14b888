package com.melrilix.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import com.ralsadex.standin.ble.StandInEarbud;
import com.symevik.fastble.data.BleDevice;
import com.vellanor.xble.ear.beans.BatteryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class Tw30HelperTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void scansConnectsAndReadsTheEarbudBattery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        StandInEarbud ear = new StandInEarbud("11:22:33:44:55:66", 1, "TW30", 80, 70, 60);
        BluetoothDevice device = adapter.getRemoteDevice(ear.getMac());
        shadowOf(device).setConnected(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
            shadowGatt.setGattCallback(ear.wrap(shadowGatt.getGattCallback()));
            BluetoothGattService service = ear.service();
            shadowGatt.addDiscoverableService(service);
            shadowGatt.allowCharacteristicNotification(service.getCharacteristic(StandInEarbud.CHARACTERISTIC));
            shadowGatt.notifyConnection(ear.getMac());
        });
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(ear.scanRecord()), -50, 0L));

        Tw30Helper helper = Tw30Helper.getHelper(app);
        List<String> found = new ArrayList<>();
        helper.setOnScan_ScanFinishListener(list -> {
            for (BleDevice bleDevice : list) found.add(bleDevice.getMac());
        });
        helper.scan();
        waitFor(() -> !found.isEmpty());
        assertEquals(Collections.singletonList(ear.getMac()), found);

        BatteryBean[] battery = new BatteryBean[1];
        boolean[] ready = new boolean[1];
        helper.setOnNotify_GetBatteryListener(bean -> battery[0] = bean);
        helper.setOnRoll_NotifySuccessListener(notify -> ready[0] = true);
        helper.register(ear.getMac(), ear.getUid());
        waitFor(() -> ready[0]);
        assertTrue(ready[0]);
        helper.send_req_battery_info();
        waitFor(() -> battery[0] != null);
        assertNotNull(battery[0]);
        assertEquals(80, battery[0].getLeftBatteryLevel());
        assertEquals(70, battery[0].getRightBatteryLevel());
        assertEquals(60, battery[0].getCaseBatteryLevel());
    }
}
