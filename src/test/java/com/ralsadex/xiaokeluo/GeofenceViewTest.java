/*
 * Tests GeofenceView and PrecisionGeofenceView on their own, without an activity. sized lays each
 * view out at 400 by 400, so the centre is (200, 200). tap sends a down and an up at one point, 50
 * ms apart. The tests check how map zoom scales the circle and polygon about that centre, how a
 * precision area reacts to a crossing edge, and how tapped points rescale when the zoom changes.
 */
package com.ralsadex.xiaokeluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The geofence editor's drawing rules: the proximity circle and polygon in metres, and the precision area's taps. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceViewTest {

    private static <T extends View> T sized(T v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 400, 400);
        return v;
    }

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theProximityCircleIsItsRadiusInMetresOverTheScaleAndAPolygonKeepsItsMetresWhenZooming() {
        GeofenceView view = sized(new GeofenceView(RuntimeEnvironment.getApplication()));
        // Radius 500 at zoom 5 gives 500 / 5 = 100 pixels, so the circle's first point sits 100
        // above the centre, at (200, 100).
        view.setCircleRadius(500);
        view.setMapZoom(5f);
        float[][] circle = view.getTempArrayProximity();
        assertEquals(36, circle.length);
        assertEquals(200f, circle[0][0], 1e-3);
        assertEquals(100f, circle[0][1], 1e-3);
        view.setArrayPolygon(new float[][]{{100, 200}, {200, 100}, {300, 200}});
        // The polygon was set at zoom 5; at zoom 10 each point comes half as far from the centre:
        // (100, 200) to (150, 200), (200, 100) to (200, 150), (300, 200) to (250, 200).
        view.setMapZoom(10f);
        float[][] polygon = view.getTempArrayPolygon();
        assertEquals(150f, polygon[0][0], 1e-3);
        assertEquals(150f, polygon[1][1], 1e-3);
        assertEquals(250f, polygon[2][0], 1e-3);
    }

    @Test
    public void aPrecisionAreaClosesOnItsFirstPointAndRefusesACrossingEdge() {
        PrecisionGeofenceView view = sized(new PrecisionGeofenceView(RuntimeEnvironment.getApplication()));
        List<String> crossed = new ArrayList<>();
        view.setOnPrecisionGeofenceListener(new PrecisionGeofenceView.OnPrecisionGeofenceListener() {
            @Override
            public void onCross() {
                crossed.add("cross");
            }

            @Override
            public void onPointSize(int pointSize, boolean visible) {
            }
        });
        // Taps at (100, 100), (300, 300) and (300, 100) make three points without closing the
        // area.
        tap(view, 100, 100);
        tap(view, 300, 300);
        assertFalse(view.isCompleteArea());
        tap(view, 300, 100);
        assertTrue(crossed.isEmpty());
        // The edge from (300, 100) to (100, 300) crosses the edge from (100, 100) to (300, 300),
        // so onCross fires exactly once.
        tap(view, 100, 300);
        assertEquals(1, crossed.size());
        // After deleteOnePoint the view holds three points and reports a complete area.
        view.deleteOnePoint();
        assertTrue(view.isCompleteArea());
        assertEquals(3, view.getPointList().size());
    }

    @Test
    public void aPrecisionAreaTappedWhileZoomedKeepsItsMetresWhenZooming() {
        PrecisionGeofenceView view = sized(new PrecisionGeofenceView(RuntimeEnvironment.getApplication()));
        view.setMapZoom(2f);
        tap(view, 100, 100);
        tap(view, 300, 100);
        tap(view, 300, 300);
        // Twice the metres per pixel: each point comes half as far from the centre (200, 200).
        view.setMapZoom(4f);
        // (100, 100) lies 100 pixels left of and above (200, 200), so it moves to (150, 150);
        // (300, 300) moves to (250, 250).
        List<PointLocation> points = view.getPointList();
        assertEquals(150f, points.get(0).x, 1e-3);
        assertEquals(150f, points.get(0).y, 1e-3);
        assertEquals(250f, points.get(2).x, 1e-3);
        assertEquals(250f, points.get(2).y, 1e-3);
    }
}
