package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.lorvolix.core.DbHelper;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first start's guide: "Agree and continue" does nothing until the privacy box is ticked; the first Back leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class Frag_GuideTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    /** A finger's tap: unlike performClick, it does nothing on a view that is not enabled. */
    static void tap(AppRun run, int id) throws InterruptedException {
        View v = run.view(id);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        run.pump(500);
    }

    @Test
    public void agreeWorksOnlyOnceTheBoxIsTicked() throws Exception {
        AppRun run = AppRun.start();
        assertTrue(run.waitFor(Frag_Guide.class, 10000));
        tap(run, R.id.tv_agree_continue);
        assertTrue(run.screen() instanceof Frag_Guide);
        tap(run, R.id.iv_privacy_checkbox);
        tap(run, R.id.tv_agree_continue);
        assertTrue(run.waitFor(Frag_DeviceList.class, 5000));
    }

    @Test
    public void theFirstBackLeavesTheApp() throws Exception {
        AppRun run = AppRun.start();
        assertTrue(run.waitFor(Frag_Guide.class, 10000));
        run.activity().onBackPressed();
        assertTrue(run.pump(300).activity().isFinishing());
    }
}
