package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.example.slidedrawer.SlideDrawerLayout;
import com.github.lorvolix.core.DbHelper;
import com.ralsadex.standin.ble.StandInEarbud;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home list's drawer: the menu button opens it, back closes it and keeps the home list. Deny on a paired earbud's location question shows its own message, whether home asks for notifications too or not. */
@RunWith(RobolectricTestRunner.class)
public class Frag_homeTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void drawerOpensAndCloses() throws Exception {
        AppRun run = MainActivityTest.toHome("drawer@example.com");
        SlideDrawerLayout drawer = run.view(R.id.sdl_drawer);
        run.click(R.id.iv_menu).pump(500);
        assertTrue(drawer.isShow());
        run.activity().onBackPressed();
        run.pump(500);
        assertFalse(drawer.isShow());
        assertTrue(run.screen() instanceof Frag_home);
    }

    @Test
    public void denyingAPairedEarbudsLocationQuestionShowsTheLocationMessage() throws Exception {
        // home asks for location, then for notifications, which Android cancels while location is open
        denyHomesLocationQuestion(false, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void denyingLocationWhenItIsHomesOnlyQuestionShowsTheLocationMessage() throws Exception {
        // notifications allowed on an earlier arrival: home asks for location alone, and its notification check needs no asking
        denyHomesLocationQuestion(true, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Deny, as Android answers, on home's location question for a paired earbud; lastAsked is the last permission home asked for. */
    private static void denyHomesLocationQuestion(boolean notificationsGranted, String lastAsked) throws Exception {
        Frag_pairing_listTest.bonded(new StandInEarbud("11:22:33:44:55:77", 3, "TW30", 70, 70, 70));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (notificationsGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        }
        AppRun run = MainActivityTest.toHome("earbud@example.com");
        ShadowActivity.PermissionsRequest last = shadowOf(run.activity()).getLastRequestedPermission();
        assertEquals(lastAsked, last.requestedPermissions[0]);
        run.answerPermissions(last.requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(run.app.getString(R.string.enable_location_service), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
