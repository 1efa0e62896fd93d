/*
 * Creates single-thread scheduled executors. When purging is enabled, it registers each one so
 * that a shared background task periodically purges cancelled tasks from their queues and drops
 * executors that have shut down. Whether purging is on, and the period, are read once from system
 * properties in the static initializer. The purge thread starts there, before any executor is
 * created.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RxExecutors {
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();
    /**
     * Used as a concurrent set: each key maps to itself.
     */
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Object> scheduledExecutors = new ConcurrentHashMap<>();
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        // Purging is on by default. If the property is set, only the exact value "true" keeps it
        // on, so "TRUE" or "yes" turn it off. If reading the property fails, the default stays.
        boolean z2 = true;
        try {
            String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                z2 = "true".equals(property);
            }
        } catch (Throwable unused) {
        }
        purgeEnabled = z2;
        // The period defaults to 1 second. A value that does not parse keeps 1, because the
        // NumberFormatException is caught.
        int i2 = 1;
        if (z2) {
            try {
                String property2 = System.getProperty("rx2.purge-period-seconds");
                if (property2 != null) {
                    i2 = Integer.parseInt(property2);
                }
            } catch (Throwable unused2) {
            }
        }
        purgePeriodSeconds = i2;
        if (purgeEnabled) {
            // Compare-and-set loop: the new pool is installed only if none exists. A pool that
            // loses the race is shut down, so only one purge thread is left.
            while (true) {
                AtomicReference<ScheduledExecutorService> atomicReference = purgeExecutor;
                ScheduledExecutorService scheduledExecutorService = atomicReference.get();
                if (scheduledExecutorService != null) {
                    break;
                }
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                if (atomicReference.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
                    PurgeTask purgeTask = new PurgeTask();
                    long period = purgePeriodSeconds;
                    // The first purge runs one period after start, and later purges follow every
                    // period.
                    newScheduledThreadPool.scheduleAtFixedRate(purgeTask, period, period, TimeUnit.SECONDS);
                    break;
                }
                newScheduledThreadPool.shutdownNow();
            }
        }
    }

    public static ScheduledExecutorService newScheduledThreadPool(ThreadFactory threadFactory) {
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, threadFactory);
        // Only a ScheduledThreadPoolExecutor has purge(), so other executor types are returned
        // without being tracked.
        if (purgeEnabled && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            scheduledExecutors.put((ScheduledThreadPoolExecutor) newScheduledThreadPool, newScheduledThreadPool);
        }
        return newScheduledThreadPool;
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public final void run() {
            // Iterates over a snapshot of the keys, so removing entries inside the loop does not
            // affect the iteration.
            for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<>(((AbstractMap<ScheduledThreadPoolExecutor, Object>) RxExecutors.scheduledExecutors).keySet())) {
                // A shut-down executor is dropped from the registry and not purged.
                if (scheduledThreadPoolExecutor.isShutdown()) {
                    RxExecutors.scheduledExecutors.remove(scheduledThreadPoolExecutor);
                    continue;
                }
                // Removes cancelled Future tasks from the executor's work queue.
                scheduledThreadPoolExecutor.purge();
            }
        }
    }
}
