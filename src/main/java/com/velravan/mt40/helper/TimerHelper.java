/*
 * Drives a java.util.Timer and runs subclass callbacks on an Activity's UI thread: repeatedly for
 * a bounded time, once after a delay, or repeatedly until stopped. Only one timer and task pair is
 * held, so calling a start method again without stop replaces the references while the earlier
 * timer keeps running. stop cancels and clears both, and its null checks let it be called again.
 */
package com.velravan.mt40.helper;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimerHelper {

    private Activity activity;
    private int count;
    private Timer timer;
    private TimerTask timerTask;

    public TimerHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * period and timeCount are in milliseconds; with period 1000 and timeCount 3000, ticks 1–3
     * give 1000, 2000 and 3000, none greater than 3000, so doSomething runs three times (the first
     * at once); tick 4 gives 4000, so finish runs and the timer stops.
     */
    public void start(int period, long timeCount) {
        count = 0;
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                count++;
                // Once the elapsed ticks exceed timeCount, finish and stop on the UI thread.
                if ((period * count) > timeCount) {
                    activity.runOnUiThread(() -> {
                        finish();
                        stop();
                    });
                } else {
                    activity.runOnUiThread(() -> doSomething());
                }
            }
        };
        timer.schedule(timerTask, 0, period);
    }

    /**
     * One-shot run after time milliseconds; the task cancels its own timer right after posting, so
     * doSomething still runs afterwards on the UI thread.
     */
    public void startDelay(int time) {
        final Timer delayTimer = new Timer();
        timer = delayTimer;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    doSomething();
                });
                delayTimer.cancel();
            }
        };
        timer.schedule(timerTask, time);
    }

    /**
     * First run after time milliseconds, then one every period milliseconds until stop is called;
     * finish is never called on this path.
     */
    public void start(int time, int period) {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    doSomething();
                });
            }
        };
        timer.schedule(timerTask, time, period);
    }

    protected abstract void doSomething();

    protected abstract void finish();

    public void stop() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
