/*
 * Covers watch screens whose outcome arrives from elsewhere: a zone added and then listed, wifi
 * zones saved after a failed attempt, and call pages that end when a permission request is
 * interrupted or the server refuses the call's notice. For the wifi tests, openWifiZones signs in
 * a watch whose settings hold the given zones and whose wifi list shows NetA and NetB. addWifiZone
 * builds on it to open a new zone's network page, saveOffline makes one save fail by stopping the
 * server, and wifiZones reads the watch's settings back. stop() clears the database and
 * process-wide static state, because they outlive each test.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.cyrero.locationlibrary.helper.MapRun;
import com.cyrero.locationlibrary.helper.PhoneGeocoder;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.core.DbHelper;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.language.RootApp;
import com.ralsadex.standin.server.StandInServer;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Watch screens that hear of their outcome from others: a zone added from the safe-zone list, the incoming call page's permission request, an outgoing call's refused notice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PlayServicesPresent.class, PhoneGeocoder.class})
public class SafeZoneCallTest {

    @After
    public void stop() {
        AppRun.stop();
        // Drops every table, so the next test's sign-in starts from an empty database.
        DbHelper.getInstance().deleteAllTable();
        // a switch and the open pages (a call page left finishing) of the app's process, which each test starts afresh
        Frag_SafeZoneList.isOpenWifiSafeZone = false;
        RootApp.activities.clear();
    }

    @Test
    public void aZoneAddedFromTheSafeZoneListShowsInTheListOnReturn() throws Exception {
        PhoneGeocoder.know(48.8566, 2.3522, "Place de l'Hotel de Ville, Paris");
        AppRun run = WatchTabsTest.signIn("zone@home.example", MapRun.watch(""));
        // The watch is moved to the coordinates the geocoder shadow knows, so the editor's address
        // can resolve.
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
        // The pump gives the save time to complete before the completion screen is checked.
        assertTrue(FragSettingTest.shown(run.pump(1500), Frag_SettingGeofenceComplete.class));
        FragSettingTest.click(run, R.id.tv_done);
        assertTrue(FragSettingTest.shown(run, Frag_SafeZoneList.class));
        // Back on the list, the new zone's name must appear among the texts of safe_list_geo.
        run.waitUntil("the new zone", 20000, () -> WatchTabsTest.texts(FragSettingTest.view(run, R.id.safe_list_geo)).contains("School"));
    }

    /** The watch's wifi safe zones (opened by ten taps on the More tab's title), the watch seeing NetA and NetB. */
    static AppRun openWifiZones(String email, String zones) throws Exception {
        // zones is spliced into the settings JSON just before "mode", so it must be empty or end
        // with a comma, for example "\"wifi_safezone\":[...],"; the wifi_list supplies the two
        // networks the pages offer.
        AppRun run = WatchTabsTest.signIn(email, "{\"device_id\":\"wz01\",\"imei\":\"860000000000301\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Kid\","
                + "\"settings\":{" + zones + "\"mode\":\"normal\",\"features_switch\":{}},"
                + "\"properties\":{\"wifi_list_time\":9999999999,\"wifi_list\":[{\"ssid\":\"NetA\",\"encryption\":2},{\"ssid\":\"NetB\",\"encryption\":2}]}}");
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        WatchTabsTest.openWatch(run, "Kid").click(R.id.pll_more);
        assertTrue(FragSettingTest.shown(run, Frag_Setting.class));
        for (int i = 0; i < 10; i++) {
            FragSettingTest.click(run, R.id.tv_title_frag_setting);
        }
        FragSettingTest.click(run, R.id.siv_geofence);
        assertTrue(FragSettingTest.shown(run, Frag_SafeZoneList.class));
        // The pump gives the list time to load before it is returned.
        return run.pump(1000);
    }

    static String wifiZones(AppRun run) throws Exception {
        return AppRun.http(run.serverUrl + "device/wz01/settings", "GET", null, CacheDbHelper.getUserDbModel().getToken());
    }

    /** A new wifi zone of a watch that has none: its page with the networks the watch sees. */
    static AppRun addWifiZone(String email) throws Exception {
        AppRun run = openWifiZones(email, "");
        FragSettingTest.click(run, R.id.tv_add);
        FragSettingTest.click(run.pump(500), R.id.select_wifi_zone);
        assertTrue(FragSettingTest.shown(run, Frag_SetWifiZoneList.class));
        // Returns once NetB is listed, so callers can pick rows straight away.
        return run.waitUntil("the networks", 20000, () -> FragSettingTest.rowTexts(run, R.id.rv_sethomewifi_list).contains("NetB"));
    }

    /** Save tapped while the phone has lost its connection, which then comes back: the form shows again. */
    static void saveOffline(AppRun run) throws Exception {
        int port = Integer.parseInt(run.serverUrl.replaceAll(".*:(\\d+)/", "$1"));
        StandInServer.stop();
        FragSettingTest.click(run, R.id.wifi_save);
        // The save is over, failed, once its loading view is GONE; only then does the server come
        // back.
        run.waitUntil("the form again", 20000, () -> FragSettingTest.view(run, R.id.wifi_save_loading).getVisibility() == View.GONE);
        StandInServer.start(port);
    }

    @Test
    public void anEditedWifiZoneTakesTheLastNetworkTheWatchSees() throws Exception {
        AppRun run = openWifiZones("wifi@home.example", "\"wifi_safezone\":[{\"name\":\"Home\",\"ssid\":\"NetA\",\"active\":false}],");
        // The existing Home zone on NetA opens for editing from its row.
        FragSettingTest.row(run, R.id.safe_list_wifi, 0).findViewById(R.id.prl_content).performClick();
        assertTrue(FragSettingTest.shown(run, Frag_SetWifiZoneList.class));
        run.waitUntil("the networks", 20000, () -> FragSettingTest.rowTexts(run, R.id.rv_sethomewifi_list).contains("NetB"));
        // Row 1 is NetB, the second network listed; row 2 (used in another test) opens the
        // typed-in network page.
        FragSettingTest.clickRow(run, R.id.rv_sethomewifi_list, 1);
        FragSettingTest.click(run, R.id.wifi_save);
        run.waitUntil("the zone on NetB", 20000, () -> wifiZones(run).contains("\"ssid\":\"NetB\""));
    }

    @Test
    public void aWifiZoneWhoseSaveFailedIsSavedOnTheRetry() throws Exception {
        AppRun run = addWifiZone("retry@home.example");
        FragSettingTest.<TextView>view(run, R.id.et_name_value).setText("Gran");
        FragSettingTest.clickRow(run, R.id.rv_sethomewifi_list, 1);
        saveOffline(run);
        // The second save goes out with the server back up and must store the zone named Gran.
        FragSettingTest.click(run, R.id.wifi_save);
        run.waitUntil("the zone on the server", 20000, () -> wifiZones(run).contains("\"name\":\"Gran\""));
    }

    @Test
    public void aWifiZoneTypedInWhoseSaveFailedIsSavedOnTheRetry() throws Exception {
        AppRun run = addWifiZone("other@home.example");
        FragSettingTest.clickRow(run, R.id.rv_sethomewifi_list, 2);
        assertTrue(FragSettingTest.shown(run, Frag_SetWifiZoneOther.class));
        FragSettingTest.<TextView>view(run, R.id.wifi_other_input).setText("Hidden");
        FragSettingTest.<TextView>view(run, R.id.et_name_value).setText("Gran");
        saveOffline(run);
        FragSettingTest.click(run, R.id.wifi_save);
        // Here the success page is awaited first, and the server is then checked once without
        // polling.
        assertTrue(FragSettingTest.shown(run, Frag_SetHomeWifiZoneSuccess.class));
        assertTrue(wifiZones(run).contains("\"ssid\":\"Hidden\""));
    }

    @Test
    public void anInterruptedPermissionRequestOnTheIncomingCallPageEndsTheCall() throws Exception {
        AppRun run = WatchTabsTest.signIn("ring@home.example", "{\"device_id\":\"call05\",\"imei\":\"860000000000105\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Max\"}");
        // the phone is locked (unlocked, Robolectric's keyguard calls the page's null dismiss callback); the watch calls:
        // the SDK rings, and Android runs the service that the app starts for it
        shadowOf(run.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // The call SDK receives a call from the first watch's uid.
        JCManager.getInstance().call.receive(CacheHelper.getWatchDeviceBeanList().get(0).getUid(), true);
        // Robolectric records started services without running them, so the last recorded intent
        // is used to create and start JuphoonHelperService by hand.
        List<Intent> started = shadowOf(run.pump(500).app).getAllStartedServices();
        Robolectric.buildService(JuphoonHelperService.class, started.get(started.size() - 1)).create().startCommand(0, 1);
        assertTrue("the incoming call page", run.waitFor(Frag_CallContent.class, 8000));
        ShadowActivity call = shadowOf(run.activity());
        // The page asks for several permissions in one request; the test waits until CAMERA is the
        // second one asked for.
        run.waitUntil("the camera question", 5000, () -> call.getLastRequestedPermission().requestedPermissions[1].equals(Manifest.permission.CAMERA));
        // Android interrupts the request: it is no longer open, and the answer has empty arrays
        run.answerPermissions(call.getLastRequestedPermission().requestCode, new String[0], new int[0]);
        // The empty answer must close the call page, show the call_end toast and leave no call
        // items in the SDK.
        run.waitUntil("the call page closed", 5000, () -> run.activity().isFinishing());
        assertEquals(run.app.getString(R.string.call_end), ShadowToast.getTextOfLatestToast());
        assertTrue(JCManager.getInstance().call.getCallItems().isEmpty());
    }

    @Test
    public void aVideoCallWhoseNoticeTheServerKeepsRefusingEndsAfterAFewResends() throws Exception {
        AppRun run = WatchTabsTest.signIn("refused@home.example", "{\"device_id\":\"call06\",\"imei\":\"860000000000106\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Max\"}");
        // the server fails every notice to this watch (121: the video call's);
        // the phone is on wifi, so the call dials at once, and locked (as above)
        AtomicInteger notices = new AtomicInteger();
        // Every notice POST to this watch fails with Fail(9, ...), but only those with code 121
        // are counted, so the count covers the video call's notices alone.
        StandInServer.route("POST", "device/call06/notify", req -> {
            if (req.body.getIntValue("code") == 121) {
                notices.incrementAndGet();
            }
            throw new StandInServer.Fail(9, "notice not delivered");
        });
        shadowOf(run.app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        shadowOf(run.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        WatchTabsTest.openWatch(run, "Max").click(R.id.pll_call);
        assertTrue(run.waitFor(Frag_CallList.class, 5000));
        // The row whose text is Max is found in the video list, and its pfl_video view starts the
        // call.
        WatchTabsTest.clickRow(run.pump(1000), R.id.rv_video_list, "Max").findViewById(R.id.pfl_video).performClick();
        assertTrue("the call page", run.waitFor(Frag_CallContent.class, 8000));
        // With every notice refused, the call page must close by itself within 10 s and show the
        // network_interruption toast.
        run.waitUntil("the call page closed", 10000, () -> run.activity().isFinishing());
        assertTrue(ShadowToast.showedToast(run.app.getString(R.string.network_interruption)));
        // The call ends after a bounded number of resends: no more than four video-call notices
        // reach the server.
        assertTrue("notices sent: " + notices.get(), notices.get() <= 4);
    }
}
