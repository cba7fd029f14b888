package com.vellanor.xble.core.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The BLE layer's repeating timer: a second start replaces the first. */
public class TimerHelperTest {

    @Test
    public void startingAgainLeavesNoEarlierTimerRunning() throws InterruptedException {
        AtomicReference<Thread> firstTimer = new AtomicReference<>();
        CountDownLatch ticked = new CountDownLatch(1);
        TimerHelper timer = new TimerHelper() {
            @Override
            public void doSomething() {
                firstTimer.compareAndSet(null, Thread.currentThread());
                ticked.countDown();
            }
        };
        timer.start(10);
        assertTrue(ticked.await(5, TimeUnit.SECONDS));
        timer.start(10);
        timer.stop();
        // a cancelled Timer's thread ends; one still scheduled keeps running
        firstTimer.get().join(5000);
        assertFalse(firstTimer.get().isAlive());
    }
}
