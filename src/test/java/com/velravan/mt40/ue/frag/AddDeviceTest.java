/*
 * Drives the app with AppRun from sign-in to binding a watch by its IMEI. typeImei walks the
 * host's add-device screens and submits the number, and each test then follows the watch module's
 * pages. The watch JSON given to signIn differs between the tests only in its ids and, in the
 * second test, an answer of refuse, which that test expects to end in bind failed. reach turns
 * every wait for a screen into an assertion that names the screen shown instead. AppRun.stop runs
 * after each test.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;

import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.ue.frag.Frag_DeviceList;
import com.ralsadex.velravan.ue.frag.Frag_device_add;
import com.ralsadex.velravan.ue.frag.Frag_device_imei;
import com.ralsadex.velravan.ue.frag.Frag_home;
import com.velravan.mt40.R;
import com.velravan.mt40.ue.activity.AddDeviceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Binding a watch by its IMEI: the host's IMEI screen, then the watch module's add-device pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class AddDeviceTest {

    @After
    public void stop() {
        // Runs after every test, even a failed one, so the next test starts its own AppRun.
        AppRun.stop();
    }

    /** Signs in, and from the home page types the IMEI on the IMEI screen (the watch is asked to confirm). */
    private static AppRun typeImei(String email, String imei, String watch) throws Exception {
        // The watch JSON carries the same imei that the caller types later, so the number
        // submitted matches the signed-in watch.
        AppRun run = WatchTabsTest.signIn(email, watch);
        run.click(com.ralsadex.velravan.R.id.iv_adddevice);
        // Each host screen is awaited for up to 3 s before the next click, because clicks on a
        // screen not yet shown would find no view.
        reach(run, Frag_DeviceList.class, 3000);
        run.click(com.ralsadex.velravan.R.id.id_app_item_mt40k_dlw);
        reach(run, Frag_device_add.class, 3000);
        run.click(com.ralsadex.velravan.R.id.tv_ime);
        reach(run, Frag_device_imei.class, 3000);
        // type and click chain on the same AppRun; bt_done submits the typed IMEI.
        run.type(com.ralsadex.velravan.R.id.et_imei, imei).click(com.ralsadex.velravan.R.id.bt_done);
        return run;
    }

    private static void reach(AppRun run, Class<? extends Fragment> screen, long ms) throws Exception {
        // waitFor polls for the fragment class for up to ms and reports whether it appeared.
        boolean shown = run.waitFor(screen, ms);
        // On failure the message reads, for example, "Frag_device_add instead of <screen shown>:
        // <its texts>".
        assertTrue(screen.getSimpleName() + " instead of " + run.screen() + ": " + run.texts(), shown);
    }

    @Test
    public void aWatchBoundByImeiIsOnTheHomeListAndOpensOnItsMap() throws Exception {
        AppRun run = typeImei("bind@home.example", "860000000000201",
                "{\"device_id\":\"bind01\",\"imei\":\"860000000000201\",\"pid\":515}");
        // The wait here is longer than the 3 s used between host pages, because this page follows
        // the submission of the IMEI.
        reach(run, Frag_AddDevicePhone.class, 15000);
        // The phone page must be hosted by AddDeviceActivity, the watch module's activity, not by
        // the host's activity.
        assertTrue(run.activity() instanceof AddDeviceActivity);
        // The user taps the field first: the page takes the number from its field while it has focus.
        run.view(R.id.et_phone).requestFocus();
        // "12ab" is not a valid number: the next two lines expect the invalid_phone toast and the
        // page to stay.
        run.type(R.id.et_phone, "12ab").click(R.id.tv_next);
        assertEquals(run.app.getString(R.string.invalid_phone), ShadowToast.getTextOfLatestToast());
        assertTrue(run.screen() instanceof Frag_AddDevicePhone);
        // A digits-only number then lets tv_next move on to the relation page.
        run.type(R.id.et_phone, "612345678").click(R.id.tv_next);
        reach(run, Frag_AddDeviceTitle_Child.class, 3000);
        // iv_mother_headpic is selected before tv_next, so the page has a choice to move on with.
        run.click(R.id.iv_mother_headpic).click(R.id.tv_next);
        reach(run, Frag_AddDeviceKid.class, 3000);
        run.click(R.id.rl_name);
        reach(run, Frag_AddDeviceKidName.class, 3000);
        run.type(R.id.et_name, "Zoe").click(R.id.tv_titlebar_save);
        reach(run, Frag_AddDeviceKid.class, 3000);
        run.click(R.id.rl_birthday);
        // The birthday wheel is confirmed with its own tv_done, taking whatever date it shows.
        run.view(R.id.sww_birthday).findViewById(R.id.tv_done).performClick();
        // pump(200) lets the wheel close before the phone row is tapped.
        run.pump(200).click(R.id.rl_phone);
        reach(run, Frag_AddDeviceKidPhone.class, 3000);
        run.type(R.id.et_phone, "698765432").click(R.id.tv_titlebar_save);
        reach(run, Frag_AddDeviceKid.class, 3000);
        run.click(R.id.tv_done);
        // Up to 20 s, as the success page comes only after the whole form has been sent.
        reach(run, Frag_AddDeviceSuccess.class, 20000);

        // Back from the success page leads to the host's home list, where openWatch must find the
        // name typed earlier, Zoe.
        run.activity().onBackPressed();
        reach(run, Frag_home.class, 20000);
        WatchTabsTest.openWatch(run.pump(2000), "Zoe");
    }

    @Test
    public void aWatchThatRefusesEndsTheBindWithBindFailed() throws Exception {
        AppRun run = typeImei("refuse@home.example", "860000000000202",
                "{\"device_id\":\"bind02\",\"imei\":\"860000000000202\",\"pid\":515,\"answer\":\"refuse\"}");
        // With answer refuse, the flow stops on the confirm page instead of reaching the phone
        // page.
        reach(run, Frag_AddDeviceConfirm.class, 20000);
        // Passes once any text on screen equals the bind_failed string.
        run.waitUntil("bind failed", 20000, () -> run.texts().contains(run.app.getString(R.string.bind_failed)));
    }
}
