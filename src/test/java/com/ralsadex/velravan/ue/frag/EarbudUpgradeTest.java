package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.github.lorvolix.core.DbHelper;
import com.melrilix.common.utils.FireBaseUtils;
import com.melrilix.tw30.ue.frag.Frag_about;
import com.melrilix.tw30.ue.frag.Frag_upgrade;
import com.melrilix.tw30.widget.ProcessWidget;
import com.ralsadex.standin.ble.StandInEarbud;
import com.ralsadex.standin.server.StandInServer;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;
import java.util.Random;

/** A newer earbud firmware published on the firmware host (the stand-in, through outside.hosts.url): offered, downloaded and sent to the earbud. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EarbudUpgradeTest {

    @After
    public void tearDown() {
        AppRun.stop();
        // Clears every table so the next test starts logged out.
        DbHelper.getInstance().deleteAllTable();
    }

    /** Publishes firmware 1.0.3.07 on the stand-in, signs in and opens the dashboard of this earbud. */
    static AppRun dashboardOf(StandInEarbud earbud) throws Exception {
        // an image whose last four bytes carry its version 1.0.3.07, which the upgrade's configuration passes on
        byte[] file = new byte[4100];
        // The fixed seed gives the same image bytes on every run. Since 4096 + 4 = 4100, the four
        // version bytes copied at offset 4096 end the array.
        new Random(7).nextBytes(file);
        System.arraycopy(new byte[]{1, 0, 3, 7}, 0, file, 4096, 4);
        // The port that StandInServer.start returns goes into the publish URL. The JSON carries
        // the version, notes, file name and the image as Base64.
        AppRun.http("http://127.0.0.1:" + StandInServer.start(0) + "/standin/firmware", "POST", "{\"curef\":\"CU-STANDIN\",\"version\":\"1.0.3.07\","
                + "\"notes\":[\"Clearer calls\"],\"name\":\"tw30.bin\",\"file\":\"" + Base64.getEncoder().encodeToString(file) + "\"}", null);
        FireBaseUtils.getInstance().setFireBaseToken(RuntimeEnvironment.getApplication(), "standin-token");
        // Signing in comes after the publish and the token are set, so both are in place by the
        // time home is reached.
        AppRun run = MainActivityTest.toHome("buds@example.com");
        // The earbud is bonded only once home is reached. Then its row on the device list is
        // tapped and its dashboard, showing 50%, is awaited.
        Frag_pairing_listTest.bonded(earbud);
        Frag_pairing_listTest.tapEarbudAndSeeDashboard(run, R.id.device_list, "50%");
        return run;
    }

    @Test
    public void newerFirmwareIsOfferedAndTheEarbudThenReportsIt() throws Exception {
        AppRun run = dashboardOf(new StandInEarbud("11:22:33:44:55:88", 2, "TW30", 90, 80, 50));

        // both buds above 30%: the dashboard offers the update
        run.waitUntil("update offered", 30000, () -> run.view(com.melrilix.tw30.R.id.tw_update).getVisibility() == View.VISIBLE);
        // The same tv_update id appears in tw_update, pbw_updating and tw_splash_more. Looking it
        // up inside tw_update taps the dashboard's offer and not another copy.
        run.view(com.melrilix.tw30.R.id.tw_update).findViewById(com.melrilix.tw30.R.id.tv_update).performClick();
        assertTrue(run.waitFor(Frag_upgrade.class, 5000));
        assertEquals("1.0.0.01", run.<TextView>view(com.melrilix.tw30.R.id.tv_updating_current_code).getText().toString());
        assertEquals("0.3.07", run.<TextView>view(com.melrilix.tw30.R.id.tv_updating_last_code).getText().toString());

        run.view(com.melrilix.tw30.R.id.pbw_updating).findViewById(com.melrilix.tw30.R.id.tv_update).performClick();
        ProcessWidget progress = run.view(com.melrilix.tw30.R.id.pw_updating);
        // Waiting for either FINISH or ERROR ends the wait as soon as the upgrade stops; the next
        // line then fails if it ended in ERROR.
        run.waitUntil("upgrade ended", 30000, () -> progress.getState() == ProcessWidget.STATE.FINISH || progress.getState() == ProcessWidget.STATE.ERROR);
        assertEquals(ProcessWidget.STATE.FINISH, progress.getState());

        // back at home after the upgrade: the earbud's About page shows the new version
        assertTrue(run.waitFor(Frag_home.class, 30000));
        // Reopens the dashboard from home the same way dashboardOf does.
        Frag_pairing_listTest.tapEarbudAndSeeDashboard(run, R.id.device_list, "50%");
        run.click(com.melrilix.tw30.R.id.iv_splash_more).click(com.melrilix.tw30.R.id.tv_about);
        assertTrue(run.waitFor(Frag_about.class, 5000));
        TextView version = run.view(com.melrilix.tw30.R.id.tv_about_version_des);
        run.waitUntil("new version on About", 30000, () -> version.getText().toString().equals("v1.0.3.07"));

        // and asked again, the firmware host has nothing newer for it
        run.click(com.melrilix.tw30.R.id.iv_about_back);
        run.click(com.melrilix.tw30.R.id.iv_splash_more);
        run.view(com.melrilix.tw30.R.id.tw_splash_more).findViewById(com.melrilix.tw30.R.id.tv_update).performClick();
        // If no toast has been shown yet, String.valueOf turns the null into the text "null", so
        // the comparison simply stays false.
        run.waitUntil("no newer version", 30000, () -> run.app.getString(com.melrilix.tw30.R.string.tw30_no_new_version).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
