/*
 * Runs OTAHelper under Robolectric through an anonymous subclass whose callbacks all do nothing.
 * The test starts an update for one MAC, empties the shadow application's record of stopped
 * services, then starts an update for a second MAC and expects a new stop to be recorded. Two
 * pieces of state are shared: the ShareUtils preferences, which hold the second device's version,
 * and the queue of stopped services. That queue is read oldest first, so the stops left by the
 * first start must be consumed before the check.
 */
package com.vellanor.xble.ota;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.cons.Cons;
import com.vellanor.xble.core.cons.TransMode;
import com.vellanor.xble.core.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracker firmware update's start: a start for another device stops the service of the one before. */
@RunWith(RobolectricTestRunner.class)
public class OTAHelperTest {

    @Test
    public void startForAnotherDeviceStopsTheRunningService() {
        Application app = RuntimeEnvironment.getApplication();
        // ShareUtils is initialised on the test application before the version is stored, so the
        // helper and the test use the same preferences.
        ShareUtils.init(app);
        // The key is Cons.SP_VERSION_PRE followed by the MAC ending in 02, and the stored 7 equals
        // the version both starts pass.
        ShareUtils.set(Cons.SP_VERSION_PRE + "AA:BB:CC:DD:EE:02", 7);
        OTAHelper helper = new OTAHelper(app, TransMode.NORMAL) {
            public void checkProcessFailed(BleException exception) {}
            public void fwError() {}
            public void cmdWriteFailed(BleException exception) {}
            public void process(float process) {}
            public void lowBattery() {}
            public void deviceLose() {}
            public void notifyFailed() {}
            public void connectFailedAuto(BleDevice bleDevice) {}
            public void connectFailedManual(BleDevice bleDevice) {}
            public void disconActivit(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt) {}
            public void disconUnknown(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt) {}
            public void bleIsUnable() {}
            public void GPSIsUnable() {}
            public void noService() {}
        };
        // First start, for the MAC ending in 01; the loop below drains whatever service stops it
        // records.
        helper.start("AA:BB:CC:DD:EE:01", "/none/first.zip", 7);
        // forget the stops that the first start made
        while (shadowOf(app).getNextStoppedService() != null) {
        }

        // the second device already holds version 7, so only its other MAC can stop the first device's service
        helper.start("AA:BB:CC:DD:EE:02", "/none/second.zip", 7);
        // getNextStoppedService returns the oldest unread stop or null, so a non-null value here
        // can only come from the second start.
        assertNotNull(shadowOf(app).getNextStoppedService());
        // The helper is stopped only after the assertion, so it runs only when the check passed.
        helper.stop();
    }
}
