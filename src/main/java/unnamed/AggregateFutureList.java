/*
 * Combines a list of ListenableTask inputs into one task whose value is a List of their results. A
 * CallbackToFutureAdapter future backs the task and answers completion, listeners, cancellation
 * and isDone. The constructor gives results one slot per input and hands each input a
 * FutureCompletionRunnable with its index; remaining starts at the input count. cancel stops every
 * input before the aggregate, and get() waits on unfinished inputs before returning the
 * aggregate's value.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AggregateFutureList<V> implements ListenableTask {

    /**
     * Fixed to false by the constructor, so in get() a failed input does not end the wait on later
     * inputs.
     */
    public final boolean failFast;
    public final AtomicInteger remaining;
    public final ListenableTask<List<V>> aggregate;
    public List<? extends ListenableTask<? extends V>> futures;
    public ArrayList results;
    public CallbackToFutureAdapter.Completer<List<V>> completer;

    public AggregateFutureList(List<? extends ListenableTask<? extends V>> futures, final Executor listenerExecutor) {
        this.futures = futures;
        this.results = new ArrayList<>(futures.size());
        this.failFast = false;
        this.remaining = new AtomicInteger(futures.size());
        this.aggregate = CallbackToFutureAdapter.getFuture(new AggregateCompleter(this));
        // Added through addListener, so it is attached to the aggregate and runs on the direct
        // executor.
        this.addListener(new AggregateListener(this), DirectExecutors.directExecutor());
        // With no inputs nothing else completes the aggregate, so it is set at once to a copy of
        // the empty results list.
        if (this.futures.isEmpty()) {
            this.completer.set(new ArrayList(this.results));
        } else {
            // Null-filling makes every index below the input count a valid slot; three inputs give
            // [null, null, null].
            for (int i = 0; i < this.futures.size(); i++) {
                this.results.add(null);
            }

            List<? extends ListenableTask<? extends V>> localFutures = this.futures;
            for (int i = 0; i < localFutures.size(); i++) {
                final ListenableTask<? extends V> listenable = localFutures.get(i);
                final int index = i;
                // Each input gets a runnable holding this aggregate, its position and the input
                // itself, run on listenerExecutor.
                listenable.addListener(new FutureCompletionRunnable(this, index, listenable), listenerExecutor);
            }
        }
    }

    @Override
    public final Object get() throws ExecutionException, InterruptedException {
        final List<? extends ListenableTask<? extends V>> localFutures = this.futures;
        if (localFutures != null) {
            if (!this.isDone()) {
                outer:
                for (ListenableTask<? extends V> listenable : localFutures) {
                    // Blocks on each unfinished input in order. Errors and interrupts propagate,
                    // while other failures are swallowed so the aggregate's get() below reports
                    // the outcome.
                    while (!listenable.isDone()) {
                        try {
                            listenable.get();
                        } catch (Error error) {
                            throw error;
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (Throwable e) {
                            if (this.failFast) {
                                break outer;
                            }
                        }
                    }
                }
            }
        }

        return aggregate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        // Waits on the aggregate only, without the per-input pass that get() makes.
        return this.aggregate.get(timeout, unit);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        List<? extends ListenableTask<? extends V>> localFutures = futures;
        if (localFutures != null) {
            for (ListenableTask<? extends V> listenable : localFutures) {
                listenable.cancel(mayInterruptIfRunning);
            }
        }

        return this.aggregate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.aggregate.addListener(listener, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.aggregate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.aggregate.isDone();
    }
}
