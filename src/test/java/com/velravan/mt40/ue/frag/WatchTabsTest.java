/*
 * Robolectric tests of a watch's Call tab, plus helpers that the other tests in this package
 * reuse. signIn creates an account and starts the local server, registers the given watches there,
 * logs in through LoginHelper, caches the login bean and starts the app until the home page shows.
 * openWatch and clickRow drive the UI from there. texts flattens the visible text of a view tree
 * into one newline-separated string, which clickRow and the assertions match by substring.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.Sgg;
import com.github.lorvolix.bean.user.LoginBean;
import com.ralsadex.standin.server.StandInServer;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.LoginHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.ue.frag.Frag_home;
import com.velravan.mt40.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The watch module's tabs (Location, Call) as a signed-in user opens them from the home list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class WatchTabsTest {

    /**
     * JUnit runs this after each test even when the test throws.
     */
    @After
    public void stop() {
        AppRun.stop();
    }

    /**
     * Creates the account, lets the stand-in hold the given watches (JSON of standin/device, "owner"
     * filled in with the account), logs in with the app's LoginHelper and starts the app as that
     * remembered user: the start page checks the session and opens the home page.
     */
    static AppRun signIn(String email, String... watches) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same password is used for the login below.
        String uid = Accounts.create(email, "Passw0rd", "FR").uid;
        // The port returned by StandInServer.start builds the base URL. It ends in "/", so paths
        // are appended directly.
        String base = "http://127.0.0.1:" + StandInServer.start(0) + "/";
        for (String watch : watches) {
            JSONObject w = JSON.parseObject(watch);
            // Only watches whose JSON already has an owner key are tied to the new account: the
            // value given, such as "", is replaced with the uid. Watches without the key are
            // posted unchanged.
            if (w.containsKey("owner")) {
                w.put("owner", uid);
            }
            http(base, "POST", "standin/device", w.toJSONString());
        }
        // Called before choiceDomain, so the app's base address is set to this server when the
        // login runs.
        Ogg.changeBaseUrl(app, base);
        // The listener assigns into a one-element array, since a lambda cannot assign a local
        // variable.
        LoginBean[] login = new LoginBean[1];
        LoginHelper helper = new LoginHelper();
        helper.setOnLoginSuccessListener(bean -> login[0] = bean);
        // choiceDomain gets a bare Activity built by Robolectric, separate from the app that
        // AppRun.start brings up later.
        helper.choiceDomain(Robolectric.buildActivity(Activity.class).setup().get(), email, "Passw0rd");
        // At most 1000 passes of a 20 ms sleep gives a limit of at least 20 s. Each pass also
        // advances the main looper by 20 ms so tasks posted to it can run, because this loop does
        // not run them otherwise.
        for (int i = 0; i < 1000 && login[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("logged in", login[0] != null);
        // The cached user record is cleared, then the fresh login bean is cached, so the app
        // starts as this remembered user.
        CacheDbHelper.getUserDbModel().clearUserInfo();
        CacheHelper.setLoginbeanCache(login[0]);
        // The flag is stored before AppRun.start, so it is already set when the app starts.
        Sgg.getInstance(app).putBoolean("GUIDE_FLAG", true);
        AppRun run = AppRun.start();
        // Waits up to 20 s for Frag_home, then pumps 1.5 s more. pump returns the run itself, so
        // its result is returned directly.
        assertTrue("home", run.waitFor(Frag_home.class, 20000));
        return run.pump(1500);
    }

    /** Opens the watch with that name from the home list; its map tab shows. */
    static AppRun openWatch(AppRun run, String name) throws Exception {
        // device_list is taken from com.ralsadex.velravan.R, and the row is matched by the watch's
        // nickname.
        clickRow(run, com.ralsadex.velravan.R.id.device_list, name);
        boolean shown = run.waitFor(Frag_Location.class, 8000);
        // On failure, the message names the screen showing instead and its texts.
        assertTrue("map tab, not " + run.screen() + ": " + run.texts(), shown);
        return run.pump(1500);
    }

    static String http(AppRun run, String method, String path, String body) throws Exception {
        return http(run.serverUrl, method, path, body);
    }

    /**
     * Passes a null token, so these requests go without a user token, unlike the AppRun.http calls
     * that pass CacheDbHelper's token.
     */
    static String http(String base, String method, String path, String body) throws Exception {
        return AppRun.http(base + path, method, body, null);
    }

    /** Clicks the row of the list that shows the text, waiting up to 20 s for it. */
    static View clickRow(AppRun run, int listId, String text) throws Exception {
        // 200 passes of at least 100 ms of pumping give the 20 s limit. The list is fetched again
        // on each pass, so a list that was replaced or re-bound meanwhile is still found.
        for (int n = 0; n < 200; n++) {
            RecyclerView list = run.view(listId);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Matches by substring over the row's visible texts, so "Max" would also match a
                // row reading "Maxim". Only rows currently attached as children are searched, not
                // items scrolled off screen.
                if (texts(row).contains(text)) {
                    row.performClick();
                    // Pumps 200 ms after the click before returning the clicked row view to the
                    // caller.
                    run.pump(200);
                    return row;
                }
            }
            run.pump(100);
        }
        throw new AssertionError("no row with " + text + " on " + run.screen() + ": " + run.texts());
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // A view that is not VISIBLE is skipped along with all its children, so text in INVISIBLE
        // or GONE views never appears.
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                // Each TextView adds its text and a newline. A row with "Max" and "+33612345678"
                // gives "Max\n+33612345678\n", which is what the reminder check below matches.
                sb.append(((TextView) v).getText()).append('\n');
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    sb.append(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return sb.toString();
    }

    @Test
    public void theCallTabListsTheWatchAndAsksBeforeDialingItsNumber() throws Exception {
        // The watch's user has number 612345678 and number_country +33, which the row is expected
        // to show joined as +33612345678.
        AppRun run = openWatch(signIn("call@home.example", "{\"device_id\":\"call01\",\"imei\":\"860000000000103\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Max\","
                + "\"user\":{\"number\":\"612345678\",\"number_country\":\"+33\"}}"), "Max");
        run.click(R.id.pll_call);
        assertTrue(run.waitFor(Frag_CallList.class, 5000));
        run.pump(1000);
        View row = clickRow(run, R.id.rv_video_list, "Max");
        assertTrue(texts(row).contains("+33612345678"));
        // Tapping the phone area should bring up sdv_reminder with the nickname and the full
        // number on consecutive lines.
        row.findViewById(R.id.pfl_phone).performClick();
        run.pump(300);
        assertTrue(texts(run.view(R.id.sdv_reminder)).contains("Max\n+33612345678"));
    }

    @Test
    public void aWatchWhoseCallsAreSwitchedOffIsListedCoveredAndAsksNothing() throws Exception {
        // This watch has no number_country and has features_switch.call set to false.
        AppRun run = openWatch(signIn("nocall@home.example", "{\"device_id\":\"call02\",\"imei\":\"860000000000104\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Ada\","
                + "\"user\":{\"number\":\"612345679\"},\"settings\":{\"features_switch\":{\"call\":false}}}"), "Ada");
        run.click(R.id.pll_call);
        assertTrue(run.waitFor(Frag_CallList.class, 5000));
        View row = clickRow(run.pump(1000), R.id.rv_video_list, "Ada");
        // v_disable must be visible on the row, and tapping it must not bring up sdv_reminder.
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_disable).getVisibility());
        row.findViewById(R.id.v_disable).performClick();
        run.pump(300);
        assertFalse(run.view(R.id.sdv_reminder).isShown());
    }
}
