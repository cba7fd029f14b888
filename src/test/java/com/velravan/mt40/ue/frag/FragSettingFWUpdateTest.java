/*
 * Each test first posts a firmware to StandInServer with curef MT40-2A, version MT40_A.1.96,
 * notes, a file name and a base64 file. It then signs in with a watch of model MT40-2A at version
 * MT40_A.1.95 and opens it. The first test follows the offer on the map tab, the More, update and
 * download screens, and the progress until the watch has installed the firmware and the server's
 * device holds the new version. The second test makes the watch report a failure with empty
 * content and expects the failure dialog. texts and openUpdate are helpers both tests share.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.standin.server.StandInServer;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.FwVersionUpdateWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Base64;

/** The watch's firmware update from the firmware host (the stand-in, through outside.hosts.url) to the watch's download. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragSettingFWUpdateTest {

    @After
    public void stop() {
        // Runs after each test so the next one starts its own AppRun.
        AppRun.stop();
    }

    /**
     * Collects the text of every TextView under v depth-first, each followed by a newline.
     */
    static String texts(android.view.View v) {
        // A TextView's own text is taken and nothing below it is visited.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        // The instanceof check is part of the loop condition, so a view that is neither a TextView
        // nor a ViewGroup adds nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void newerFirmwareIsOfferedWithItsNotesAndTheWatchDownloadsIt() throws Exception {
        // The URL uses the port that StandInServer.start returns. The file is 2,500,000 zero
        // bytes, which the update screen later shows as "2.500MB" (2,500,000 / 1,000,000).
        AppRun.http("http://127.0.0.1:" + StandInServer.start(0) + "/standin/firmware", "POST", "{\"curef\":\"MT40-2A\",\"version\":\"MT40_A.1.96\","
                + "\"notes\":[\"Longer battery life\",\"New watch faces\"],\"name\":\"mt40.zip\",\"file\":\""
                + Base64.getEncoder().encodeToString(new byte[2500000]) + "\"}", null);
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("fw@home.example", "{\"device_id\":\"watch01\",\"imei\":\"860000000000001\",\"pid\":515,"
                + "\"owner\":\"\",\"nickname\":\"Kid\",\"settings\":{\"features_switch\":{}},"
                + "\"properties\":{\"firmware_version\":\"MT40_A.1.95\",\"device_model\":\"MT40-2A\"}}"), "Kid");

        // the map tab offers the new version with its notes
        ViewGroup content = run.activity().findViewById(android.R.id.content);
        // Searches every text under the activity's content view until the new version appears.
        run.waitUntil("an update offer", 20000, () -> texts(content).contains("MT40_A.1.96"));
        FwVersionUpdateWidget offer = null;
        // Keeps the last FwVersionUpdateWidget among content's direct children, leaving null if
        // there is none.
        for (int i = 0; i < content.getChildCount(); i++) {
            offer = content.getChildAt(i) instanceof FwVersionUpdateWidget ? (FwVersionUpdateWidget) content.getChildAt(i) : offer;
        }
        assertNotNull("no update offer: " + run.texts(), offer);
        // Pumps a little longer before the notes are read from the offer.
        run.pump(300);
        String offered = texts(offer);
        // Both notes posted with the firmware must appear in the offer's texts.
        assertTrue(offered, offered.contains("Longer battery life") && offered.contains("New watch faces"));
        assertTrue(((TextView) offer.findViewById(R.id.tv_new_vesrion)).getText().toString().contains("MT40_A.1.96"));
        // Cancelling the offer lets the More tab be reached.
        offer.findViewById(R.id.tv_cancel).performClick();

        // More → update: both versions and the size; download
        openUpdate(run);
        // The current version is shown through current_version_format, filled with the watch's
        // stored version.
        assertEquals(run.app.getString(R.string.current_version_format, "MT40_A.1.95"), FragSettingTest.<TextView>view(run, R.id.tv_firmwareupdate_cversion).getText().toString());
        // The size derived from the 2,500,000-byte file, as noted at the post above.
        assertTrue(FragSettingTest.<TextView>view(run, R.id.tv_firmwareupdate_vinfo).getText().toString().contains("2.500MB"));
        FragSettingTest.click(run, R.id.tv_firmwareupdate_download);
        assertTrue(FragSettingTest.shown(run, Frag_SettingFWDownload.class));

        // the watch pushes its progress until it has installed the firmware
        TextView ok = FragSettingTest.view(run, R.id.tv_firmwareupdate_ok);
        // Waits up to 40 × 250 ms = 10 s for the OK button to become enabled.
        for (int i = 0; i < 40 && !ok.isEnabled(); i++) {
            run.pump(250);
        }
        assertTrue("download not done: " + run.texts(), ok.isEnabled());
        // The page also has to say the upgrade is complete, not just enable OK.
        assertEquals(run.app.getString(R.string.watch_upgrade_comlete), FragSettingTest.<TextView>view(run, R.id.tv_firmwareupdate_auto).getText().toString());
        String device = AppRun.http(run.serverUrl + "device/watch01", "GET", null, CacheDbHelper.getUserDbModel().getToken());
        // The server's own record of the device must now carry the new firmware_version.
        assertEquals("MT40_A.1.96", JSON.parseObject(device).getJSONObject("device").getJSONObject("properties").getString("firmware_version"));
    }

    /** More → update, once it offers the new version. */
    static void openUpdate(AppRun run) throws Exception {
        // Assumes the opened watch's tabs are showing, so pll_more can be tapped.
        run.click(R.id.pll_more);
        assertTrue(FragSettingTest.shown(run, Frag_Setting.class));
        // Gives the More tab 1.5 s before its update row is tapped.
        run.pump(1500);
        FragSettingTest.click(run, R.id.siv_update);
        assertTrue(FragSettingTest.shown(run, Frag_SettingFWUpdate.class));
        // Waits until the latest-version row shows MT40_A.1.96, so the download can be started
        // right after.
        run.waitUntil("the latest version", 20000, () -> run.app.getString(R.string.latest_version_format, "MT40_A.1.96")
                .equals(FragSettingTest.<TextView>view(run, R.id.tv_firmwareupdate_lversion).getText().toString()));
    }

    @Test
    public void anUpdateFailureWithoutAReasonIsShown() throws Exception {
        // A 1000-byte file is enough here, as this test never completes a download.
        AppRun.http("http://127.0.0.1:" + StandInServer.start(0) + "/standin/firmware", "POST", "{\"curef\":\"MT40-2A\",\"version\":\"MT40_A.1.96\","
                + "\"notes\":[\"Longer battery life\"],\"name\":\"mt40.zip\",\"file\":\"" + Base64.getEncoder().encodeToString(new byte[1000]) + "\"}", null);
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("fail@home.example", "{\"device_id\":\"watch01\",\"imei\":\"860000000000001\",\"pid\":515,"
                + "\"owner\":\"\",\"nickname\":\"Kid\",\"settings\":{\"features_switch\":{}},"
                + "\"properties\":{\"firmware_version\":\"MT40_A.1.95\",\"device_model\":\"MT40-2A\"}}"), "Kid");
        // Reaches the update screen only once it offers MT40_A.1.96.
        openUpdate(run);
        FragSettingTest.click(run, R.id.tv_firmwareupdate_download);
        // The failure is sent only after the download screen is showing.
        assertTrue(FragSettingTest.shown(run, Frag_SettingFWDownload.class));

        // the watch reports that the update failed, giving no reason: the failure is shown
        WatchTabsTest.http(run, "POST", "standin/message", "{\"did\":\"watch01\",\"notice\":23,\"content\":\"\"}");
        // The dialog view is looked up once; the wait then checks that it is shown and that its
        // content equals update_fail_please_try.
        View dialog = FragSettingTest.view(run, R.id.ndw_tips);
        run.waitUntil("the failure shown", 20000, () -> dialog.isShown()
                && run.app.getString(R.string.update_fail_please_try).equals(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString()));
    }
}
