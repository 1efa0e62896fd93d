/*
 * Declares a coroutine context element that wraps a continuation through interceptContinuation and
 * later releases the wrapped one; Creator.INSTANCE is its shared key, and defaultState is always
 * zero.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationInterceptor extends CoroutineContext2.Element2 {
    public static final int defaultState = beginDefaultState();

    static int beginDefaultState() {
        return 0;
    }

    final class Creator implements CoroutineContext2.Key2<ContinuationInterceptor> {
        public static final ContinuationInterceptor.Creator INSTANCE = new ContinuationInterceptor.Creator();
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);
}
