/*
 * Drives the geofence editor through Robolectric, with Play Services and the geocoder shadowed,
 * and checks what the server then holds for the watch. Each test reaches the editor from the
 * safe-zone list and waits for the watch's position to be geocoded into the address field. It then
 * types a name and, in some tests, searches a place and taps corners into the precision area,
 * before Save (R.id.iv_add) posts the fence. The helpers precisionArea and tap must be used
 * together: taps are given in pixels of the 400 by 400 layout that precisionArea forces, so the
 * area has to be opened and laid out before any tap.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrero.locationlibrary.helper.MapRun;
import com.cyrero.locationlibrary.helper.PhoneGeocoder;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.module.CacheDbHelper;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.xiaokeluo.PointLocation;
import com.ralsadex.xiaokeluo.PrecisionGeofenceView;
import com.velravan.mt40.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The watch's geofence editor (Frag_SettingGeofenceAdd), opened from its safe-zone list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesPresent.class, PhoneGeocoder.class})
public class GeofenceEditorTest {

    @After
    public void stop() {
        // Ends the AppRun that the test started, whether it came from AppRun.start or from a
        // sign-in.
        AppRun.stop();
    }

    // A tap is an ACTION_DOWN and an ACTION_UP at the same point, 50 ms apart, sent straight to
    // the view rather than through the activity; the final 0 is the meta state.
    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aZoneDrawnAtASearchedPlaceIsSavedWithItsPoints() throws Exception {
        AppRun run = AppRun.start();
        // The watch sits at the Hotel de Ville coordinates, and the geocoder shadow learns both
        // addresses, so the watch's position and the searched place each resolve to a readable
        // name.
        MapRun.bindWatch(run, 48.8566, 2.3522);
        PhoneGeocoder.know(48.8566, 2.3522, "Place de l'Hotel de Ville, Paris");
        PhoneGeocoder.know(48.8584, 2.2945, "Champ de Mars, Paris");
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WatchMapTest.openWatch(run, Frag_SafeZoneList.class.getName());
        assertTrue(run.waitFor(Frag_SafeZoneList.class, 5000));
        run.pump(1000).click(R.id.iv_add);
        assertTrue(run.waitFor(Frag_SettingGeofenceAdd.class, 5000));
        // The editor fills tv_address_value from the watch's position, so the test waits for that
        // before typing or searching.
        run.waitUntil("the watch's address", 20000, () -> run.<TextView>view(R.id.tv_address_value).getText().toString().contains("Hotel de Ville"));
        run.type(R.id.et_name_value, "School");
        run.click(R.id.tv_address_value);
        // Tapping the address starts Places autocomplete for a result; Robolectric only records
        // that start, so the test takes the intent and builds the picker itself.
        Intent search = shadowOf(run.activity()).getNextStartedActivityForResult().intent;
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        // The first child of the picker's content view is used as the query field; the search
        // action finishes the picker with a result code and intent, which are then handed back to
        // the editor as its activity result.
        EditText query = (EditText) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        query.setText("Champ de Mars, Paris");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(run.activity()).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        run.waitUntil("the place found", 20000, () -> run.texts().contains("Champ de Mars, Paris"));
        View area = precisionArea(run);
        // Three taps give three corners at (100,100), (300,100) and (200,300), a triangle inside
        // the 400 by 400 area.
        tap(area, 100, 100);
        tap(area, 300, 100);
        tap(area, 200, 300);
        // A corner dragged across the area ends under the finger.
        long t = SystemClock.uptimeMillis();
        // The drag starts on the second corner; move i goes 6 px left and 3 px down per step, so
        // at i = 10 it is at (300-60, 100+30) = (240,130), where the finger lifts and where corner
        // 1 must now be.
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int i = 1; i <= 10; i++) {
            area.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 300 - 6 * i, 100 + 3 * i, 0));
        }
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 240, 130, 0));
        PointLocation corner = ((PrecisionGeofenceView) area).getPointList().get(1);
        assertEquals("240.0,130.0", corner.x + "," + corner.y);
        run.pump(200).click(R.id.iv_add);
        // The fence list is polled until it is non-empty, and it is then read again to check that
        // exactly one zone was stored.
        run.waitUntil("the zone on the server", 20000, () -> MapRun.get(run, "fence/" + MapRun.DID).getJSONArray("fence").size() > 0);
        JSONArray fences = MapRun.get(run, "fence/" + MapRun.DID).getJSONArray("fence");
        assertEquals(1, fences.size());
        JSONObject fence = fences.getJSONObject(0);
        assertEquals("School", fence.getString("name"));
        // The zone's centre latitude is the searched place's (48.8584), not the watch's (48.8566),
        // so the search moved the zone.
        assertEquals(48.8584, fence.getJSONObject("location").getDoubleValue("lat"), 1e-6);
        // A drawn zone is stored with type 3, the same type as the precision zone posted in
        // aSavedPrecisionZoneOpensForEditing.
        assertEquals(3, fence.getIntValue("type"));
        JSONArray points = fence.getJSONArray("locations");
        // The drawn corners must reach the server as at least three lat/lng points, each within
        // 0.05 degrees of the searched place; the assertion message prints the whole array.
        assertTrue(points.toString(), points.size() >= 3);
        for (int i = 0; i < points.size(); i++) {
            assertEquals(48.8584, points.getJSONObject(i).getDoubleValue("lat"), 0.05);
            assertEquals(2.2945, points.getJSONObject(i).getDoubleValue("lng"), 0.05);
        }
        // After a successful save the editor moves on to the completion screen.
        assertTrue(run.waitFor(Frag_SettingGeofenceComplete.class, 20000));
    }

    /** The precision area opened, laid out 400 by 400. */
    static View precisionArea(AppRun run) throws InterruptedException {
        // Opens the precision area and gives it a fixed 400 by 400 size, keeping its current top,
        // so that tap coordinates between 100 and 300 fall inside it.
        run.click(R.id.pll_percision);
        View area = run.view(R.id.gv_percision);
        area.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        area.layout(0, area.getTop(), 400, area.getTop() + 400);
        return area;
    }

    /** More → safe zones (location allowed), once the zone that the server holds is listed. */
    static void openZones(AppRun run) throws Exception {
        // Grants location, then goes More → geofence; the final wait needs a zone already on the
        // server, or it fails after 20 s with no row.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        run.click(R.id.pll_more);
        FragSettingTest.click(run, R.id.siv_geofence);
        assertTrue(run.waitFor(Frag_SafeZoneList.class, 5000));
        run.waitUntil("the zone listed", 20000, () -> FragSettingTest.row(run, R.id.safe_list_geo, 0) != null);
    }

    /** A zone saved once while its precision area was still open is refused, on the next save, the name of another zone. */
    @Test
    public void aZoneSavedAgainAfterItsAreaWasOpenIsRefusedATakenName() throws Exception {
        PhoneGeocoder.know(48.8566, 2.3522, "Place de l'Hotel de Ville, Paris");
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("zoo@home.example",
                "{\"device_id\":\"watch09\",\"imei\":\"860000000000009\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Ben\"}"), "Ben");
        // Posts the watch's position, then one existing zone named Park (type 1, radius 200) that
        // the new zone's name will clash with.
        AppRun.http(run.serverUrl + "standin/location", "POST", "{\"did\":\"watch09\",\"lat\":48.8566,\"lng\":2.3522,\"accuracy\":30,\"online\":true,\"power\":80,\"mode\":1}", null);
        AppRun.http(run.serverUrl + "fence/watch09", "POST", "{\"fence\":{\"name\":\"Park\",\"type\":1,\"radius\":200,\"active\":true,"
                + "\"location\":{\"lat\":48.8584,\"lng\":2.2945,\"addr\":\"Champ de Mars, Paris\"}}}", CacheDbHelper.getUserDbModel().getToken());
        openZones(run);
        run.click(R.id.iv_add);
        assertTrue(run.waitFor(Frag_SettingGeofenceAdd.class, 5000));
        run.waitUntil("the watch's address", 20000, () -> run.<TextView>view(R.id.tv_address_value).getText().toString().contains("Hotel de Ville"));
        run.type(R.id.et_name_value, "School");
        View area = precisionArea(run);
        tap(area, 100, 100);
        tap(area, 300, 100);
        // two corners are no area yet: nothing is saved
        run.click(R.id.iv_add);
        // The name is changed to Park, the zone already held, and the third corner is added, so
        // the next Save has a complete area and is refused only for the name.
        run.type(R.id.et_name_value, "Park");
        tap(area, 200, 300);
        run.click(R.id.iv_add);
        run.waitUntil("the name refused", 5000, () -> run.app.getString(R.string.name_repeate).equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the server with the single zone that was posted before the editor
        // opened.
        assertEquals(1, MapRun.get(run, "fence/watch09").getJSONArray("fence").size());
    }

    /** A precision zone kept on the server opens for editing from the safe-zone list: its name shows and the map settles. */
    @Test
    public void aSavedPrecisionZoneOpensForEditing() throws Exception {
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("park@home.example",
                "{\"device_id\":\"watch08\",\"imei\":\"860000000000008\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Tim\"}"), "Tim");
        // Posts a type 3 zone with three corner points, which is the first and only row of the
        // list.
        AppRun.http(run.serverUrl + "fence/watch08", "POST", "{\"fence\":{\"name\":\"Park\",\"type\":3,\"radius\":0,\"active\":true,"
                + "\"location\":{\"lat\":48.8584,\"lng\":2.2945,\"addr\":\"Champ de Mars, Paris\"},\"locations\":[{\"lat\":48.8590,\"lng\":2.2940},"
                + "{\"lat\":48.8590,\"lng\":2.2950},{\"lat\":48.8580,\"lng\":2.2945}]}}", CacheDbHelper.getUserDbModel().getToken());
        openZones(run);
        // The row's content view takes the click that opens the editor for that zone.
        FragSettingTest.row(run, R.id.safe_list_geo, 0).findViewById(R.id.prl_content).performClick();
        assertTrue(run.waitFor(Frag_SettingGeofenceAdd.class, 5000));
        // The editor is filled from the saved zone, so the name field ends up showing Park.
        run.waitUntil("the zone's name", 20000, () -> "Park".equals(((EditText) run.view(R.id.et_name_value)).getText().toString()));
    }
}
