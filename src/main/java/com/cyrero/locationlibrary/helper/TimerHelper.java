/*
 * Base for subclasses that run doSomething, and for one mode finish, on the Activity's UI thread
 * from a java.util.Timer. The three start methods all replace the shared timer and timerTask
 * fields. stop cancels only the pair set most recently, so a timer replaced by a later start call
 * is no longer reachable through stop.
 */
package com.cyrero.locationlibrary.helper;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimerHelper {
    private int count;
    private Timer timer;
    private TimerTask timerTask;
    private Activity activity;


    public TimerHelper(Activity activity) {
        this.activity = activity;
    }


    /**
     * Ticks every interval ms starting at once, and count is 1 on the first tick. For interval
     * 1000 and countTime 3000L, ticks 1 to 3 call doSomething, and tick 4 (4000 > 3000) calls
     * finish and then stop.
     */
    public void startCountDown(int interval, long countTime) {
        count = 0;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                count = count + 1;
                if (interval * count > countTime) {
                    activity.runOnUiThread(() -> {
                        finish();
                        stop();
                    });
                } else {
                    activity.runOnUiThread(() -> {
                        doSomething();
                    });
                }
            }
        };
        timer.schedule(timerTask, 0, interval);
    }

    public void startDelay(int time) {
        final Timer delayTimer = new Timer();
        timer = delayTimer;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    doSomething();
                });
                // Cancels its own local timer rather than the field, which a later start call may
                // have replaced.
                delayTimer.cancel();
            }
        };
        timer.schedule(timerTask, time);
    }

    /**
     * Overloads the other startCountDown by the second parameter's type. A call like
     * startCountDown(1000, 3000) with int arguments picks this endless periodic version with a
     * 1000 ms delay, so the countdown needs a long such as 3000L.
     */
    public void startCountDown(int delay, int interval) {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    doSomething();
                });
            }
        };
        timer.schedule(timerTask, delay, interval);
    }

    public void stop() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            // purge drops cancelled tasks. The nulled fields make a second stop call do nothing.
            timer.purge();
            timer = null;
        }
    }

    protected void doSomething() {

    }

    protected void finish() {

    }
}
