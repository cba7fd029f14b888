package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.lorvolix.core.DbHelper;
import com.hiber.tools.Sgg;
import com.ralsadex.standin.server.StandInServer;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The help pages' version check (an outside host that outside.hosts.url points at the stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class HelpPageVersionTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void newerFeedbackVersionLoadsContactUsWithoutCache() throws Exception {
        AppRun.http("http://127.0.0.1:" + StandInServer.start(0) + "/help/allinone/mt40.html", "POST", "{\"Contact_us\":1,\"Feedback\":4}", null);
        AppRun run = MainActivityTest.toHome("help.version@example.com");
        run.click(R.id.iv_menu).click(R.id.ply_contact_us);
        assertTrue(run.waitFor(Frag_Contact.class, 5000));
        WebView web = run.view(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        for (int i = 0; i < 100 && shadow.getLastLoadedUrl() == null; i++) {
            run.pump(100);
        }
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith(run.serverUrl));
        // The newer version is kept, and the page is fetched afresh once.
        assertEquals(4, Sgg.getInstance(run.app).getInt("Feedback", 0));
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
    }
}
