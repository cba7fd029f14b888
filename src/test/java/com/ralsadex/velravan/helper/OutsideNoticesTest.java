package com.ralsadex.velravan.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.core.DbHelper;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.Sgg;
import com.ralsadex.standin.server.Devices;
import com.ralsadex.standin.server.StandInServer;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;
import com.ralsadex.velravan.ue.frag.Frag_Guide;
import com.ralsadex.velravan.widget.NormalDialogWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


/**
 * The notices from outside hosts (the setting outside.hosts.url points them at the stand-in
 * server): the EU check of the first-run guide, the maintenance reminder and the terms change at
 * home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutsideNoticesTest {
    /**
     * Static counter that makes each home-reaching test sign up a fresh address, for example
     * maint1 and then terms2.
     */
    static int accounts;

    @After
    public void tearDown() {
        AppRun.stop();
        // deleteAllTable clears the app's local tables after each test.
        DbHelper.getInstance().deleteAllTable();
    }

    /** Puts a reply on the stand-in server (started first, so that it is there before the app asks). */
    static void put(String path, String json) throws Exception {
        // Posts without a token, to the same path the app will later ask for.
        AppRun.http("http://127.0.0.1:" + StandInServer.start(0) + "/" + path, "POST", json, null);
    }

    static NormalDialogWidget dialog(AppRun run, int id) throws Exception {
        // Polls up to 40 times with 250 ms each, about 10 s, for a view with that id. It gives
        // null if none shows.
        for (int i = 0; i < 40 && run.activity().findViewById(id) == null; i++) {
            run.pump(250);
        }
        return run.activity().findViewById(id);
    }

    @Test
    public void phoneWithoutSimCountryInAnEuRegionSeesTheEuTerms() throws Exception {
        // No SIM country, so the region comes from account/region/country, which is answered with
        // de.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("");
        put("account/region/country", "{\"country\":\"de\"}");
        AppRun run = AppRun.start();
        assertTrue(run.waitFor(Frag_Guide.class, 10000));
        run.waitUntil("the EU terms", 20000, () -> run.view(R.id.tv_privacy_about_text).getVisibility() == View.VISIBLE);
        // Checks the agreement text as the app formats it, with terms_of_use put into
        // agre_terms_of_use.
        assertTrue(run.texts(), run.texts().contains(String.format(run.app.getString(R.string.agre_terms_of_use), run.app.getString(R.string.terms_of_use))));
    }

    @Test
    public void openMaintenanceWindowShowsItsNoticeAtHome() throws Exception {
        // In seconds, the unit in which start_time and end_time are sent.
        long now = System.currentTimeMillis() / 1000;
        // The window runs from one hour ago to one hour ahead, and the ## markers wrap those times
        // in the reminder text.
        put("ops/v1.0/reminder", "{\"type\":2,\"os\":1,\"start_time\":\"" + (now - 3600) + "\",\"end_time\":\"" + (now + 3600)
                + "\",\"reminder\":\"Down from ##" + (now - 3600) + "## to ##" + (now + 3600) + "##\"}");
        AppRun run = MainActivityTest.toHome("maint" + ++accounts + "@example.com");
        NormalDialogWidget notice = dialog(run, R.id.global_widget_reminder);
        assertNotNull("no maintenance notice", notice);
        String text = notice.getTvContent().getText().toString();
        // The text must keep its lead and have every ## marker replaced.
        assertTrue(text, text.startsWith("Down from ") && !text.contains("##"));
    }

    /** A user who agreed to terms 1.0 earlier; the stand-in publishes 2.0 (and a maintenance window that is over). */
    static AppRun newerTerms() throws Exception {
        // Stores 1.0 as the agreed terms version, older than the 2.0 published below.
        Sgg.getInstance(RuntimeEnvironment.getApplication()).putString(PrivacyChangeHelper.TERMS_OF_USE, "1.0");
        long now = System.currentTimeMillis() / 1000;
        // The window started two hours ago and ended an hour ago, so it must show no notice.
        put("ops/v1.0/reminder", "{\"type\":2,\"os\":1,\"start_time\":\"" + (now - 7200) + "\",\"end_time\":\"" + (now - 3600) + "\",\"reminder\":\"over\"}");
        // Only terms_of_use moves up to 2.0, and both privacy versions stay at 1.0.
        put("help/Project/mt40/generic/version.json", "{\"terms_of_use\":\"2.0\",\"privacy_policy\":\"1.0\",\"privacy_policy_kid\":\"1.0\"}");
        return MainActivityTest.toHome("terms" + ++accounts + "@example.com");
    }

    @Test
    public void newerTermsAgreedAreUploaded() throws Exception {
        AppRun run = newerTerms();
        // global_widget_2 is the terms-change dialog.
        NormalDialogWidget terms = dialog(run, R.id.global_widget_2);
        assertNotNull("no terms dialog", terms);
        assertNull("the past maintenance window shows no notice", run.activity().findViewById(R.id.global_widget_reminder));
        terms.getTvOk().performClick();
        run.waitUntil("the agreement uploaded", 20000, () -> "2.0".equals(Devices.PERMISSIONS.get(Devices.PERMISSIONS.size() - 1).getString("version")));
        assertNull(run.activity().findViewById(R.id.global_widget_2));
        assertEquals("2.0", Sgg.getInstance(run.app).getString(PrivacyChangeHelper.TERMS_OF_USE, ""));
        JSONObject record = Devices.PERMISSIONS.get(Devices.PERMISSIONS.size() - 1);
        // The last record must be type 1 with version 2.0.
        assertEquals(1, record.getIntValue("type"));
        assertEquals("2.0", record.getString("version"));
    }

    @Test
    public void newerTermsNotAgreedCloseTheApp() throws Exception {
        AppRun run = newerTerms();
        NormalDialogWidget terms = dialog(run, R.id.global_widget_2);
        assertNotNull("no terms dialog", terms);
        // Refuses instead of agreeing.
        terms.getTvCancel().performClick();
        run.pump(300);
        // Refusing finishes the activity and leaves the stored version at 1.0.
        assertTrue(run.activity().isFinishing());
        assertEquals("1.0", Sgg.getInstance(run.app).getString(PrivacyChangeHelper.TERMS_OF_USE, ""));
    }
}
