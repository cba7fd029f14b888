package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.github.lorvolix.core.DbHelper;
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

/** Contact us: the web page from the server's web base gets the bridge, and its getAppData call is answered. */
@RunWith(RobolectricTestRunner.class)
public class Frag_ContactTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void contactPageLoadsItsBridge() throws Exception {
        AppRun run = MainActivityTest.toHome("contact@example.com");
        run.click(R.id.iv_menu).click(R.id.ply_contact_us);
        assertTrue(run.waitFor(Frag_Contact.class, 5000));
        WebView web = run.view(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        for (int i = 0; i < 100 && shadow.getLastLoadedUrl() == null; i++) {
            run.pump(100);
        }
        String page = shadow.getLastLoadedUrl();
        assertTrue(page, page.startsWith(run.serverUrl + "allinone/index.html#/contact?lang="));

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
