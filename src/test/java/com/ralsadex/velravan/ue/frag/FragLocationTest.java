package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.cyrero.locationlibrary.helper.MapRun;
import com.cyrero.locationlibrary.helper.PhoneGeocoder;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.google.android.gms.maps.model.Marker;
import com.hiber.hiber.RootMAActivity;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.ue.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The main app's all-devices map (Frag_location over the location library) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesPresent.class, PhoneGeocoder.class})
public class FragLocationTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    @Test
    public void theMapPlacesTheWatchWithItsAddressAndItsNextPollMovesIt() throws Exception {
        AppRun run = AppRun.start();
        MapRun.bindWatch(run, 48.8566, 2.3522);
        PhoneGeocoder.know(48.8566, 2.3522, "Place de l'Hotel de Ville, Paris");
        PhoneGeocoder.know(48.8584, 2.2945, "Champ de Mars, Paris");
        Intent intent = new Intent().setComponent(new ComponentName(run.app, MainActivity.class));
        intent.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue(
                MainActivity.class.getName(), Frag_location.class.getName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        run.app.startActivity(intent);
        assertTrue(run.pump(300).waitFor(Frag_location.class, 5000));
        run.pump(3000);
        List<Marker> markers = MapRun.markers(run.screen());
        assertEquals(1, markers.size());
        assertEquals(48.8566, markers.get(0).getPosition().latitude, 1e-6);
        assertTrue(run.texts(), run.texts().contains("Place de l'Hotel de Ville, Paris"));

        MapRun.moveWatch(run, 48.8584, 2.2945);
        run.pump(31000);
        markers = MapRun.markers(run.screen());
        assertEquals(48.8584, markers.get(0).getPosition().latitude, 1e-6);
        assertTrue(run.texts(), run.texts().contains("Champ de Mars, Paris"));
    }
}
