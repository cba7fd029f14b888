/*
 * Singleton holding a main-looper Handler for posting work to the UI thread and a thread pool for
 * background work. zip fans several ZipRunnables out onto the pool, stores each one's reported
 * result in the slot matching its argument position, and hands the array to the callback once
 * every one has reported. submitAsyncTask runs a task on the pool and blocks the caller until it
 * ends.
 */
package com.melrilix.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步工具类
 * <p>
 * 主线程的Handler，用来做UI更新回调；
 * 线程池，用来做异步事件处理；
 */

public class AsyncUtils {


    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static AsyncUtils instance;
    //用来更新主线程的UI界面
    private Handler handler;

    //实现多线程操作的线程池
    private ExecutorService executorService;
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    private String namePrefix;

    public static AsyncUtils getInstance() {
        if (null == instance) {
            synchronized (AsyncUtils.class) {
                if (null == instance) {
                    instance = new AsyncUtils();
                }
            }
        }
        return instance;
    }

    private AsyncUtils() {
        //默认是主线程
        handler = new Handler(Looper.getMainLooper());
        namePrefix = "AsyncUtils—pool-thread-";
        // Two core threads, no upper bound and a SynchronousQueue that holds nothing: each execute
        // hands the task straight to an idle thread or starts a new one, so tasks never wait in a
        // queue and the thread count grows with concurrent tasks. Keep-alive 0 ms lets non-core
        // threads end as soon as they go idle.
        executorService = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 0, TimeUnit.MILLISECONDS,
                new SynchronousQueue<Runnable>(),
                r -> {
                    // The atomic counter numbers threads from 1 in creation order, keeping names
                    // unique.
                    String name = namePrefix + threadNumber.getAndIncrement();
                    // A stack size of 0 leaves the stack size to the VM.
                    return new Thread(Thread.currentThread().getThreadGroup(), r, name, 0);
                });
    }

    /**
     * 开启异步添加一个任务到线程池
     *
     * @param runnable 一个任务
     */
    public void executeAsyncTask(Runnable runnable) {
        // A null task is ignored rather than passed to execute, which would throw.
        if (null != runnable) {
            executorService.execute(runnable);
        }
    }

    /**
     * 启动多个Runnable 只有全部执行完成后回调结果
     *
     * @param callback  回调
     * @param runnables 不定参数的 ZipRunnable 继承Runnable
     */
    public void zip(ZipCallback callback, ZipRunnable... runnables) {
        // The waiting happens on a pool thread, so zip returns at once and the callback later runs
        // on that pool thread, not the UI thread. If runnables A and B finish B first, the array
        // is still [resultA, resultB], because each callback writes to its captured index.
        executeAsyncTask(() -> {
            //同步器 初始化一个数量为 runnables.length 的计数
            //计数次数为 runnables.length 到0结束
            int length = runnables.length;
            // Each ZipRunnable has to call zipFinish once, or await never returns; with zero
            // runnables the latch starts at 0 and the callback gets an empty array at once.
            final CountDownLatch countDownLatch = new CountDownLatch(length);
            final Object[] obj = new Object[length];

            /**
             * 把每一个runnable的响应看成一个异步线程
             */
            for (int i = 0; i < length; i++) {
                //给日后回调使用
                final int index = i;
                //监听Response 激活 注意这个操作不能放在后面
                //因为后面把Runnable放线程里面执行了中间间隔了不确定时间
                runnables[i].setZipFinishCallback(objRes -> {
                    //回调结果给简单类型
                    obj[index] = objRes;
                    //计数-1,如果此时等于0 await成功结束阻塞
                    countDownLatch.countDown();
                });
                //把每一个Runnable的执行放入线程池中执行
                executeAsyncTask(runnables[i]);
            }
            //阻塞等待 上面执行成功后结束阻塞
            try {
                // On interruption the trace is printed and the callback still runs, with unfilled
                // slots left null.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            //循环执行完成后
            //获取到所有线程的回调简单计算结果
            callback.callback(obj);
        });
    }

    /**
     * 提交一个子线程
     *
     * @param runnable 子线程
     */
    public Object submitAsyncTask(Runnable runnable) {
        // Blocks the calling thread on future.get until the task ends; a plain Runnable yields
        // null, and any failure or interruption is printed and also yields null.
        final Future<?> future = executorService.submit(runnable);
        try {
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 提交一个子线程
     *
     * @param runnable 子线程
     * @param result   线程结果
     */
    public Object submitAsyncTask(Runnable runnable, Object result) {
        // Returns the supplied result once the runnable finishes; a task exception or interruption
        // gives null, so a null result cannot tell failure from a null result argument.
        final Future future = executorService.submit(runnable, result);
        try {
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 主线程执行
     *
     * @param runnable
     */
    public void runUiThread(Runnable runnable) {
        // Posts to the main looper's queue, so the runnable runs later on the UI thread even when
        // called from it.
        handler.post(runnable);
    }


    /**
     * 回调返回值
     */
    public interface ZipCallback {
        void callback(Object[] results);//结果按传入的 ZipRunnable 顺序排列
    }

    /**
     * Subclasses do their work in run and report by calling zipFinish; the callback is cleared
     * after the first report, so later zipFinish calls are ignored.
     */
    public static abstract class ZipRunnable implements Runnable {

        private zipFinishCallback zipFinishCallback;

        public void zipFinish(Object objRes) {
            if (null != getZipFinishCallback()) {
                getZipFinishCallback().finish(objRes);
                //不需要再使用了
                zipFinishCallback = null;
            }

        }

        public com.melrilix.common.utils.AsyncUtils.zipFinishCallback getZipFinishCallback() {
            return zipFinishCallback;
        }

        public void setZipFinishCallback(com.melrilix.common.utils.AsyncUtils.zipFinishCallback zipFinishCallback) {
            this.zipFinishCallback = zipFinishCallback;
        }
    }

    /**
     * 监听每一个callback
     */
    public interface zipFinishCallback {
        void finish(Object result);
    }

}
