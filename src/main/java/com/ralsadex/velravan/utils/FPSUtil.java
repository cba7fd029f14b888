/*
 * Logs slow frames: once regist has been called, a Choreographer frame callback re-posts itself on
 * every frame and compares each frame timestamp with the previous one kept in the singleton. It
 * must be called on a thread with a Looper, because Choreographer.getInstance is per-thread.
 */
package com.ralsadex.velravan.utils;

import android.util.Log;
import android.view.Choreographer;

public class FPSUtil {

    /**
     * A value of 0 means no frame has been seen yet, so the first callback only records its
     * timestamp.
     */
    private long mLastFrameNanoTime;

    private static volatile FPSUtil instance;

    public static FPSUtil getInstance() {
        if (instance == null) {
            synchronized (FPSUtil.class) {
                if (instance == null) {
                    instance = new FPSUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Each call starts another self-reposting chain, and every chain shares mLastFrameNanoTime.
     */
    public void regist() {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                if (mLastFrameNanoTime != 0) {
                    long frameInterval = (frameTimeNanos - mLastFrameNanoTime) / 1000_000;
                    // 记录耗时较长的帧间隔（毫秒）
                    if (frameInterval > 49.800000000000004 && frameInterval < 996.0000000000001) {
                        // Because the interval is truncated to whole milliseconds, gaps from 50 to
                        // 996 ms are logged; for example, 66 is logged but 49 and 1200 are not.
                        Log.e("yhd-", "frameInterval:" + frameInterval);
                    }
                }
                mLastFrameNanoTime = frameTimeNanos;
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }
}
