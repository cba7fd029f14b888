/*
 * Runs each runnable on one shared cached pool, which reuses idle threads and adds more as needed.
 */
package com.ralsadex.media.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads for media work.
 */
public class ThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void runOnNonUIThread(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
