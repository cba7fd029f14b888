/*
 * Runs the earbud firmware upgrade from start to end for an earbud that answers as the left one of
 * two. EarbudUpgradeTest.dashboardOf publishes the firmware, signs in and opens the earbud's
 * dashboard. The test then taps the offered update, starts it on the upgrade screen and waits on
 * the progress widget for an end state.
 */
package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.lorvolix.core.DbHelper;
import com.melrilix.tw30.ue.frag.Frag_upgrade;
import com.melrilix.tw30.widget.ProcessWidget;
import com.ralsadex.standin.ble.StandInEarbud;
import com.ralsadex.velravan.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        // Clears every table so the next test starts logged out.
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void firmwareIsSentWhenTheEarbudIsOneOfTwo() throws Exception {
        // Uses the same address and values as EarbudUpgradeTest's earbud; only leftOfTwo()
        // differs.
        AppRun run = EarbudUpgradeTest.dashboardOf(new StandInEarbud("11:22:33:44:55:88", 2, "TW30", 90, 80, 50).leftOfTwo());

        run.waitUntil("update offered", 30000, () -> run.view(com.melrilix.tw30.R.id.tw_update).getVisibility() == View.VISIBLE);
        // tv_update sits inside several containers, so each tap looks it up inside the container
        // meant.
        run.view(com.melrilix.tw30.R.id.tw_update).findViewById(com.melrilix.tw30.R.id.tv_update).performClick();
        assertTrue(run.waitFor(Frag_upgrade.class, 5000));
        run.view(com.melrilix.tw30.R.id.pbw_updating).findViewById(com.melrilix.tw30.R.id.tv_update).performClick();
        ProcessWidget progress = run.view(com.melrilix.tw30.R.id.pw_updating);
        // Waiting for either FINISH or ERROR ends the wait as soon as the upgrade stops. The
        // assertion after it then tells the two apart.
        run.waitUntil("upgrade ended", 30000, () -> progress.getState() == ProcessWidget.STATE.FINISH || progress.getState() == ProcessWidget.STATE.ERROR);
        assertEquals(ProcessWidget.STATE.FINISH, progress.getState());
    }
}
