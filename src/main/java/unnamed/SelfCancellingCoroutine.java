/*
 * ResumableCoroutine whose cancel hands the cause straight to cancelInternal and returns that
 * call's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SelfCancellingCoroutine<T> extends ResumableCoroutine<T> {
    public SelfCancellingCoroutine(CoroutineContext2 coroutineContext2, Continuation<? super T> continuation) {
        super(coroutineContext2, continuation);
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return cancelInternal(cause);
    }
}
