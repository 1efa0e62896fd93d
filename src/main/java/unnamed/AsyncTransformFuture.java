/*
 * Turns one future into another through an asynchronous function. run reads the finished input,
 * calls the function to get an output future, and copies that output's result, cancellation or
 * failure into this future. cancel and run share a one-slot queue: cancel drops in its interrupt
 * flag, and run takes it if it finds this future cancelled after it has created the output.
 * runLatch is released when run ends on any path, so get can wait for the output future to be
 * published before waiting on it.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncTransformFuture<I, O> extends AbstractFuture<O> implements Runnable {
    /**
     * run clears both fields in its finally block, so cancel and get treat null as "run has
     * already finished".
     */
    public AsyncFunction<? super I, ? extends O> function;
    public ListenableTask<? extends I> inputFuture;

    /**
     * Volatile because run writes it and cancel or get may read it on other threads; it is reset
     * to null once the output has been handled.
     */
    public volatile ListenableTask<? extends O> outputFuture;

    /**
     * Counted down exactly once, in run's finally block, which covers early returns and failures
     * too.
     */
    public final CountDownLatch runLatch = new CountDownLatch(1);

    /**
     * Capacity one: it carries the single flag handed from cancel to run.
     */
    public final LinkedBlockingQueue<Boolean> queue = new LinkedBlockingQueue<>(1);

    public AsyncTransformFuture(AsyncFunction<? super I, ? extends O> asyncFunction, ListenableTask<? extends I> listenableTask) {
        this.function = asyncFunction;
        // The input future is required, while the function is stored unchecked.
        Objects.requireNonNull(listenableTask);
        this.inputFuture = listenableTask;
    }

    @Override
    public final boolean cancel(boolean z) {
        // Only a call that actually moves this future to cancelled goes on to store the flag and
        // cancel the input and output.
        if (!super.cancel(z)) {
            return false;
        }
        // Hand the interrupt flag to run() so an output future created later is cancelled the same way.
        Boolean bool = z;
        boolean interrupted = false;
        while (true) {
            try {
                this.queue.put(bool);
                break;
            } catch (InterruptedException unused) {
                // The put is retried until it succeeds; the interruption is remembered and
                // re-asserted afterwards so it is not lost.
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // Either reference may already be null if run has cleared it, so only the ones still set
        // are cancelled.
        ListenableTask<? extends I> listenableTask = this.inputFuture;
        if (listenableTask != null) {
            listenableTask.cancel(z);
        }
        ListenableTask<? extends O> listenableTask2 = this.outputFuture;
        if (listenableTask2 != null) {
            listenableTask2.cancel(z);
        }
        return true;
    }

    /**
     * Blocks until an element arrives, retrying after interruption, and restores the thread's
     * interrupt status before returning or rethrowing.
     */
    public final <E> E takeUninterruptibly(BlockingQueue<E> queue) {
        int j = 0;
        while (true) {
            E value;
            try {
                value = queue.take();
            } catch (InterruptedException ex) {
                j = 1;
                continue;
            } catch (Throwable th) {
                if (j != 0) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (j != 0) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    @Override
    public final O get() throws InterruptedException, ExecutionException {
        // Waits in three stages: the input future, then the latch, then the output future; a
        // failure of the input or output comes out of their own get. super.get then supplies the
        // final value.
        if (!isDone()) {
            ListenableTask<? extends I> listenableTask = this.inputFuture;
            if (listenableTask != null) {
                listenableTask.get();
            }
            this.runLatch.await();
            ListenableTask<? extends O> listenableTask2 = this.outputFuture;
            if (listenableTask2 != null) {
                listenableTask2.get();
            }
        }
        return super.get();
    }

    @Override
    public final O get(long j, TimeUnit timeUnit) throws TimeoutException, ExecutionException, InterruptedException {
        // The budget is converted to nanoseconds and reduced by the time each stage takes: with 2
        // seconds, a 0.5 second input wait leaves 1,500,000,000 ns for the latch; Math.max keeps a
        // negative clock difference from adding time.
        long nanos = j;
        if (!isDone()) {
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                nanos = timeUnit2.convert(j, timeUnit);
                timeUnit = timeUnit2;
            }
            ListenableTask<? extends I> listenableTask = this.inputFuture;
            if (listenableTask != null) {
                long nanoTime = System.nanoTime();
                listenableTask.get(nanos, timeUnit);
                nanos -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            if (this.runLatch.await(nanos, timeUnit)) {
                nanos -= Math.max(0L, System.nanoTime() - nanoTime2);
                ListenableTask<? extends O> listenableTask2 = this.outputFuture;
                if (listenableTask2 != null) {
                    listenableTask2.get(nanos, timeUnit);
                }
            } else {
                // The latch was not released within the remaining budget, so the wait times out
                // even when the input itself has finished.
                throw new TimeoutException();
            }
        }
        return super.get(nanos, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Throwable e;
            try {
                Object d;
                try {
                    // getDone reads the input's result without blocking; input cancellation
                    // cancels this future without interrupting, and an input failure becomes this
                    // future's exception with its cause unwrapped.
                    d = Futures.getDone(this.inputFuture);
                } catch (CancellationException unused) {
                    cancel(false);
                    return;
                } catch (ExecutionException e1) {
                    setException(e1.getCause());
                    return;
                }
                ListenableTask<? extends O> apply = this.function.apply((I) d);
                // The output is published before the cancellation check, so a concurrent cancel
                // either sees it here or has already queued its flag, which the branch below takes
                // to cancel the output the same way.
                this.outputFuture = apply;
                if (isCancelled()) {
                    apply.cancel(takeUninterruptibly(this.queue));
                    this.outputFuture = null;
                    return;
                }
                // When the output finishes, its value goes through the completer if one is
                // present, its cancellation cancels this future, its failure is set with the cause
                // unwrapped, and outputFuture is cleared in every case.
                apply.addListener(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            Object output = Futures.getDone(apply);
                            CallbackToFutureAdapter.Completer callback = AsyncTransformFuture.this.completer;
                            if (callback != null) {
                                callback.set(output);
                            }
                        } catch (CancellationException unused) {
                            AsyncTransformFuture.this.cancel(false);
                        } catch (ExecutionException e2) {
                            AsyncTransformFuture.this.setException(e2.getCause());
                        } finally {
                            AsyncTransformFuture.this.outputFuture = null;
                        }
                    }
                }, ExecutorHolder.getExecutor());
                return;
            } catch (UndeclaredThrowableException e2) {
                // An UndeclaredThrowableException is unwrapped; any other exception or error from
                // the function or from attaching the listener fails this future as is.
                e = e2.getCause();
            } catch (Exception | Error e3) {
                e = e3;
            }
            setException(e);
        } finally {
            // Runs on every exit path, including the early returns, so references are dropped and
            // waiting get calls are released.
            this.function = null;
            this.inputFuture = null;
            this.runLatch.countDown();
        }
    }
}
