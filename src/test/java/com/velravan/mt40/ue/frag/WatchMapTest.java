package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.SeekBar;

import com.cyrero.locationlibrary.helper.MapRun;
import com.cyrero.locationlibrary.helper.PhoneGeocoder;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.google.android.gms.maps.model.Marker;
import com.hiber.hiber.RootMAActivity;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.ue.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The watch module's map tab (Frag_Location), from the home list or opened directly, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WatchMapTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    static AppRun openWatch(AppRun run, String frag) throws Exception {
        // An explicit MainActivity intent carries, under RootMAActivity's pending-intent key, a
        // value naming the fragment class to show.
        Intent intent = new Intent().setComponent(new ComponentName(run.app, MainActivity.class));
        intent.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue(
                MainActivity.class.getName(), frag, null));
        // The activity is started from the application context rather than from an activity, which
        // Android only allows with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        run.app.startActivity(intent);
        return run.pump(300);
    }

    @Test
    @Config(shadows = {PlayServicesPresent.class, PhoneGeocoder.class})
    public void theMapTabPlacesTheWatchWithItsAddressAndItsNextPollMovesIt() throws Exception {
        AppRun run = WatchTabsTest.signIn("mum@home.example", MapRun.watch(""));
        // The position and both addresses are set before the watch opens, so the first poll
        // already finds the marker and its address.
        MapRun.moveWatch(run, 48.8566, 2.3522);
        PhoneGeocoder.know(48.8566, 2.3522, "Place de l'Hotel de Ville, Paris");
        PhoneGeocoder.know(48.8584, 2.2945, "Champ de Mars, Paris");
        WatchTabsTest.openWatch(run, "Kid").waitUntil("the marker and its address", 20000,
                () -> !MapRun.markers(run.screen()).isEmpty() && run.texts().contains("Place de l'Hotel de Ville, Paris"));
        List<Marker> markers = MapRun.markers(run.screen());
        assertEquals(1, markers.size());
        assertEquals(48.8566, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(2.3522, markers.get(0).getPosition().longitude, 1e-6);

        MapRun.moveWatch(run, 48.8584, 2.2945);
        // the next poll comes 30 s later
        run.waitUntil("the new address", 120000, () -> run.texts().contains("Champ de Mars, Paris")
                && MapRun.markers(run.screen()).get(0).getPosition().latitude == 48.8584);
        // After the move there must still be exactly one marker, moved rather than joined by a
        // second one.
        markers = MapRun.markers(run.screen());
        assertEquals(1, markers.size());
        assertEquals(48.8584, markers.get(0).getPosition().latitude, 1e-6);
    }

    @Test
    @Config(shadows = {PlayServicesPresent.class, PhoneGeocoder.class})
    public void theFootprintShowsTodaysTrackFromItsLatestPlace() throws Exception {
        AppRun run = WatchTabsTest.signIn("gran@home.example", MapRun.watch(""));
        MapRun.moveWatch(run, 48.8566, 2.3522);
        Thread.sleep(1100); // the places are stamped in seconds: the second one comes a second later
        MapRun.moveWatch(run, 48.8584, 2.2945);
        // Only the earlier place gets an address, and the text appears once the animation reaches
        // the track's end.
        PhoneGeocoder.know(48.8566, 2.3522, "Place de l'Hotel de Ville, Paris");
        WatchTabsTest.openWatch(run, "Kid");
        run.click(R.id.civ_footprint);
        assertTrue(run.waitFor(Frag_LocationHistory.class, 5000));
        // Two dots and the head marker, which starts on the latest place: read as soon as the
        // markers show, before the 1500 ms step of the animation can move it.
        List<Marker> markers = MapRun.markers(run.screen());
        // The markers are read again after each 10 ms pump, for up to 10 s, until all three show.
        for (long end = System.currentTimeMillis() + 10000; markers.size() < 3 && System.currentTimeMillis() < end; ) {
            markers = MapRun.markers(run.pump(10).screen());
        }
        assertEquals(3, markers.size());
        assertEquals(48.8584, markers.get(2).getPosition().latitude, 1e-6);
        assertEquals(2, run.<SeekBar>view(R.id.sb_distance).getMax());
        // The animation then steps the head on to the earlier place, the track's end, with its address.
        for (long end = System.currentTimeMillis() + 20000; !run.texts().contains("Place de l'Hotel de Ville, Paris")
                && System.currentTimeMillis() < end; ) {
            run.pump(50);
        }
        assertTrue(run.texts(), run.texts().contains("Place de l'Hotel de Ville, Paris"));
        assertEquals(48.8566, MapRun.markers(run.screen()).get(2).getPosition().latitude, 1e-6);
        // After the animation the head marker sits on the earlier place, and the seek bar's
        // progress has reached its maximum of 2.
        assertEquals(2, run.<SeekBar>view(R.id.sb_distance).getProgress());
    }

    @Test
    @Config(shadows = {PlayServicesPresent.class, PhoneGeocoder.class})
    public void theAdminOfAnMt42SharingItsLocationButNotItsStepsOpensTheFootprint() throws Exception {
        // This device is given its own pid, properties and settings in place of MapRun.watch; the
        // test only checks that the footprint screen opens, and prints the screen and its texts if
        // it does not.
        AppRun run = WatchTabsTest.signIn("share@home.example", "{\"device_id\":\"mt42c\",\"imei\":\"860000000000521\",\"pid\":519,\"owner\":\"\","
                + "\"nickname\":\"Kid\",\"properties\":{\"email_plus\":true},\"settings\":{\"user_privacy\":[1]}}");
        WatchTabsTest.openWatch(run, "Kid");
        run.click(R.id.civ_footprint);
        assertTrue(run.screen() + ": " + run.texts(), run.waitFor(Frag_LocationHistory.class, 5000));
    }

    @Test
    @Config(shadows = {PlayServicesPresent.class, PhoneGeocoder.class})
    public void theFirstTapOnDirectionWithNoMapAppSaysSo() throws Exception {
        AppRun run = WatchTabsTest.signIn("nav@home.example", MapRun.watch(""));
        MapRun.moveWatch(run, 48.8566, 2.3522);
        WatchTabsTest.openWatch(run, "Kid").waitUntil("the watch's marker", 20000, () -> !MapRun.markers(run.screen()).isEmpty()).click(R.id.iv_direction);
        // The expected toast is the one shown when Google Maps is not installed.
        assertEquals(run.app.getString(R.string.google_map_not_install), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPlayServicesTheMapTabShowsNoMapButTheWatch() throws Exception {
        // No PlayServicesPresent shadow applies here; the watch is bound through MapRun instead of
        // a sign-in, and the map fragment is opened directly.
        AppRun run = AppRun.start();
        MapRun.bindWatch(run, 48.8566, 2.3522);
        openWatch(run, Frag_Location.class.getName());
        assertTrue(run.waitFor(Frag_Location.class, 5000));
        run.waitUntil("the watch's name", 20000, () -> run.texts().contains("Kid"));
        // No shapes are drawn and the map-unavailable text shows, while the watch's name still
        // appears.
        assertTrue(MapRun.shapes(run.screen()).isEmpty());
        assertTrue(run.texts(), run.texts().contains(run.app.getString(R.string.mapNotAvail)));
    }
}
