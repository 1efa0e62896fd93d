/*
 * Defers work to a given executor: running it hands a TaskCallbackRunnable, carrying the request,
 * completer and timeout in milliseconds, to that executor, so the calling thread only queues the
 * work.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class ExecuteOnExecutorRunnable implements Runnable {

    public final Executor executor;
    public final ListenableTask request;
    public final CallbackToFutureAdapter.Completer listener;
    public final long timeoutMs;

    public ExecuteOnExecutorRunnable(Executor executor, ListenableTask request, CallbackToFutureAdapter.Completer listener, long timeoutMs) {
        this.executor = executor;
        this.request = request;
        this.listener = listener;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void run() {
        // A new TaskCallbackRunnable is built on each run, so running this twice queues two.
        this.executor.execute(new TaskCallbackRunnable(this.request, this.listener, this.timeoutMs));
    }
}
