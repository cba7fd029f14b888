package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.lorvolix.core.DbHelper;
import com.melrilix.common.utils.FireBaseUtils;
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

import java.util.Base64;
import java.util.Random;

/**
 * As EarbudUpgradeTest, but the earbud answers the upgrade's version request as the left one of two
 * earbuds. In a class of its own: the app's BLE helpers are process-wide, one earbud per JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EarbudOneOfTwoUpgradeTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void firmwareIsSentWhenTheEarbudIsOneOfTwo() throws Exception {
        byte[] file = new byte[4100];
        new Random(7).nextBytes(file);
        System.arraycopy(new byte[]{1, 0, 3, 7}, 0, file, 4096, 4);
        AppRun.http("http://127.0.0.1:" + StandInServer.start(0) + "/standin/firmware", "POST", "{\"curef\":\"CU-STANDIN\",\"version\":\"1.0.3.07\","
                + "\"notes\":[\"Clearer calls\"],\"name\":\"tw30.bin\",\"file\":\"" + Base64.getEncoder().encodeToString(file) + "\"}", null);
        FireBaseUtils.getInstance().setFireBaseToken(RuntimeEnvironment.getApplication(), "standin-token");
        AppRun run = MainActivityTest.toHome("buds@example.com");
        Frag_pairing_listTest.bonded(new StandInEarbud("11:22:33:44:55:88", 2, "TW30", 90, 80, 50).leftOfTwo());
        Frag_pairing_listTest.tapEarbudAndSeeDashboard(run, R.id.device_list, "50%");

        run.waitUntil("update offered", 30000, () -> run.view(com.melrilix.tw30.R.id.tw_update).getVisibility() == View.VISIBLE);
        run.view(com.melrilix.tw30.R.id.tw_update).findViewById(com.melrilix.tw30.R.id.tv_update).performClick();
        assertTrue(run.waitFor(Frag_upgrade.class, 5000));
        run.view(com.melrilix.tw30.R.id.pbw_updating).findViewById(com.melrilix.tw30.R.id.tv_update).performClick();
        ProcessWidget progress = run.view(com.melrilix.tw30.R.id.pw_updating);
        run.waitUntil("upgrade ended", 30000, () -> progress.getState() == ProcessWidget.STATE.FINISH || progress.getState() == ProcessWidget.STATE.ERROR);
        assertEquals(ProcessWidget.STATE.FINISH, progress.getState());
    }
}
