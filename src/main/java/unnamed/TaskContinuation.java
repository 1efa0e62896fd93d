/*
 * Bridges one task to the completion source of a follow-on task. Once the first task completes,
 * work is handed to the given executor through a DispatchRunnable7. Success, failure and
 * cancellation callbacks each settle the completion source with the matching outcome.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskContinuation<TResult, TContinuationResult>
        implements OnSuccessListener<TContinuationResult>, ErrorCallback, CancelListener, TaskCompleteListener {
    public final Executor executor;
    public final TaskContinuationFunction continuation;
    /**
     * The completion source that each outcome callback settles.
     */
    public final Result3 taskCompletionSource;

    public TaskContinuation(Executor executor, TaskContinuationFunction continuation, Result3 taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void onCanceled() {
        taskCompletionSource.setCanceled();
    }

    @Override
    public void onError(Exception e) {
        taskCompletionSource.setException(e);
    }

    @Override
    public void onSuccess(TContinuationResult tContinuationResult) {
        taskCompletionSource.setResult(tContinuationResult);
    }

    @Override
    public void onComplete(Result3 task) {
        // The finished task is handed to a runnable on the executor, so onComplete itself does no
        // work on the completing thread.
        executor.execute(new DispatchRunnable7(this, task, 0));
    }
}
