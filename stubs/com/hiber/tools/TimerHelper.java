// Stand-in for the maker's unserved com.hiber module, written from the app's callers: runs doSomething on the main thread after a delay, then every period until stop.
package com.hiber.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class TimerHelper {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;

    public TimerHelper(Activity activity) {
        this.activity = activity;
    }

    public abstract void doSomething();

    /** Every period ms, the first after one period. */
    public void start(int period) {
        start(period, period);
    }

    /** After delay ms, then every period ms. */
    public void start(int delay, int period) {
        schedule(delay, period);
    }

    /** Once, after delay ms. */
    public void startDelay(int delay) {
        schedule(delay, 0);
    }

    public void stop() {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }

    private void schedule(int delay, int period) {
        stop();
        task = new Runnable() {
            @Override
            public void run() {
                if (task != this || activity.isFinishing()) {
                    return;
                }
                if (period > 0) {
                    handler.postDelayed(this, period);
                } else {
                    task = null;
                }
                doSomething();
            }
        };
        handler.postDelayed(task, delay);
    }
}
