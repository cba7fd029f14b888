package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;

import com.github.lorvolix.core.DbHelper;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login screen's social sign-ins: Twitter and Google, not to be had here, answer with the app's message; Facebook opens its SDK's screen. */
@RunWith(RobolectricTestRunner.class)
public class Frag_loginTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void socialButtonsAnswerWithTheAppsMessage() throws Exception {
        AppRun run = MainActivityTest.toLogin();
        run.click(R.id.iv_login_twitter).pump(500);
        assertEquals(run.app.getString(R.string.can_not_connect_server), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        run.click(R.id.iv_login_google).pump(500);
        assertEquals(run.app.getString(R.string.google_service_not_support), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Facebook's SDK is served: its own sign-in screen opens (its answer comes back through onActivityResult).
        run.click(R.id.iv_login_facebook).pump(1000);
        assertEquals("com.facebook.FacebookActivity", run.activity().getClass().getName());
    }
}
