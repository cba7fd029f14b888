package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.slidedrawer.SlideDrawerLayout;
import com.github.lorvolix.core.DbHelper;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home list's drawer: the menu button opens it, back closes it and keeps the home list. */
@RunWith(RobolectricTestRunner.class)
public class Frag_homeTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void drawerOpensAndCloses() throws Exception {
        AppRun run = MainActivityTest.toHome("drawer@example.com");
        SlideDrawerLayout drawer = run.view(R.id.sdl_drawer);
        run.click(R.id.iv_menu).pump(500);
        assertTrue(drawer.isShow());
        run.activity().onBackPressed();
        run.pump(500);
        assertFalse(drawer.isShow());
        assertTrue(run.screen() instanceof Frag_home);
    }
}
