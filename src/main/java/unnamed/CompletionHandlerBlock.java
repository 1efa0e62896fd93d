/*
 * Completion callback that, once the parent job finishes, completes a pending result from the
 * job's final state unless that result is already cancelled. A job that ended with an exception
 * fails the result with its cause; otherwise the block runs as a suspend call on the unboxed state
 * and resumes the result's continuation.
 */
package unnamed;

import kotlinx.coroutines.ParentJob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CompletionHandlerBlock<T, R> extends ViewModelBase {
    public final PendingResult2<R> deferred;
    public final Function2<T, Continuation<? super R>, Object> block;

    @Override
    public final void onCancelled(Throwable cause) {
        // Skips all work when the result is already cancelled, so nothing is delivered to it.
        if (!this.deferred.isCancelled()) {
            ParentJob parent = getJob();
            PendingResult2<R> result = this.deferred;
            Function2 block = this.block;
            Object state = parent.getState();
            if (state instanceof CompletedWithException) {
                result.fail(((CompletedWithException) state).cause);
            } else {
                MainMenuManager.runSuspendCall(block, BitmapUtils2.unbox(state), result.getContinuation(), null);
            }
        }
    }

    public CompletionHandlerBlock(PendingResult2<? super R> deferred,
                                  Function2<? super T, ? super Continuation<? super R>, ? extends Object> block) {
        this.deferred = (PendingResult2<R>) deferred;
        this.block = (Function2<T, Continuation<? super R>, Object>) (Function2) block;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to Throwable and forwarded, but onCancelled reads the outcome from
        // the job state rather than from this cause.
        onCancelled((Throwable) o);
        return Unit.INSTANCE;
    }
}
