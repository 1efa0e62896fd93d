/*
 * Runs submitted tasks one at a time, in submission order, on a single worker thread whose name
 * comes from a shared counter.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraExecutor implements Executor {
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        // Static, so the counter is shared by every executor and names keep rising across
        // instances, e.g. CameraX-core_camera_0, then CameraX-core_camera_1.
        public final AtomicInteger count = new AtomicInteger(0);

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", Integer.valueOf(this.count.getAndIncrement())));
            return thread;
        }
    };
    /**
     * One core and one maximum thread with an unbounded queue, so tasks never run concurrently and
     * are queued rather than rejected for lack of capacity.
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
    public final Object lock = new Object();


    @Override
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        // Any other code that synchronizes on lock is serialized against this submission.
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }
}
