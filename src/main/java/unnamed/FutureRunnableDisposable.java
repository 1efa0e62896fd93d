/*
 * A Disposable that holds the Future of a runnable in its own atomic reference, so disposal and
 * installing a future can race without locks. Two sentinel tasks mark the end states. CANCELLED
 * stops all further changes. DISPOSED makes any future that is set later get cancelled at once.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public abstract class FutureRunnableDisposable extends AtomicReference<Future<?>> implements Disposable {
    private static final long serialVersionUID = 1811839108042568751L;
    public static final FutureTask<Void> CANCELLED;
    public static final FutureTask<Void> DISPOSED;
    public final Runnable runnable;
    public Thread runner;

    static {
        Runnable futureRunnable = Functions.EMPTY_RUNNABLE;
        CANCELLED = new FutureTask<Void>(futureRunnable, null);
        DISPOSED = new FutureTask<Void>(futureRunnable, null);
    }

    public FutureRunnableDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future future = get();
        if (future != CANCELLED) {
            FutureTask<Void> disposed = DISPOSED;
            // Only the thread whose compareAndSet succeeds cancels the old future, so it is
            // cancelled at most once; a null old future means none was set yet.
            if (future != disposed && compareAndSet(future, disposed) && future != null) {
                // Interrupts only when disposing from a thread other than runner, so disposing
                // from inside the task itself does not interrupt it.
                future.cancel(this.runner != Thread.currentThread());
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> future = get();
        return future == CANCELLED || future == DISPOSED;
    }

    /**
     * Loops until it swaps in the new future or meets a sentinel.
     */
    public final void setFuture(Future<?> future) {
        Future current;
        do {
            current = get();
            if (current == CANCELLED) {
                return;
            }
            if (current == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(current, future));
    }
}
