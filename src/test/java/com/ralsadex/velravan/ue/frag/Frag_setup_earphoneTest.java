package com.ralsadex.velravan.ue.frag;

import static com.ralsadex.velravan.ue.frag.Frag_pairing_listTest.bonded;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.github.lorvolix.core.DbHelper;
import com.ralsadex.standin.ble.StandInEarbud;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Earbud setup: with nothing granted, Allow on the location and Bluetooth questions opens the page, as Allow does after a double tap on Earphones; the user leaves for the phone's Bluetooth settings, pairs the earbud and comes back; the page moves on. */
@RunWith(RobolectricTestRunner.class)
public class Frag_setup_earphoneTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] BLUETOOTH = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void anEarbudPairedInTheSettingsMovesThePageOn() throws Exception {
        AppRun run = toDeviceList();
        // nothing granted yet: Okay on the location prompt, then Allow location and Allow Bluetooth as Android asks
        run.click(R.id.id_app_item_tw30_dlw).click(R.id.tv_okay);
        allow(run, LOCATION);
        run.pump(100);
        allow(run, BLUETOOTH);
        assertTrue(run.waitFor(Frag_setup_earphone.class, 5000));
        run.pump(1000);
        assertTrue(run.screen() instanceof Frag_setup_earphone);

        // the activity as the phone's leaving and coming back drive it
        ActivityController<?> app = ReflectionHelpers.callConstructor(ActivityController.class,
                ClassParameter.from(Activity.class, run.activity()), ClassParameter.from(Intent.class, null));
        app.pause().stop();
        bonded(new StandInEarbud("11:22:33:44:55:66", 3, "TW30", 70, 70, 70));
        app.restart().start().resume();
        assertTrue(run.waitFor(Frag_pairing_list.class, 20000));
    }

    @Test
    public void allowAfterADoubleTapOnEarphonesOpensThePage() throws Exception {
        AppRun run = toDeviceList(LOCATION);
        // the second tap asks again while the Bluetooth question is open, and Android cancels it
        run.click(R.id.id_app_item_tw30_dlw).click(R.id.id_app_item_tw30_dlw);
        allow(run, BLUETOOTH);
        assertTrue(run.waitFor(Frag_setup_earphone.class, 5000));
    }

    /** From the app's start, with granted already allowed, past the guide to the device list. */
    private static AppRun toDeviceList(String... granted) throws Exception {
        AppRun run = AppRun.start();
        shadowOf(run.app).grantPermissions(granted);
        assertTrue(run.waitFor(Frag_Guide.class, 10000));
        run.click(R.id.iv_privacy_checkbox).click(R.id.tv_agree_continue);
        assertTrue(run.waitFor(Frag_DeviceList.class, 5000));
        return run;
    }

    /** Allow, as Android answers, on the open question, which asks for the two permissions in asked. */
    private static void allow(AppRun run, String[] asked) {
        ShadowActivity.PermissionsRequest request = shadowOf(run.activity()).getLastRequestedPermission();
        assertArrayEquals(asked, request.requestedPermissions);
        shadowOf(run.app).grantPermissions(asked);
        run.answerPermissions(request.requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }
}
