package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.lorvolix.core.DbHelper;
import com.hiber.tools.Sgg;
import com.ralsadex.standin.server.StandInServer;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/**
 * Contact us: the help pages' version check (an outside host that outside.hosts.url points at the stand-in
 * server) keeps a newer version and loads the page afresh; the page from the server's web base gets the
 * bridge, and its getAppData call is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class Frag_ContactTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void contactPageLoadsItsBridge() throws Exception {
        AppRun.http("http://127.0.0.1:" + StandInServer.start(0) + "/help/allinone/mt40.html", "POST", "{\"Contact_us\":1,\"Feedback\":4}", null);
        AppRun run = MainActivityTest.toHome("contact@example.com");
        run.click(R.id.iv_menu).click(R.id.ply_contact_us);
        assertTrue(run.waitFor(Frag_Contact.class, 5000));
        WebView web = run.view(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        run.waitUntil("the page loaded", 20000, () -> shadow.getLastLoadedUrl() != null);
        String page = shadow.getLastLoadedUrl();
        assertTrue(page, page.startsWith(run.serverUrl + "allinone/index.html#/contact?lang="));
        // The newer version is kept, and the page is fetched afresh once.
        assertEquals(4, Sgg.getInstance(run.app).getInt("Feedback", 0));
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());

        // The page has loaded: the bridge goes in, then the page asks for the account (param 3).
        shadow.getWebViewClient().onPageFinished(web, page);
        Object bridge = shadow.getJavascriptInterface("BridgeNative");
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "getAppData", "{\"param\":\"3\",\"navTitle\":\"feedback\"}", "cb_1");
        run.pump(200);
        String reply = shadow.getLastLoadedUrl();
        assertTrue(reply, reply.contains(CacheHelper.getUidCache()) && reply.contains(CacheHelper.getTokenCache()));
        assertEquals(run.app.getString(R.string.feedback), ((TextView) run.view(R.id.tv_titlebar_title)).getText().toString());
    }
}
