/*
 * Exposes a coroutine job's result by reading its internal state. A WrapperInterface state means
 * the job is unfinished, CompletedWithException carries a failure cause, and any other state is
 * unboxed as the value. awaitInternal and registerSelectClause retry tryMakeCompleting in a loop
 * before they register a completion handler on the job, and getCompleted only reads the state.
 */
package unnamed;

import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.selects.SelectClause;

import kotlin.coroutines.Continuation;

public class DeferredCoroutine<T> extends JobStatus<T> implements DeferredResult<T>, SelectClause<T> {
    public DeferredCoroutine(CoroutineContext2 coroutineContext2, boolean z) {
        super(coroutineContext2, z);
    }

    @Override
    public final Object awaitInternal(Continuation<? super T> continuation) {
        // Fast path: if the state is already final, the value is returned or the cause rethrown
        // without suspending.
        try {
            Object stateInternal;
            do {
                stateInternal = getStateInternal();
                if (!(stateInternal instanceof WrapperInterface)) {
                    if (stateInternal instanceof CompletedWithException) {
                        throw ((CompletedWithException) stateInternal).cause;
                    }
                    return BitmapUtils2.unboxState(stateInternal);
                }
            } while (tryMakeCompleting(stateInternal) < 0);
            // Creates a cancellable continuation for the caller and registers LoopOnCompletion as
            // this job's completion handler. The handle is attached to the continuation, which
            // lets the job's completion reach the suspended caller.
            CancellableTask cancellableJob = new JobImpl.CancellableJob<>(LogTagBuilder.unwrapIntercepted(continuation), this);
            cancellableJob.initCancellability();
            AppContextHolder.attachChild(cancellableJob, registerHandler(new LoopOnCompletion<>(cancellableJob)));
            return cancellableJob.getResult();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final T getCompleted() {
        try {
            Object stateInternal = getStateInternal();
            if (stateInternal instanceof WrapperInterface) {
                // Calling this before the job finishes breaks its precondition and throws
                // IllegalStateException.
                throw new IllegalStateException("This job has not completed yet".toString());
            }
            if (stateInternal instanceof CompletedWithException) {
                throw ((CompletedWithException) stateInternal).cause;
            }
            return (T) BitmapUtils2.unboxState(stateInternal);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final <R> void registerSelectClause(PendingResult2<? super R> select, TwoArgFunction<? super T, ? super Continuation<? super R>, ? extends Object> block) {
        Object stateInternal;
        do {
            stateInternal = getStateInternal();
            // If the select is already done, registration is skipped entirely.
            if (select.isDone()) {
                return;
            }
            if (!(stateInternal instanceof WrapperInterface)) {
                // A finished job delivers its result only when select.isCancelled() returns true.
                // It either fails the select with the cause or starts block with the unboxed
                // value.
                if (select.isCancelled()) {
                    if (stateInternal instanceof CompletedWithException) {
                        select.fail(((CompletedWithException) stateInternal).cause);
                    } else {
                        AppContextHolder.startCoroutine(block, BitmapUtils2.unboxState(stateInternal), select.getContinuation());
                    }
                }
                return;
            }
        } while (tryMakeCompleting(stateInternal) != 0);
        select.setListener(registerHandler(new CompletionHandlerBlock<>(select, block)));
    }

    // Rethrows any throwable without having to declare it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // Because the return type is RuntimeException, callers can write throw rethrow(t), and the
        // stored cause still passes through unchanged even when it is a checked exception.
        throw (E) thrown;
    }
}
