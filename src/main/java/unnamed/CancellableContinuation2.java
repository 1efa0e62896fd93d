/*
 * Declares a continuation that can be resumed through try-then-complete calls or cancelled, with
 * handlers that receive the cancellation cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CancellableContinuation2<T> extends Continuation<T> {
    boolean isActive();

    Object tryResume(T t, Object obj);

    void cancel();

    void completeResume(Object invokeOnCancellation);

    void invokeOnCancellation(Function1<? super Throwable, Unit> function1);

    Object tryResumeWithException(Throwable th);

    boolean cancelWithException(Throwable th);

    Object tryResumeWithHandler(T t, Object obj, Function1<? super Throwable, Unit> function1);
}
