/*
 * Checks the heart-rate screen against readings posted to the server. openMore turns the selected
 * watch into an MT43 model in the cached device record before the screen opens. reading posts a
 * value timed as today's midnight plus a number of seconds, and dayCell finds the calendar cell
 * that selects a day. Each test then reads tv_min_max_rate, which shows the day's lowest and
 * highest as "min-max".
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch's heart-rate screen (Frag_SettingHeartRate) and its graph against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    /** The clickable cell of the day in the calendar. */
    static View dayCell(View v, String day) {
        // Depth-first search in child order: the match is a TextView whose text equals the day
        // number and that has a click listener, so a view with the same number but no listener is
        // passed over; the result is null when nothing matches.
        if (v instanceof TextView && day.equals(String.valueOf(((TextView) v).getText())) && v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = dayCell(((ViewGroup) v).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The More tab of a watch that measures heart rate (an MT43). */
    static AppRun openMore() throws Exception {
        AppRun run = FragSettingTest.openMore();
        DeviceBean watch = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
        // The model string is written into the device bean and stored back, so the screens read
        // the selected watch as that model.
        watch.getProperties().setDevice_model("MT43AX-AXTBDE00");
        CacheDbHelper.getDeviceDbModel().setDeviceBean(watch);
        return run;
    }

    /** The server is given the watch's reading of that value, taken that many seconds after today's midnight. */
    static void reading(long second, int value) throws Exception {
        String uid = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getUid();
        // Epoch day times 86400 is midnight UTC of today's date in seconds; for example
        // reading(3600, 72) is stamped at 01:00 UTC.
        long midnight = CalendarDay.today().getDate().toEpochDay() * 86400;
        FragSettingTest.http("POST", "standin/activity", "{\"uid\":\"" + uid + "\",\"kind\":\"heartrate\",\"time\":" + (midnight + second) + ",\"value\":" + value + "}", null);
    }

    @Test
    public void theDayGraphShowsTheReadingsThatTheServerHolds() throws Exception {
        AppRun run = openMore();
        // Two readings 180 s apart (72, then 95) give "72-95" as the day's range and 95 as the
        // latest value.
        reading(3600, 72);
        reading(3780, 95);
        WatchMapTest.openWatch(run, Frag_SettingHeartRate.class.getName());
        assertTrue(FragSettingTest.shown(run, Frag_SettingHeartRate.class));
        run.pump(1000);
        // tv_time opens the calendar; picking today's cell makes the screen load that day's graph.
        run.click(R.id.tv_time);
        dayCell(run.view(R.id.mcv_calendar), String.valueOf(CalendarDay.today().getDay())).performClick();
        run.waitUntil("the day's lowest and highest", 20000, () -> "72-95".equals(String.valueOf(run.<TextView>view(R.id.tv_min_max_rate).getText())));
        assertEquals("95", String.valueOf(run.<TextView>view(R.id.tv_heart_latest_minute).getText()));
    }

    @Test
    public void aMeasuringResultThatThisPhoneDidNotWaitForShowsTheNewReading() throws Exception {
        AppRun run = openMore();
        reading(3600, 72);
        WatchMapTest.openWatch(run, Frag_SettingHeartRate.class.getName());
        assertTrue(FragSettingTest.shown(run, Frag_SettingHeartRate.class));
        // With a single reading the range is "72-72", which is awaited first so that the later
        // change can only come from a refresh.
        run.waitUntil("the day's reading", 20000, () -> "72-72".equals(String.valueOf(run.<TextView>view(R.id.tv_min_max_rate).getText())));
        // the watch measures again, not started from this phone, and reports it done (notice 75, state 3)
        reading(3780, 95);
        FragSettingTest.http("POST", "standin/message", "{\"did\":\"" + FragSettingTest.DID + "\",\"type\":2,\"notice\":75,\"content\":\"3\"}", null);
        // No tap follows the message, so the new range can only appear if the screen reloads when
        // the notice arrives.
        run.waitUntil("the new reading", 20000, () -> "72-95".equals(String.valueOf(run.<TextView>view(R.id.tv_min_max_rate).getText())));
    }
}
