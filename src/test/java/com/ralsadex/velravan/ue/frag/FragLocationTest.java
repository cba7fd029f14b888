package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrero.locationlibrary.helper.MapRun;
import com.cyrero.locationlibrary.helper.PhoneGeocoder;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.core.DbHelper;
import com.google.android.gms.maps.model.Marker;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The main app's all-devices map (Frag_location over the location library), opened from the home screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FragLocationTest {

    @After
    public void stop() {
        AppRun.stop();
        // The database outlives the test's application: the next test starts logged out.
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    @Config(shadows = {PlayServicesPresent.class, PhoneGeocoder.class})
    public void theMapPlacesTheWatchWithItsAddressAndItsNextPollMovesIt() throws Exception {
        PhoneGeocoder.know(48.8566, 2.3522, "Place de l'Hotel de Ville, Paris");
        PhoneGeocoder.know(48.8584, 2.2945, "Champ de Mars, Paris");
        AppRun run = openMap("map@home.example");
        run.waitUntil("the watch's marker", 20000, () -> !MapRun.markers(run.screen()).isEmpty());
        List<Marker> markers = MapRun.markers(run.screen());
        assertEquals(1, markers.size());
        assertEquals(48.8566, markers.get(0).getPosition().latitude, 1e-6);
        // The address panel opens when the watch's marker is tapped.
        MapRun.tap(run.screen(), markers.get(0));
        run.waitUntil("the address", 20000, () -> run.texts().contains("Place de l'Hotel de Ville, Paris"));

        MapRun.moveWatch(run, 48.8584, 2.2945);
        // the next poll comes 30 s later
        run.waitUntil("the new address", 120000, () -> run.texts().contains("Champ de Mars, Paris")
                && MapRun.markers(run.screen()).get(0).getPosition().latitude == 48.8584);
        markers = MapRun.markers(run.screen());
        assertEquals(48.8584, markers.get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void withoutPlayServicesTheMapSaysItIsNotAvailable() throws Exception {
        AppRun run = openMap("nomap@home.example");
        run.waitUntil("the map's not-available note", 20000, () -> run.texts().contains(run.app.getString(R.string.map_not_available)));
        assertTrue(MapRun.shapes(run.screen()).isEmpty());
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void theRefreshIconStopsSpinningAMinuteAfterTheWatchIsAskedForItsPlace() throws Exception {
        AppRun run = openMap("spin@home.example");
        // The opened map asks the watch for its place, and the refresh icon spins while it waits.
        run.waitUntil("the refresh icon spinning", 20000, () -> run.view(R.id.civ_watch_refresh).getAnimation() != null);
        // The watch sends no answer, so the one-minute countdown puts the icon back.
        run.waitUntil("the refresh icon still", 90000, () -> run.view(R.id.civ_watch_refresh).getAnimation() == null);
    }

    /** Signs in with a new account whose watch Kid is in Paris, and opens the map from Home. */
    private static AppRun openMap(String email) throws Exception {
        AppRun run = MainActivityTest.toLogin();
        MapRun.addWatch(run, Accounts.create(email, "Right1234", "FR").uid, 48.8566, 2.3522);
        run.type(R.id.et_login_email, email).type(R.id.et_login_password, "Right1234").click(R.id.tv_login_click);
        assertTrue(run.waitFor(Frag_home.class, 20000));
        // Home's own entry to the all-devices map; Home hides it once its list is drawn (Frag_home.java:318).
        run.waitUntil("the watch on the home list", 20000, () -> run.texts().contains("Kid")).click(R.id.rl_location);
        assertTrue(run.waitFor(Frag_location.class, 5000));
        return run;
    }
}
