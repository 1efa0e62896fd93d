package unnamed;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation.
 */
public final class Task<ResultT> {
    /**
     * Completion state is guarded by lock. Listeners are dispatched outside it, so callbacks never
     * run while the lock is held.
     */
    public final Object lock = new Object();
    public final ListenerQueue<ResultT> listeners = new ListenerQueue<>();
    public boolean complete;
    public ResultT result;
    public Exception exception;

    public final void setResult(ResultT result) {
        synchronized (this.lock) {
            // A task completes exactly once. A second setResult or setException fails this check.
            Preconditions.checkState(!this.complete, "Task is already complete");
            this.complete = true;
            this.result = result;
        }
        // Dispatch happens only after the lock is released and the result is visible to readers.
        this.listeners.dispatchResult(this);
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            Preconditions.checkState(!this.complete, "Task is already complete");
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.dispatchResult(this);
    }

    /**
     * Gets the result of a successful asynchronous operation.
     *
     * @throws WrapperRuntimeException if the Task completed unsuccessfully.
     */
    public final ResultT getResult() {
        synchronized (this.lock) {
            // Calling this before completion fails. Callers should wait for a listener first.
            Preconditions.checkState(this.complete, "Task is not yet complete");
            if (exception != null) {
                throw new WrapperRuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * Adds a listener to be called when the task fails.
     *
     * @return the Task for chaining.
     */
    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        OnCompleteDispatcher dispatcher = new OnCompleteDispatcher(executor, listener);
        // The listener is registered before complete is read. A completion racing with this call
        // is then still delivered, either by the completer's dispatch or by the one below.
        this.listeners.addListener(dispatcher);
        boolean complete;
        synchronized (this.lock) {
            complete = this.complete;
        }
        if (complete) {
            this.listeners.dispatchResult(this);
        }
        return this;
    }

    /**
     * Adds a listener to be called when the task succeeds.
     *
     * @return the Task for chaining.
     */
    public final Task addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        TaskCompletionNotifier notifier = new TaskCompletionNotifier(executor, listener);
        this.listeners.addListener(notifier);
        boolean complete;
        synchronized (this.lock) {
            complete = this.complete;
        }
        if (complete) {
            this.listeners.dispatchResult(this);
        }
        return this;
    }

    /**
     * Returns true if the task has completed successfully.
     */
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            successful = false;
            // A pending task reports false, as does one that completed with an exception.
            if (this.complete && exception == null) {
                successful = true;
            }
        }
        return successful;
    }
}
