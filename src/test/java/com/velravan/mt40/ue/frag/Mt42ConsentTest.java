/*
 * Walks an MT42 watch through the parent-consent flow. consent fills in the parent's and child's
 * names and the e-mail, agrees in a dialog, and enters the code sent to that e-mail; the invalid
 * e-mail and the wrong code each come first and must each be refused with a toast. The two tests
 * reach that flow from different places: adding the watch by IMEI from the device list, and the
 * privacy dialog shown on the map of a watch that is already bound. reach asserts that a screen
 * appears in time.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.ue.frag.Frag_DeviceList;
import com.ralsadex.velravan.ue.frag.Frag_device_add;
import com.ralsadex.velravan.ue.frag.Frag_device_imei;
import com.velravan.mt40.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The MT42 watch (pid 519): the parent's consent, confirmed by a code sent to the parent's e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class Mt42ConsentTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    private static void reach(AppRun run, Class<? extends Fragment> screen, long ms) throws Exception {
        boolean shown = run.waitFor(screen, ms);
        // On failure the message names the expected screen, the screen actually shown and its
        // visible texts.
        assertTrue(screen.getSimpleName() + " instead of " + run.screen() + ": " + run.texts(), shown);
    }

    /** The parent's names and e-mail (a wrong e-mail first), the consent agreed, then the code sent to that e-mail (a wrong one first). */
    private static void consent(AppRun run) throws Exception {
        reach(run, Frag_AddDevice_FillName.class, 15000);
        // "ann-at-home" has no @, so Done must raise the invalid-address toast before the valid
        // e-mail is typed.
        run.type(R.id.et_you_full_name, "Ann Smith").type(R.id.et_child_full_name, "Zoe Smith").type(R.id.et_email_name, "ann-at-home");
        run.click(R.id.bt_done);
        assertEquals(run.app.getString(R.string.inalid_email_address), String.valueOf(ShadowToast.getTextOfLatestToast()));
        run.type(R.id.et_email_name, "ann@home.example").click(R.id.bt_done);
        // The OK button of the ndw_dialog is what leads on to the e-mail code screen.
        run.view(R.id.ndw_dialog).findViewById(R.id.tv_click_ok).performClick();
        reach(run, Frag_AddDevice_Email.class, 20000);
        // Waits until run.printedCode returns a code for the address, then reads it once.
        run.waitUntil("the code sent", 20000, () -> run.printedCode("ann@home.example") != null);
        String code = run.printedCode("ann@home.example");
        // The wrong code always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000 (for a real 482913, 000000 is typed).
        run.type(R.id.et_verify_code, code.equals("000000") ? "111111" : "000000").click(R.id.tv_verify_done).waitUntil("the code error", 20000,
                () -> run.app.getString(R.string.verify_code_incorrect).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        run.type(R.id.et_verify_code, code).click(R.id.tv_verify_done);
    }

    @Test
    public void aMt42TypedByImeiGoesThroughConsentAndTheEmailCodeToThePhonePage() throws Exception {
        AppRun run = WatchTabsTest.signIn("consent@home.example", "{\"device_id\":\"mt42a\",\"imei\":\"860000000000519\",\"pid\":519,\"properties\":{\"email_plus\":true}}");
        // The device-adding screens take their ids from com.ralsadex.velravan.R rather than this
        // app's R.
        run.click(com.ralsadex.velravan.R.id.iv_adddevice);
        reach(run, Frag_DeviceList.class, 3000);
        run.click(com.ralsadex.velravan.R.id.id_app_item_mt42_dlw);
        reach(run, Frag_device_add.class, 3000);
        run.click(com.ralsadex.velravan.R.id.tv_ime);
        reach(run, Frag_device_imei.class, 3000);
        run.type(com.ralsadex.velravan.R.id.et_imei, "860000000000519").click(com.ralsadex.velravan.R.id.bt_done);
        consent(run);
        reach(run, Frag_AddDevicePhone.class, 20000);
        JSONArray notices = JSON.parseObject(WatchTabsTest.http(run, "GET", "standin/notify/mt42a", null)).getJSONArray("notify");
        // The last notice the server holds for the watch must carry code 137.
        assertEquals(137, notices.getJSONObject(notices.size() - 1).getIntValue("code"));
    }

    @Test
    public void theMapAsksTheAdminOfAnMt42WithoutConsentForItOnce() throws Exception {
        AppRun run = WatchTabsTest.signIn("privacy@home.example", "{\"device_id\":\"mt42b\",\"imei\":\"860000000000520\",\"pid\":519,\"owner\":\"\",\"nickname\":\"Ivy\"}");
        Sgg.getInstance(run.app).putBoolean("is_mt40_watch_first", false);
        // The privacy dialog is a view added to the activity, so the test polls for its id rather
        // than for a fragment.
        WatchTabsTest.openWatch(run, "Ivy").waitUntil("the privacy dialog", 20000, () -> run.activity().findViewById(R.id.global_widget_privacy) != null);
        View dialog = run.activity().findViewById(R.id.global_widget_privacy);
        assertEquals(run.app.getString(R.string.order_privacy_protection), ((android.widget.TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_click_ok).performClick();
        run.pump(300);
        consent(run);
        // Once the code is accepted, the flow returns to the map screen.
        reach(run, Frag_Location.class, 20000);
        run.pump(2000);
        // Polls fetchPermission until the first permission has type 3; the dialog must then be
        // gone and not shown again.
        run.waitUntil("the consent kept", 20000, () -> JSON.parseObject(AppRun.http(run.serverUrl + "device/mt42b/fetchPermission", "GET", null,
                CacheDbHelper.getUserDbModel().getToken())).getJSONArray("permissions").getJSONObject(0).getIntValue("type") == 3);
        assertNull("asked once", run.activity().findViewById(R.id.global_widget_privacy));
    }
}
