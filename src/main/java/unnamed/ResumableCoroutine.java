/*
 * Wraps a caller's continuation so that a state object can be handed back to it as a Result
 * produced by ResultFormatter.toResult. resumeWithValue resumes the continuation directly.
 * dispatchResume instead passes the form returned by ServiceCenterUtils.unwrapIntercepted to
 * ModuleUtils.resumeCancellable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class ResumableCoroutine<T> extends CoroutineBase<T> implements CoroutineStackFrame {
    public final Continuation<T> continuation;

    public ResumableCoroutine(CoroutineContext2 coroutineContext2, Continuation<? super T> continuation) {
        super(coroutineContext2, true);
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    public final boolean isScopedCancellable() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation2 = this.continuation;
        // The wrapped continuation is exposed as the caller frame for coroutine stack traces only
        // when it is itself a stack frame; otherwise the frame chain ends here with null.
        if (continuation2 instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation2;
        }
        return null;
    }

    @Override
    public void resumeWithValue(Object state) {
        this.continuation.resumeWith(ResultFormatter.toResult(state));
    }

    @Override
    public void dispatchResume(Object state) {
        ModuleUtils.resumeCancellable(ServiceCenterUtils.unwrapIntercepted(this.continuation), ResultFormatter.toResult(state), null);
    }
}
