/*
 * Runs the watch app's sport settings screen through AppRun and MediaRun, after signing in and
 * binding a watch. One test opens the calendar and checks the year-and-month heading and the
 * month's last day. It then turns back a month, picks day 1, and expects the calendar to close and
 * the picked date to show. The other test posts today's steps and redraws the window until the
 * chart holds a bluish pixel. texts and dayView walk the calendar's view tree, blueIn renders the
 * window to a bitmap, and AppRun.stop after each test ends the run that test started.
 */
package com.prolificinteractive.materialcalendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.media.MediaRun;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.ue.frag.Frag_SettingSport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

/** The watch's sport screen: its calendar shows the month, turns to the last one and picks a day; its chart shows the steps. */
@RunWith(RobolectricTestRunner.class)
public class SportCalendarTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    @Test
    public void theSportCalendarShowsThisMonthAndADayPickedInTheLastMonthIsShown() throws Exception {
        AppRun run = AppRun.start();
        LoginBean mum = MediaRun.signIn(run, "mum@home.example");
        MediaRun.bindWatch(run, mum);
        MediaRun.open(run, MainActivity.class, Frag_SettingSport.class, null);
        assertTrue(run.waitFor(Frag_SettingSport.class, 5000));
        // Month names come from the app's resources, indexed by month value minus one (March is
        // index 2), so the heading check follows the app's own strings.
        String[] months = run.app.getResources().getStringArray(R.array.mt40_month_array);
        LocalDate today = LocalDate.now();

        run.click(R.id.rl_sport_timeselect);
        MaterialCalendarView calendar = run.view(R.id.mcv_calendar);
        assertEquals(View.VISIBLE, run.<View>view(R.id.pll_canlandar).getVisibility());
        // texts joins the labels in tree order, each followed by a space, so the heading must come
        // first and a 31-day month must contain " 31 ".
        String shown = texts(calendar);
        assertTrue(shown, shown.startsWith(today.getYear() + " " + months[today.getMonthValue() - 1]));
        assertTrue(shown, shown.contains(" " + today.lengthOfMonth() + " "));

        // last is the first day of the previous month, so a day in March gives 1 February. Below,
        // the second child of the calendar's first child is clicked as the previous-month control,
        // and the heading check confirms the month turned.
        LocalDate last = today.minusMonths(1).withDayOfMonth(1);
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(1).performClick();
        shown = texts(calendar);
        assertTrue(shown, shown.startsWith(last.getYear() + " " + months[last.getMonthValue() - 1]));
        dayView(calendar, 1).performClick();
        // Gives the pick 300 ms to close the calendar panel and update the date label.
        run.pump(300);

        assertEquals(View.GONE, run.<View>view(R.id.pll_canlandar).getVisibility());
        String day = run.<TextView>view(R.id.tv_today).getText().toString();
        // Accepts either LocalDate's yyyy-MM-dd or dd.MM.yyyy; 1 February of year Y must read
        // Y-02-01 or 01.02.Y.
        assertTrue(day, day.equals(last.toString()) || day.equals(String.format("01.%02d.%d", last.getMonthValue(), last.getYear())));
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which blueIn needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStepsOfTodayShowAsABlueBarInTheChart() throws Exception {
        AppRun run = AppRun.start();
        MediaRun.bindWatch(run, MediaRun.signIn(run, "mum@home.example"));
        String uid = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getUid();
        // epochDay * 86400 is today's midnight UTC in seconds, and adding 43200 moves the record
        // to noon UTC; the record is 8000 steps.
        MediaRun.http(run, "POST", "standin/activity", "{\"uid\":\"" + uid + "\",\"kind\":\"steps\",\"time\":"
                + (LocalDate.now().toEpochDay() * 86400 + 43200) + ",\"step\":8000}", null);
        MediaRun.open(run, MainActivity.class, Frag_SettingSport.class, null);
        assertTrue(run.waitFor(Frag_SettingSport.class, 5000));
        // Redraws and checks the chart repeatedly, for up to 20 s.
        run.waitUntil("a blue bar in the chart", 20000, () -> blueIn(run.view(R.id.ssb_sport)));
    }

    /** Draws the window as Android does and tells whether a bar's blue shows inside the chart. */
    private static boolean blueIn(View chart) {
        View root = chart.getRootView();
        // The bitmap covers the whole root view, so drawing the root captures the chart together
        // with everything drawn over it.
        Bitmap window = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(window));
        int[] at = new int[2];
        // Window coordinates match bitmap pixels because the bitmap starts at the root's origin;
        // the chart must lie inside the root, or getPixel throws.
        chart.getLocationInWindow(at);
        for (int x = at[0]; x < at[0] + chart.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + chart.getHeight(); y++) {
                int c = window.getPixel(x, y);
                // A pixel counts as blue when its blue channel exceeds red by more than 60: red 30
                // with blue 200 passes, while white (255, 255) and grey do not.
                if (Color.blue(c) - Color.red(c) > 60) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String texts(ViewGroup group) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ViewGroup) {
                sb.append(texts((ViewGroup) v));
            } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                // Nested groups are walked first, in child order; only leaf TextViews with
                // non-empty text are added.
                sb.append(((TextView) v).getText()).append(' ');
            }
        }
        return sb.toString();
    }

    private static View dayView(ViewGroup group, int day) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Depth-first: groups are searched recursively, and a leaf matches only if it is a
            // clickable TextView whose text equals the day exactly, so 1 matches neither 10 nor
            // 21. The first match in child order wins, and the result is null when nothing
            // matches.
            View found = v instanceof ViewGroup ? dayView((ViewGroup) v, day)
                    : v instanceof TextView && v.isClickable() && ((TextView) v).getText().toString().equals(String.valueOf(day)) ? v : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
