/*
 * Provides one shared, lazily created thread pool with uniquely numbered threads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools {
    public static ThreadPoolExecutor executor;

    /**
     * Being synchronized ensures concurrent first calls create one executor. The pool keeps no
     * core threads, grows to 20, and ends idle threads after 60 seconds. Because a
     * SynchronousQueue holds no tasks, a 21st concurrent task is dropped by DiscardPolicy without
     * an error.
     */
    public static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(
                    0,
                    20,
                    60L,
                    TimeUnit.SECONDS,
                    new SynchronousQueue(),
                    new HnidThreadFactory(),
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        return executor;
    }

    public static final class HnidThreadFactory implements ThreadFactory {
        public final AtomicInteger threadCounter = new AtomicInteger(1);
        public final String namePrefix;

        public HnidThreadFactory() {
            namePrefix = "hnid-cached-thread";
        }

        @Override
        public final Thread newThread(Runnable r) {
            // Names start at "hnid-cached-thread-1" and rise by one for each new thread.
            return new Thread(r, this.namePrefix + "-" + this.threadCounter.getAndIncrement());
        }
    }
}
