/*
 * Settles the race between a coroutine suspending and being resumed using an atomic decision
 * field. The field starts at 0, undecided. getResult moves it to 1 (suspended) and resumeWithValue
 * moves it to 2 (resumed). Whichever compare-and-set wins first decides the outcome. Each side may
 * move it only once, and a second move from the same side throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineSuspendImpl<T> extends ResumableCoroutine<T> {
    /**
     * Field updater that does compare-and-set on _decision without a separate atomic object for
     * each instance.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CoroutineSuspendImpl.class, "_decision");
    /**
     * 0 = undecided, 1 = suspended, 2 = resumed; volatile so each loop pass reads the latest
     * value.
     */
    private volatile int _decision = 0;

    public CoroutineSuspendImpl(CoroutineContext2 context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public void dispatchResume(Object obj) {
        resumeWithValue(obj);
    }

    /**
     * Returns COROUTINE_SUSPENDED when it wins the race, or the finished value when resumption
     * came first.
     */
    public Object getResult() {
        boolean suspendedSuccessfully;
        // The loop retries when the compare-and-set fails because another thread changed the field
        // between the read and the swap.
        while (true) {
            int currentDecision = this._decision;
            if (currentDecision != 0) {
                if (currentDecision == 2) {
                    suspendedSuccessfully = false;
                    break;
                } else {
                    // Decision 1 means getResult already suspended, so a second call is an error.
                    throw new IllegalStateException("Already suspended".toString());
                }
            } else if (DECISION_UPDATER.compareAndSet(this, 0, 1)) {
                suspendedSuccessfully = true;
                break;
            }
        }

        if (suspendedSuccessfully) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // Reached only on decision 2; a completed-with-exception state is thrown, any other state
        // is returned as the value.
        Object state = BitmapUtils2.unboxState(getState());
        if (state instanceof CompletedWithException) {
            // sneakyThrow always throws itself, so the outer throw never runs; it only satisfies
            // the compiler.
            throw sneakyThrow(((CompletedWithException) state).cause);
        }
        return state;
    }

    @Override
    public void resumeWithValue(Object obj) {
        while (true) {
            int currentDecision = this._decision;
            if (currentDecision != 0) {
                // Decision 2 means this coroutine was already resumed once.
                if (currentDecision != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                break;
            } else if (DECISION_UPDATER.compareAndSet(this, 0, 2)) {
                // resumed before suspension; getResult() will pick up the state
                return;
            }
        }
        // Decision 1 means the caller is suspended, so the value is wrapped as a result and
        // delivered to the unwrapped continuation.
        ModuleUtils.resumeCancellable(ServiceCenterUtils.unwrapIntercepted(continuation), ResultFormatter.toResult(obj), null);
    }

    // rethrows a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
