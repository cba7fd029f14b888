package com.ralsadex.velravan.ue.frag;

import static com.ralsadex.velravan.ue.frag.Frag_homeEarbudTest.bonded;
import static com.ralsadex.velravan.ue.frag.Frag_homeEarbudTest.tapEarbudAndSeeDashboard;
import static org.junit.Assert.assertTrue;

import com.github.lorvolix.core.DbHelper;
import com.hiber.tools.Sgg;
import com.ralsadex.standin.ble.StandInEarbud;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without an account: the start finds the bonded earbud and shows the pairing list; tapping it opens the earbud module. */
@RunWith(RobolectricTestRunner.class)
public class Frag_pairing_listTest {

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
    }
}
