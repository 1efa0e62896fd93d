/*
 * Forwards the executor calls shown here, including submission, bulk invocation, shutdown, status
 * and toString, to the delegate field of ExecutorServiceWrapper. Each call returns the delegate's
 * result and lets the delegate's exceptions pass through unchanged. Every forwarding method is
 * final, so subclasses can't change how a call reaches the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Each method casts this to ExecutorServiceWrapper, so an instance of any other subclass throws
 * ClassCastException on its first call. The delegate must be set before any call, or the call
 * fails with NullPointerException.
 */
public abstract class DelegatingExecutorService implements ExecutorService {
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return ((ExecutorServiceWrapper)this).delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return ((ExecutorServiceWrapper)this).delegate.invokeAll(tasks);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return ((ExecutorServiceWrapper)this).delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return ((ExecutorServiceWrapper)this).delegate.invokeAny(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((ExecutorServiceWrapper)this).delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return ((ExecutorServiceWrapper)this).delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return ((ExecutorServiceWrapper)this).delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        ((ExecutorServiceWrapper)this).delegate.shutdown();
    }

    /**
     * The list of tasks that never started comes straight from the delegate; this object keeps no
     * queue of its own.
     */
    @Override
    public final List shutdownNow() {
        return ((ExecutorServiceWrapper)this).delegate.shutdownNow();
    }

    @Override
    public final Future submit(Callable task) {
        return ((ExecutorServiceWrapper)this).delegate.submit(task);
    }

    @Override
    public final Future submit(Runnable task) {
        return ((ExecutorServiceWrapper)this).delegate.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return ((ExecutorServiceWrapper)this).delegate.submit(task, result);
    }

    /**
     * Reports the delegate's description, so logs show the wrapped executor rather than this
     * class.
     */
    public final String toString() {
        return ((ExecutorServiceWrapper)this).delegate.toString();
    }
}
