package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Intent;
import android.widget.TextView;

import com.cyrero.locationlibrary.helper.MapRun;
import com.cyrero.locationlibrary.helper.PhoneGeocoder;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.core.DbHelper;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.helper.JuphoonHelperService;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.juphoon.JCManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Watch screens that hear of their outcome from others: a zone added from the safe-zone list, the incoming call page's permission request. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PlayServicesPresent.class, PhoneGeocoder.class})
public class SafeZoneCallTest {

    @After
    public void stop() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void aZoneAddedFromTheSafeZoneListShowsInTheListOnReturn() throws Exception {
        PhoneGeocoder.know(48.8566, 2.3522, "Place de l'Hotel de Ville, Paris");
        AppRun run = WatchTabsTest.signIn("zone@home.example", MapRun.watch(""));
        MapRun.moveWatch(run, 48.8566, 2.3522);
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WatchTabsTest.openWatch(run, "Kid").click(R.id.pll_more);
        FragSettingTest.click(run, R.id.siv_geofence);
        assertTrue(FragSettingTest.shown(run, Frag_SafeZoneList.class));
        FragSettingTest.click(run.pump(1000), R.id.iv_add);
        assertTrue(FragSettingTest.shown(run, Frag_SettingGeofenceAdd.class));
        run.waitUntil("the watch's address", 20000, () -> FragSettingTest.<TextView>view(run, R.id.tv_address_value).getText().toString().contains("Hotel de Ville"));
        FragSettingTest.<TextView>view(run, R.id.et_name_value).setText("School");
        FragSettingTest.click(run, R.id.iv_add);
        assertTrue(FragSettingTest.shown(run.pump(1500), Frag_SettingGeofenceComplete.class));
        FragSettingTest.click(run, R.id.tv_done);
        assertTrue(FragSettingTest.shown(run, Frag_SafeZoneList.class));
        run.waitUntil("the new zone", 20000, () -> WatchTabsTest.texts(FragSettingTest.view(run, R.id.safe_list_geo)).contains("School"));
    }

    @Test
    public void anInterruptedPermissionRequestOnTheIncomingCallPageEndsTheCall() throws Exception {
        AppRun run = WatchTabsTest.signIn("ring@home.example", "{\"device_id\":\"call05\",\"imei\":\"860000000000105\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Max\"}");
        // the phone is locked (unlocked, Robolectric's keyguard calls the page's null dismiss callback); the watch calls:
        // the SDK rings, and Android runs the service that the app starts for it
        shadowOf(run.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        JCManager.getInstance().call.receive(CacheHelper.getWatchDeviceBeanList().get(0).getUid(), true);
        List<Intent> started = shadowOf(run.pump(500).app).getAllStartedServices();
        Robolectric.buildService(JuphoonHelperService.class, started.get(started.size() - 1)).create().startCommand(0, 1);
        assertTrue("the incoming call page", run.waitFor(Frag_CallContent.class, 8000));
        ShadowActivity call = shadowOf(run.activity());
        run.waitUntil("the camera question", 5000, () -> call.getLastRequestedPermission().requestedPermissions[1].equals(Manifest.permission.CAMERA));
        // Android interrupts the request: it is no longer open, and the answer has empty arrays
        run.answerPermissions(call.getLastRequestedPermission().requestCode, new String[0], new int[0]);
        run.waitUntil("the call page closed", 5000, () -> run.activity().isFinishing());
        assertEquals(run.app.getString(R.string.call_end), ShadowToast.getTextOfLatestToast());
        assertTrue(JCManager.getInstance().call.getCallItems().isEmpty());
    }
}
