/*
 * Holds a process-wide ThreadPoolExecutor in a static field, created once when the class loads,
 * plus a shared static lock object.
 */
package com.hihonor.push.unified;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 提供线程池管理对象
 *
 */
public class UnifiedThreadPoolExecutor {
    public static final Object lock = new Object();
    //ThreadPoolExectur,控制线程池；
    public static final ThreadPoolExecutor executor;

    static {
        int bestPoolSize = 1 + 4;
        // One core thread and a maximum of five; extra threads idle for 60 seconds are reclaimed,
        // and waiting tasks go into an unbounded LinkedBlockingQueue.
        executor = new ThreadPoolExecutor(1, bestPoolSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }
}
