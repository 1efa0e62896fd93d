package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorScheduler extends wn6.a {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public final tn6 scheduleActual(Runnable runnable, TimeUnit unit, ub1 parent) {
        Objects.requireNonNull(runnable, "run is null");
        tn6 task = new tn6(runnable, parent);
        // If parent.b rejects the task, the task is returned without being submitted.
        if (parent != null && !parent.b(task)) {
            return task;
        }
        try {
            task.a(this.executor.submit((Callable) task));
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                parent.c(task);
            }
            vl6.a(e);
        }
        return task;
    }

    public ExecutorScheduler(ThreadFactory threadFactory) {
        this.executor = ao6.a(threadFactory);
    }

    @Override
    public final sb1 b(Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        if (this.disposed) {
            return vj1.INSTANCE;
        }
        return scheduleActual(runnable, timeUnit, null);
    }

    @Override
    public final sb1 c(Runnable runnable) {
        if (this.disposed) {
            return vj1.INSTANCE;
        }
        return scheduleActual(runnable, null, null);
    }

    @Override
    public final void dispose() {
        // Only the first call shuts the executor down. Afterwards b and c return vj1.INSTANCE and
        // schedule nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }
}
