/*
 * Drives the login screen through AppRun. switchTo taps the title ten times to reach the server
 * buttons, picks one and reads the title back. The test picks server 2, then server 1. The finally
 * block resets the base URL to run.serverUrl even when an assert fails.
 */
package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.github.lorvolix.core.DbHelper;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;
import com.ralsadex.velravan.utils.Ogg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hidden server switch (the login title tapped ten times): the title names a test server, and the release server's title comes back. */
@RunWith(RobolectricTestRunner.class)
public class Frag_loginServerTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    /**
     * Returns the title as it reads after the click, so it shows what the chosen server puts
     * there.
     */
    private static String switchTo(AppRun run, int serverButton) throws Exception {
        for (int i = 0; i < 10; i++) {
            run.view(R.id.tv_login_title).performClick();
        }
        run.click(serverButton);
        return run.<TextView>view(R.id.tv_login_title).getText().toString();
    }

    @Test
    public void serverTwoThenOneLeavesTheLoginTitle() throws Exception {
        AppRun run = MainActivityTest.toLogin();
        try {
            String title = switchTo(run, R.id.change_server_2);
            assertEquals(Ogg.getInitWebUIBaseUrl(run.app), title);
            assertEquals(run.app.getString(R.string.log_in), switchTo(run, R.id.change_server_1));
        } finally {
            Ogg.changeBaseUrl(run.app, run.serverUrl);
        }
    }
}
