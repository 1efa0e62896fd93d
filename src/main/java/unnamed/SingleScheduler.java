/*
 * Provides a scheduler whose workers all submit tasks to one ScheduledExecutorService, created
 * when the scheduler is constructed. Threads come from a shared factory named RxSingleScheduler,
 * with a priority read from a system property. Each SingleWorker submits runnables at once,
 * registers them with its tasks container, and returns empty disposables once disposed.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends wn6 {
    public static final yl6 threadFactory;
    public final AtomicReference<ScheduledExecutorService> executor;

    public static final class SingleWorker extends wn6.a {
        public volatile boolean disposed;
        public final ScheduledExecutorService executor;
        public final sn0 tasks;

        public SingleWorker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
            this.tasks = new sn0();
        }

        @Override
        public final sb1 b(Runnable runnable) {
            TimeUnit unit = TimeUnit.NANOSECONDS;
            vj1 emptyDisposable = vj1.INSTANCE;
            // A disposed worker drops the runnable and returns the shared empty disposable.
            if (this.disposed) {
                return emptyDisposable;
            }
            Objects.requireNonNull(runnable, "run is null");
            // The wrapper is created with tasks and added to it before submission. dispose later
            // disposes tasks as a whole.
            tn6 scheduledRunnable = new tn6(runnable, this.tasks);
            this.tasks.b(scheduledRunnable);
            try {
                // The Future from submit is handed to the wrapper through a, and the wrapper
                // itself is returned as the disposable.
                scheduledRunnable.a(this.executor.submit((Callable) scheduledRunnable));
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                dispose();
                vl6.a(e);
                return emptyDisposable;
            }
        }

        @Override
        public final void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
            }
        }
    }

    @Override
    public final wn6.a a() {
        return new SingleWorker((ScheduledExecutorService) this.executor.get());
    }

    static {
        Executors.newScheduledThreadPool(0).shutdown();
        // Priority is clamped to 1..10 with a default of 5. A property value of 20 gives min(10,
        // 20) = 10, and 0 gives max(1, 0) = 1.
        threadFactory = new yl6("RxSingleScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx3.single-priority", 5).intValue())), true);
    }

    public SingleScheduler() {
        super();
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference<>();
        this.executor = atomicReference;
        yl6 rxThreadFactory = threadFactory;
        ScheduledExecutorService scheduledExecutorService = ao6.a(rxThreadFactory);
        // lazySet stores the executor with ordered rather than fully volatile write semantics. a
        // later reads it back with get for each new worker.
        atomicReference.lazySet(scheduledExecutorService);
    }
}
