/*
 * A Robolectric test that seeds a watch's usage on the local server and sends a weekly report
 * notice (notice 67) for the seven days before today's midnight. It then follows the notice from
 * the map tab's inbox to the report and checks the week's total. It reuses WatchTabsTest.signIn,
 * openWatch and clickRow, and uses MapRun for the watch JSON and to read the server's device list.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cyrero.locationlibrary.helper.MapRun;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The watch's weekly report: a notice from the server opened from the notices inbox of the map tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class WeeklyReportTest {

    /**
     * JUnit runs this after each test even when the test throws.
     */
    @After
    public void stop() {
        AppRun.stop();
    }

    @Test
    public void theReportNoticeOpensTheWeeksUseOfTheWatch() throws Exception {
        AppRun run = WatchTabsTest.signIn("mum@home.example", MapRun.watch(""));
        // Only one watch was signed in, so the first device is the one the usage records are
        // posted under.
        String watchUid = MapRun.get(run, "device/devices").getJSONArray("devices").getJSONObject(0).getString("uid");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        // end is today's local midnight in seconds. Milliseconds are not cleared, but integer
        // division by 1000 drops them.
        long end = day.getTimeInMillis() / 1000;
        // The watch was used an hour two days ago and an hour and a half three days ago.
        WatchTabsTest.http(run, "POST", "standin/activity", "{\"uid\":\"" + watchUid + "\",\"kind\":\"useages1\",\"time\":"
                + (end - 2 * 86400 + 43200) + ",\"value\":3600}");
        // Each record is stamped at midday of its day: end - 3*86400 + 43200 is noon three days
        // before today's midnight. 5400 s here plus 3600 s above makes 9000 s.
        WatchTabsTest.http(run, "POST", "standin/activity", "{\"uid\":\"" + watchUid + "\",\"kind\":\"useages1\",\"time\":"
                + (end - 3 * 86400 + 43200) + ",\"value\":5400}");
        // The watch is opened after the usage is posted and before the notice, so the notice
        // arrives while the map tab shows.
        WatchTabsTest.openWatch(run, "Kid");
        // The notice's content is a JSON string escaped inside the outer JSON. Its period runs
        // from end - 7*86400 to end, the seven days before today's midnight, and it names the
        // watch Kid.
        WatchTabsTest.http(run, "POST", "standin/message", "{\"did\":\"" + MapRun.DID + "\",\"type\":2,\"notice\":67,\"pid\":515,"
                + "\"content\":\"{\\\"start_time\\\":" + (end - 7 * 86400) + ",\\\"end_time\\\":" + end
                + ",\\\"nickname\\\":\\\"Kid\\\",\\\"sex\\\":1,\\\"timezone\\\":0}\"}");
        run.pump(2000);

        run.click(R.id.iv_message);
        assertTrue(run.waitFor(Frag_Messages.class, 5000));
        // The inbox row is found by the localized weekly_report text, and its prl_content area is
        // clicked rather than the row itself.
        WatchTabsTest.clickRow(run, R.id.rv_messages, run.app.getString(R.string.weekly_report)).findViewById(R.id.prl_content).performClick();
        assertTrue(run.waitFor(Frag_MessagesDetail.class, 5000));
        // The detail row is found by format_weekly_report filled with the nickname.
        WatchTabsTest.clickRow(run, R.id.rv_messages, String.format(run.app.getString(R.string.format_weekly_report), "Kid"));
        assertTrue(run.waitFor(Frag_Weekly_Report.class, 5000));
        // 9000 s is 2 h 30 m, so the expected text is "2", the localized h, "30" and the localized
        // m joined with no spaces.
        String total = 2 + run.app.getString(R.string.h) + 30 + run.app.getString(R.string.m);
        // Waits up to 20 s for total_tv to show that exact text.
        run.waitUntil("the week's total", 20000, () -> total.equals(String.valueOf(run.<TextView>view(R.id.total_tv).getText())));
    }
}
