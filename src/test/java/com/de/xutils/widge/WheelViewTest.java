package com.de.xutils.widge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Dragging the wheel: a looping wheel wraps past its first item, a plain one stops there. The
 * package's charts, drawn in a 310 x 400 frame as Android draws a window, and touched.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WheelViewTest {
    private static final List<String> MONTHS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");

    @Test
    public void draggingDownTwoRowsFromTheFirstItemWrapsOnlyWhenLooping() {
        assertEquals(Arrays.asList(10, 10), drag(true));
        assertEquals(Arrays.asList(0, 0), drag(false));
    }

    /** Drags the finger slowly down 2.2 rows; returns the selected item and what the listener heard. */
    private static List<Integer> drag(boolean loop) {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setItemStrings(MONTHS);
        wheel.setLoop(loop);
        wheel.setInitPosition(0);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 400);
        List<Integer> heard = new ArrayList<>();
        wheel.setOnItemSelectedListener(heard::add);

        Paint paint = new Paint();
        paint.setTextSize(16 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float row = (metrics.descent - metrics.ascent) * 1.8f;
        long t = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 100, 0));
        for (int i = 1; i <= 22; i++) {
            wheel.onTouchEvent(MotionEvent.obtain(t, t + i * 200, MotionEvent.ACTION_MOVE, 150, 100 + row * i / 10f, 0));
        }
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 23 * 200, MotionEvent.ACTION_UP, 150, 100 + row * 2.2f, 0));
        return Arrays.asList(wheel.getSelectedItem(), heard.get(0));
    }

    @Test
    public void halfAnHourShowsAsABarOnTheHoursScale() {
        TrackerSportBar chart = new TrackerSportBar(RuntimeEnvironment.getApplication(), null);
        // in a layout, with no background of its own
        FrameLayout frame = framed(chart);
        chart.setDataSource(Arrays.asList(1800, 1800), Arrays.asList(0, 0), Arrays.asList("1", "2"), Arrays.asList(12f, 24f), 0, "");
        assertTrue(blue(frame(frame, 1000)));
    }

    @Test
    public void aSlowDragLeftMovesTheTrackerSportBarTwiceTheFingerAndSnapsOnward() {
        List<Integer> heard = new ArrayList<>();
        TrackerSportBar chart = trackerBar(heard);
        FrameLayout frame = framed(chart);
        frame(frame, 1000);
        // 45 px of finger move the bars 90 px, 2.5 steps of 36 px; a left drag snaps on to step 3
        swipe(chart, frame, 260, 215, 15, 20, true);
        tap(chart, 29);
        assertEquals(Arrays.asList(3), heard);
    }

    @Test
    public void aFlingOnAScrollBarWithFlingOffMovesItOnlyAsFarAsTheFinger() {
        List<Integer> heard = new ArrayList<>();
        SportScrollBar chart = scrollBar(heard);
        chart.setHorizontalFlingEnabled(false);
        FrameLayout frame = framed(chart);
        frame(frame, 1000);
        // 100 px in 50 ms move the bars 200 px, 5.6 steps of 36 px; a left drag snaps on to step 6
        swipe(chart, frame, 260, 160, 5, 10, false);
        tap(chart, 29);
        assertEquals(Arrays.asList(6), heard);
    }

    @Test
    public void aDragEndingJustBeforeTheScrollBarsRightLimitStaysThere() {
        List<Integer> heard = new ArrayList<>();
        SportScrollBar chart = scrollBar(heard);
        FrameLayout frame = framed(chart);
        frame(frame, 1000);
        // The last bar ends 30 px before the right edge when the bars have moved 802 px. Drags of
        // 270 and 125 px move them 790 px, and the left drag snaps on to 792 px, bar 22 first.
        swipe(chart, frame, 300, 30, 90, 20, true);
        swipe(chart, frame, 300, 175, 42, 20, true);
        tap(chart, 35);
        assertEquals(Arrays.asList(22), heard);
    }

    @Test
    public void scollToOnAnIdleChartScrollsItToItsLastBars() {
        List<Integer> heard = new ArrayList<>();
        SportScrollBar bars = scrollBar(heard);
        TrackerSportBar tracker = trackerBar(heard);
        inAWindow(bars);
        inAWindow(tracker);
        redraws(1000, bars, tracker);
        bars.scollTo();
        tracker.scollTo();
        redraws(1000, bars, tracker);
        // At the first bars x 275 is on bar 7; at the right limit, where the last bar ends 30 px
        // before the right edge, it is on bar 29.
        tap(bars, 275);
        tap(tracker, 275);
        assertEquals(Arrays.asList(29, 29), heard);
    }

    @Test
    public void theHeartRateLineStartsAtTheFirstReading() {
        HeartRateDayView chart = new HeartRateDayView(RuntimeEnvironment.getApplication());
        chart.layout(0, 0, 1000, 1000);
        List<RectF> lines = new ArrayList<>();
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                if (paint.getColor() == Color.RED) {
                    RectF bounds = new RectF();
                    path.computeBounds(bounds, true);
                    lines.add(bounds);
                }
                super.drawPath(path, paint);
            }
        });
        // The plot starts at x 20 and is 960 px wide; the first reading is at hour 0.1.
        assertEquals(20 + 960 * 0.1f / 24, lines.get(0).left, 0.5f);
    }

    /** A SportScrollBar of 30 bars 18 px wide and 18 px apart, telling heard the bar tapped. */
    /** A TrackerSportBar of 30 hour-long bars, 18 px wide and 18 px apart, whose taps go to heard. */
    private static TrackerSportBar trackerBar(List<Integer> heard) {
        TrackerSportBar chart = new TrackerSportBar(RuntimeEnvironment.getApplication(), null);
        chart.setAutoWidth(false);
        chart.setBarWidth(18);
        chart.setBarInterval(18);
        chart.setDataSource(new ArrayList<>(Collections.nCopies(30, 3600)), new ArrayList<>(Collections.nCopies(30, 0)), new ArrayList<>(Collections.nCopies(30, "")), Arrays.asList(12f, 24f), 0, "");
        chart.setScrollBarClickListener(heard::add);
        return chart;
    }

    private static SportScrollBar scrollBar(List<Integer> heard) {
        SportScrollBar chart = new SportScrollBar(RuntimeEnvironment.getApplication(), null);
        chart.setAutoWidth(false);
        chart.setBarWidth(18);
        chart.setBarInterval(18);
        chart.setDataSource(new ArrayList<>(Collections.nCopies(30, 5000f)), new ArrayList<>(Collections.nCopies(30, "")), Arrays.asList(5000f, 10000f));
        chart.setScrollBarClickListener(heard::add);
        return chart;
    }

    /** Moves a finger on the chart from x in moves stepMs apart, drawing a frame after each; holds it still 300 ms if asked; lifts it and lets the chart settle. */
    private static void swipe(View chart, FrameLayout frame, float from, float to, int moves, long stepMs, boolean hold) {
        // Robolectric's VelocityTracker keeps a pooled tracker's samples of an earlier test, whose
        // clock ran the same times: take the pooled ones, so the chart's detector gets a fresh one.
        VelocityTracker.obtain();
        VelocityTracker.obtain();
        long down = SystemClock.uptimeMillis();
        long t = down;
        chart.onTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, from, 200, 0));
        for (int i = 1; i <= moves; i++) {
            chart.onTouchEvent(MotionEvent.obtain(down, t += stepMs, MotionEvent.ACTION_MOVE, from + (to - from) * i / moves, 200, 0));
            frame(frame, 16);
        }
        for (int i = 0; hold && i < 15; i++) {
            chart.onTouchEvent(MotionEvent.obtain(down, t += 20, MotionEvent.ACTION_MOVE, to, 200, 0));
        }
        chart.onTouchEvent(MotionEvent.obtain(down, t + stepMs, MotionEvent.ACTION_UP, to, 200, 0));
        for (int i = 0; i < 120; i++) {
            frame(frame, 16);
        }
    }

    private static void tap(View chart, float x) {
        long t = SystemClock.uptimeMillis();
        chart.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
        chart.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 200, 0));
    }

    /** The chart laid out in a 310 x 400 frame. */
    private static FrameLayout framed(View chart) {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        frame.addView(chart, new FrameLayout.LayoutParams(310, 400));
        frame.measure(View.MeasureSpec.makeMeasureSpec(310, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 310, 400);
        return frame;
    }

    /** The chart laid out in a 310 x 400 frame, the content of an activity's window. */
    private static void inAWindow(View chart) {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(framed(chart));
    }

    /** Lets ms of animation pass, drawing a chart's window as Android does in each frame after the chart asked to be redrawn. */
    private static void redraws(long ms, View... charts) {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View chart : charts) {
                if (chart.isDirty()) {
                    View root = chart.getRootView();
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
        }
    }

    /** Lets ms of animation pass and draws the frame on white, as Android draws a window. */
    private static Bitmap frame(FrameLayout frame, long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Bitmap bitmap = Bitmap.createBitmap(310, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        frame.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whether a bar's blue shows anywhere. */
    private static boolean blue(Bitmap bitmap) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (Color.blue(bitmap.getPixel(x, y)) - Color.red(bitmap.getPixel(x, y)) > 40) {
                    return true;
                }
            }
        }
        return false;
    }
}
