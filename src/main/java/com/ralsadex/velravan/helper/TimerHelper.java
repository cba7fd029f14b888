/*
 * Runs a subclass's doSomething on a schedule. Timer threads fire the tasks, and each run is
 * posted to a main-looper Handler, so doSomething always runs on the main thread. The start
 * methods offer an immediate repeating run, a one-shot delay, a delayed repeating run, and a
 * countdown that stops itself. Each start overwrites the timer fields, and stop cancels only what
 * those fields hold, so call stop before starting again to keep a single timer running.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimerHelper {
    private Timer timer;
    private TimerTask timerTask;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Tick counter for startCountDown, reset at each start.
     */
    private int count;

    public TimerHelper() {
    }

    public TimerHelper(Activity activity) {
    }

    public void start(int intervalTime) {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> doSomething());
            }
        };
        // With delay 0 the first run happens at once, then every intervalTime milliseconds.
        timer.schedule(timerTask, 0, intervalTime);
    }

    public void startDelay(int startDelayTime) {
        final Timer delayTimer = new Timer();
        timer = delayTimer;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> doSomething());
                // The one-shot timer cancels itself after posting, but the fields still point to
                // it until stop runs.
                delayTimer.cancel();
            }
        };
        timer.schedule(timerTask, startDelayTime);
    }

    public void start(int startDelayTime, int intervalTime) {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> doSomething());
            }
        };
        timer.schedule(timerTask, startDelayTime, intervalTime);
    }

    public void startCountDown(int intervalTime, long finishTime) {
        count = 0;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                count++;
                // Example with intervalTime 1000 and finishTime 3000: ticks 1 to 3 give 1000, 2000
                // and 3000, none above 3000, so doSomething runs three times; tick 4 gives 4000
                // and posts stop.
                if (intervalTime * count > finishTime) {
                    handler.post(() -> stop());
                } else {
                    handler.post(() -> doSomething());
                }
            }
        };
        timer.schedule(timerTask, 0, intervalTime);
    }

    /**
     * The null checks let stop be called when nothing is running or when it has already run.
     */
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

    public abstract void doSomething();

    protected void finish() {
    }
}
