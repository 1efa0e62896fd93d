/*
 * Resolver that completes a callback-backed future from a list of futures, with a fixed 5000 ms
 * timeout. attachCompleter combines the futures and schedules ExecuteOnExecutorRunnable after the
 * timeout. It registers TaskCompleteRunnable as the completer's cancellation listener. It also
 * attaches TimeoutCancelCallback, holding the fail flag and the scheduled future, to the combined
 * result.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutCompleter implements CallbackToFutureAdapter.Resolver {

    public final boolean failOnTimeout;
    public final List futures;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;
    public final Executor executor;

    public TimeoutCompleter(List futures, ScheduledExecutorService scheduler, Executor executor) {
        this.futures = futures;
        this.scheduler = scheduler;
        this.executor = executor;
        // This constructor always fixes the timeout at 5 seconds and failOnTimeout at false.
        this.timeoutMillis = 5000L;
        this.failOnTimeout = false;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer task) {
        boolean z = this.failOnTimeout;
        List list2 = (List) this.futures;

        ListenableTask list = FutureLists.combine(list2);

        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.scheduler;
        Executor executor = (Executor) this.executor;
        long timeoutMillis = this.timeoutMillis;
        Runnable runnable = new ExecuteOnExecutorRunnable(executor, list, task, timeoutMillis);

        // The timeout is scheduled before the listeners are attached, so its ScheduledFuture can
        // be given to the callback that runs when the combined future finishes.
        ScheduledFuture<?> scheduledFuture =
                scheduler.schedule(runnable, timeoutMillis, TimeUnit.MILLISECONDS);

        TaskCompleteRunnable completeRunnable =
                new TaskCompleteRunnable(list, 1);
        Executor localExecutor = (Executor) this.executor;
        // The cancellation listener and the completion listener both run on the supplied executor.
        task.addCancellationListener(completeRunnable, localExecutor);
        TimeoutCancelCallback cancelCallback =
                new TimeoutCancelCallback(z, task, scheduledFuture);

        FutureLists.CallbackListener listener =
                new FutureLists.CallbackListener(list, cancelCallback);

        // The cast requires combine to return an AggregateFutureList; otherwise a
        // ClassCastException is thrown here.
        AggregateFutureList aggregate = (AggregateFutureList) list;
        aggregate.addListener(listener, localExecutor);
        // The returned string only labels the future in its toString, as the Resolver contract
        // uses it.
        return "surfaceList";
    }
}
