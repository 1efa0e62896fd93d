/*
 * Declares completion hooks for a pending result: completion attempts and checks, its
 * continuation, disposal and error resumption.
 */
package unnamed;

public interface PendingResult2<R> {
    Object tryComplete(CompletionDescriptor descriptor);

    Object tryCompleteOther();

    boolean isCompleted();

    boolean tryMarkCompleted();

    ResultContinuation<R> getCompletion();

    void disposeOnCompletion(Disposer disposer);

    void resumeWithError(Throwable error);
}
