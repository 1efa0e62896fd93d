/*
 * RxJava Scheduler whose workers are ExecutorWorker instances built from one shared
 * RxThreadFactory with the RxNewThreadScheduler prefix.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.RxThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    public Scheduler.Worker createWorker() {
        // Each call creates a new worker, and every worker shares the class-wide factory.
        return (Scheduler.Worker) (new ExecutorWorker(threadFactory));
    }

    public NewThreadScheduler() {
        ThreadFactory factory = THREAD_FACTORY;
        this.threadFactory = factory;
    }

    static {
        // Thread priority from the system property, clamped to 1..10.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5)));
        // For example, a property value of 15 becomes 10, 0 becomes 1, and an unset property gives
        // 5.
        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", max, false);
    }
}
