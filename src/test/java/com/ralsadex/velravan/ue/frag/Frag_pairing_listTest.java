package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.core.DbHelper;
import com.hiber.tools.Sgg;
import com.melrilix.tw30.EarbudNearby;
import com.melrilix.tw30.widget.EarbudWidget;
import com.ralsadex.standin.ble.StandInEarbud;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Without an account: the start finds the bonded earbud and shows the pairing list; tapping it opens the earbud module. Also the stand-in earbud bonded with the phone and the tap on a list's earbud row, for the other earbud tests. */
@RunWith(RobolectricTestRunner.class)
public class Frag_pairing_listTest {

    static final String BT_NAME = "TCL MOVEAUDIO S600";

    /** The system has bonded and linked the stand-in earbud under its Bluetooth name; the app has no row for it yet. */
    static void bonded(StandInEarbud ear) {
        Application app = RuntimeEnvironment.getApplication();
        EarbudNearby.earbudNearby(ear, false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ear.getMac());
        shadowOf(device).setName(BT_NAME);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(device).setConnected(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
    }

    /** Waits for the list's earbud row. */
    static View earbudRow(AppRun run, int listId) throws Exception {
        View[] row = new View[1];
        run.waitUntil("the earbud listed", 20000, () -> {
            RecyclerView list = run.view(listId);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView name = list.getChildAt(c).findViewById(R.id.tv_name);
                if (name != null && BT_NAME.equals(name.getText().toString())) {
                    row[0] = list.getChildAt(c);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the list's earbud row and checks the module's dashboard shows the case battery. */
    static void tapEarbudAndSeeDashboard(AppRun run, int listId, String caseBattery) throws Exception {
        earbudRow(run, listId).performClick();
        assertTrue(run.waitFor(com.melrilix.tw30.ue.frag.Frag_splash.class, 15000));
        TextView tvCase = run.view(R.id.tv_splash_case_battery);
        run.waitUntil("the case battery " + caseBattery, 20000, () -> caseBattery.equals(tvCase.getText().toString()));
    }

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void earbudOnThePairingListOpensItsDashboard() throws Exception {
        // a user who has seen the guide and never signed in
        Sgg.getInstance(RuntimeEnvironment.getApplication()).putBoolean("GUIDE_FLAG", true);
        bonded(new StandInEarbud("11:22:33:44:55:99", 4, "TW30", 60, 65, 40));
        AppRun run = AppRun.start();
        assertTrue(run.waitFor(Frag_pairing_list.class, 20000));
        tapEarbudAndSeeDashboard(run, R.id.rcv_pairing_list, "40%");
        // the dashboard shows the earbud in the colour its uid carries (4, one-based: blue)
        EarbudWidget earbud = run.view(R.id.ew_splash);
        run.waitUntil("blue earbud", 10000, () -> earbud.ivLeftEar.getDrawable() != null
                && shadowOf(earbud.ivLeftEar.getDrawable()).getCreatedFromResId() == R.drawable.tw30_ear_blue_left);
    }
}
