/*
 * Wraps a Java executor as a coroutine dispatcher that also supports delays. Dispatch hands each
 * runnable to the executor. Timed work and delayed resumption use the executor directly when it is
 * a scheduled executor service, and otherwise fall back to a default delay implementation. A
 * RejectedExecutionException from the executor is caught: the coroutine context is cancelled and
 * the work is rerouted. Two dispatchers are equal when they wrap the same executor instance, and
 * closing one shuts that executor down if it is an ExecutorService.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

public final class ExecutorDispatcher extends CloseableKeyedElement implements Delay {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Reading the field initializes the helper before the guarded block
        Method removeOnCancelMethod = ScheduledExecutorHelper.setRemoveOnCancelPolicyMethod;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
            // Only a ScheduledThreadPoolExecutor gets remove-on-cancel enabled, and only when the
            // reflective method resolved. This makes cancelled delayed tasks leave its queue at
            // once instead of staying until their time.
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledThreadPoolExecutor = null;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method = ScheduledExecutorHelper.setRemoveOnCancelPolicyMethod;
                if (method != null) {
                    method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
            // Enabling remove-on-cancel is optional; failures are ignored
        }
    }

    public final ScheduledFuture<?> schedule(final ScheduledExecutorService scheduledExecutorService, final Runnable block, final CoroutineContext2 coroutineContext2, long timeMillis) {
        try {
            // On rejection this returns null instead of throwing; both callers treat null as the
            // cue to use the default delay implementation.
            return scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            CoroutineContext2Kt.cancel(coroutineContext2, cancellationException);
            return null;
        }
    }

    @Override
    public void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            // shutdown lets tasks already submitted finish but refuses new ones. An executor that
            // is not an ExecutorService is left untouched.
            executorService.shutdown();
        }
    }

    @Override
    public void dispatch(CoroutineContext2 coroutineContext2, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            CoroutineContext2Kt.cancel(coroutineContext2, cancellationException);
            // After the context is cancelled, the runnable is still passed to AppConstants.handler
            // rather than dropped.
            AppConstants.handler.dispatchTask(runnable, false);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares executors by identity, matching the identity hash code below, so dispatchers
        // that are equal always share a hash.
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext2 context) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        // For example, with a plain fixed thread pool, which is not a ScheduledExecutorService, or
        // when scheduling is rejected, schedule is null and the default delay handles the timeout.
        ScheduledFuture<?> schedule = scheduledExecutorService != null ? schedule(scheduledExecutorService, block, context, timeMillis) : null;
        if (schedule != null) {
            return new DisposableFutureHandle(schedule);
        }
        return DelayDefaults.delay.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        // The continuation must be a CancellableContinuationImpl, because its context is read
        // through that cast before scheduling.
        final ScheduledFuture<?> schedule = scheduledExecutorService != null ? schedule(scheduledExecutorService, new TaskRunner(this, continuation, 2), ((CancellableContinuationImpl) continuation).context, timeMillis) : null;
        if (schedule != null) {
            ((CancellableContinuationImpl) continuation).invokeOnCancellation(new CancelHandler(schedule, 0));
        } else {
            DelayDefaults.delay.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }
}
