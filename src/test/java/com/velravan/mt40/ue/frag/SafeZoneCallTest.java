package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.cyrero.locationlibrary.helper.MapRun;
import com.cyrero.locationlibrary.helper.PhoneGeocoder;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.core.DbHelper;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.ue.activity.CallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Watch screens that hear of their outcome from others: a zone added from the safe-zone list, the call tab's permission requests. */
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
    public void aCancelledPermissionRequestKeepsTheVideoCallClosed() throws Exception {
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("denied@home.example", "{\"device_id\":\"call05\",\"imei\":\"860000000000105\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Max\"}"), "Max");
        run.click(R.id.pll_call);
        assertTrue(run.waitFor(Frag_CallList.class, 5000));
        ShadowActivity watch = shadowOf(run.activity());
        // Camera, microphone and phone state not granted: the request comes back cancelled (empty results).
        WatchTabsTest.clickRow(run.pump(1000), R.id.rv_video_list, "Max").findViewById(R.id.pfl_video).performClick();
        assertEquals(Manifest.permission.CAMERA, watch.getLastRequestedPermission().requestedPermissions[0]);
        run.activity().onRequestPermissionsResult(watch.getLastRequestedPermission().requestCode, new String[0], new int[0]);
        run.pump(1000);
        assertFalse(run.activity() instanceof CallActivity);
    }
}
