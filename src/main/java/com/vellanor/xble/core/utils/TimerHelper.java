/*
 * Runs the subclass's doSomething on a java.util.Timer thread, either repeatedly or once after a
 * delay. Every start method calls stop first, so a helper owns at most one live timer. isRunning
 * reports the flag that a start sets and that stop or a finished one-shot run clears.
 */
package com.vellanor.xble.core.utils;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimerHelper {


    private boolean isStart;
    private Timer timer;
    private TimerTask timerTask;


    /**
     * 执行一个循环任务  立即执行
     *
     * @param delay 循环间隔
     */
    public TimerHelper start(int delay) {
        // Stopping first cancels any earlier timer, so a restart never leaves two tasks scheduled.
        stop();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                doSomething();
            }
        };
        // An initial delay of 0 runs the task at once, then every delay milliseconds; Timer
        // rejects a period of zero or less with IllegalArgumentException.
        timer.schedule(timerTask, 0, delay);
        isStart = true;
        return this;
    }

    /**
     * 延迟执行一次 Timer
     * @param delay 延迟多长时间执行
     */
    public TimerHelper startDelay(int delay) {
        stop();
        // The captured final local lets the task cancel its own timer even after a later start has
        // replaced the field.
        final Timer delayTimer = new Timer();
        timer = delayTimer;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                doSomething();
                isStart = false;
                delayTimer.cancel();
            }
        };
        //设置了执行时间
        timer.schedule(timerTask, delay);
        isStart = true;
        return this;
    }

    /**
     * 延迟执行循环任务
     * @param delay_execute_delta 延迟多长时间执行
     * @param delay_execute 后续每延迟多长时间执行一次
     */
    public TimerHelper start(int delay_execute_delta,  int delay_execute) {
        stop();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                doSomething();
            }
        };
        //设置了延时时间
        timer.schedule(timerTask,delay_execute_delta,delay_execute);
        isStart = true;
        return this;
    }

    public void stop() {
        isStart = false;
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();//清楚timer
            timer.purge();//清楚timer中的无用任务
            timer = null;
        }
    }


    public abstract void doSomething();


    public boolean isRunning() {
        return isStart;
    }


}
