package unnamed;

/**
 * A continuation that can be cancelled and resumed through separate try and complete steps.
 */
public interface CancellableContinuation2<T> extends SuspendContinuation<T> {
    boolean isActive();

    Object tryResume(T t, Object obj);

    void cancel();

    void completeResume(ResumeToken invokeOnCancellation);

    void invokeOnCancellation(OneArgFunction<? super Throwable, UnitValue> function1);

    Object tryResumeWithException(Throwable th);

    boolean cancelWithException(Throwable th);

    Object tryResumeWithHandler(T t, Object obj, OneArgFunction<? super Throwable, UnitValue> function1);
}
