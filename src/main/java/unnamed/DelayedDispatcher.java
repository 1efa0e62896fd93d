/*
 * Abstract base whose scheduleDelayed passes the delay, runnable and context to
 * TimeoutScheduler.Defaults.scheduleTimeout and returns its handle.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedDispatcher extends CoroutineContextKey implements TimeoutScheduler {

    @Override
    public DisposableHandle scheduleDelayed(long timeMillis, Runnable runnable, CoroutineContext2 context2) {
        return TimeoutScheduler.Defaults.scheduleTimeout(timeMillis, runnable, context2);
    }
}
