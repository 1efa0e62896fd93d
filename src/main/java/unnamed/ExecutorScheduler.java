/*
 * Runs RxJava tasks as a Scheduler.Worker on one ScheduledExecutorService from
 * SchedulerPoolFactory. Every scheduling path wraps the Runnable in a ScheduledRunnable and sets
 * its future once it is submitted, so disposing the returned task can cancel it. A rejected
 * submission is reported through RxJavaPlugins.onError. After dispose, the disposed flag makes
 * every entry point return EmptyDisposable.INSTANCE.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;

public class ExecutorScheduler extends Scheduler.Worker {
    public final ScheduledExecutorService executor;
    /**
     * volatile, so a dispose on one thread is seen by scheduling calls on other threads.
     */
    public volatile boolean disposed;

    public final ScheduledRunnable scheduleActual(Runnable runnable, TimeUnit unit, DisposableContainer parent) {
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable task = new ScheduledRunnable(runnable, parent);
        // A container that refuses the task has already been disposed, so the task is returned
        // without ever being submitted.
        if (parent != null && !parent.add(task)) {
            return task;
        }
        try {
            task.setFuture(this.executor.submit((Callable) task));
        } catch (RejectedExecutionException e) {
            // On rejection, as after shutdownNow, the task is taken out of its parent and returned
            // with no future set.
            if (parent != null) {
                parent.remove(task);
            }
            RxJavaPlugins.onError(e);
        }
        return task;
    }

    public ExecutorScheduler(ThreadFactory threadFactory) {
        this.executor = SchedulerPoolFactory.create(threadFactory);
    }

    /**
     * Submits the runnable for immediate execution, the same path that c takes.
     */
    public final Disposable b(Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, timeUnit, null);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // A zero or negative delay skips the timed queue, so the task runs as soon as the executor
        // is free.
        if (delay <= 0) {
            return scheduleActual(run, unit, null);
        }
        Objects.requireNonNull(run, "run is null");
        ScheduledRunnable task = new ScheduledRunnable(run, null);
        try {
            task.setFuture(this.executor.schedule((Callable<Object>) task, delay, unit));
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
        }
        return task;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    public final Disposable c(Runnable runnable) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, null, null);
    }

    @Override
    public final void dispose() {
        // Only the first call shuts the executor down. Afterwards b and c return EmptyDisposable.INSTANCE and
        // schedule nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }
}
