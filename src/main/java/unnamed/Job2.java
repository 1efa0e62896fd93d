package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Job2 extends CoroutineContext.Element {
    /**
     * Always 0.
     */
    int START_MODE = getStartMode();

    static int getStartMode() {
        return 0;
    }

    ChildHandle attachChild(ChildJob childJob);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> function1);

    DisposableHandle invokeOnCompletionOptions(boolean z, boolean z2, Function1<? super Throwable, Unit> function1);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation<? super Unit> continuation);

    boolean start();

    final class Key2 implements CoroutineContext.Key<Job2> {
        public static final Key2 instance = new Key2();
    }

    final class DefaultImpls {
        /**
         * Forwards null when mask bit 1 is set, otherwise the given exception.
         */
        public static void cancel(Job2 job2, CancellationException cancellationException, int i, Object obj) {
            job2.cancel((i & 1) != 0 ? null : cancellationException);
        }

        public static DisposableHandle invokeOnCompletionWithDefaults(Job2 job2, boolean z, boolean z2, Function1 function1, int i, Object obj) {
            // Mask bit 1 forces the first flag to false, otherwise z is used. Bit 2 forces
            // the second flag to true, otherwise z2 is used. For example, i = 3 gives (false, true).
            return job2.invokeOnCompletionOptions((i & 1) != 0 ? false : z, (i & 2) != 0 ? true : z2, function1);
        }
    }
}
