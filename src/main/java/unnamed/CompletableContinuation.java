/*
 * Coroutine completion that forwards its outcome to a delegate job. Success completes the delegate
 * with no exception. Cancellation passes the cause to the delegate, and the cause reaches the
 * context's exception handler only if the delegate rejects it and it was not already handled.
 */
package unnamed;

import kotlinx.coroutines.ParentJob;

public final class CompletableContinuation<T> extends AbstractCompletion implements CompletableResult<T> {

    public CompletableContinuation(CoroutineContext2 context1, ParentJob delegate1) {
        super(context1, delegate1);

    }


    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void onCancelled(Throwable Throwable, boolean handled) {
        if (!this.delegate.tryComplete(Throwable) && !handled) {
            CoroutineExceptionHandling.handleException(this.context, Throwable);
        }

    }

    @Override
    public final void onSuccess(Object value) {
        this.delegate.tryComplete(null);
    }
}
