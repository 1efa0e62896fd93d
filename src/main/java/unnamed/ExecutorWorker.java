/*
 * RxJava Scheduler.Worker that runs tasks on its own ScheduledExecutorService built from the given
 * ThreadFactory. Both schedule overloads route to scheduleActual, which wraps the task in a
 * ScheduledRunnable, optionally registers it with a parent container, and submits it at once or
 * after a delay. Disposing the worker shuts the executor down and makes later schedule calls
 * return EmptyDisposable.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

public class ExecutorWorker extends Scheduler.Worker {
    public final ScheduledExecutorService executor;
    /**
     * Volatile so that a dispose on one thread is seen by schedule calls on others.
     */
    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory factory) {
        executor = RxExecutors.newScheduledThreadPool(factory);
    }

    @Override
    public final Disposable schedule(Runnable run) {
        // A null unit is harmless because a zero delay takes the submit path, which never reads
        // the unit.
        return schedule(run, 0, null);
    }

    @Override
    public final Disposable schedule(Runnable run, long delayTime, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        return scheduleActual(run, delayTime, unit, null);
    }

    public final ScheduledRunnable scheduleActual(final Runnable run, long delayTime, TimeUnit unit, DisposableContainer parent) {
        Objects.requireNonNull(run, "run is null");

        ScheduledRunnable sr = new ScheduledRunnable(run, parent);

        // If the parent refuses the task, such as a disposed container, the runnable is returned
        // without ever being submitted.
        if (parent != null) {
            if (!parent.add(sr)) {
                return sr;
            }
        }

        Future f;
        try {
            if (delayTime <= 0) {
                f = executor.submit((Callable) sr);
            } else {
                f = executor.schedule((Callable) sr, delayTime, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                parent.remove(sr);
            }
            RxJavaPlugins.onError(ex);
        }

        return sr;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts running tasks and drops queued ones.
            executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
