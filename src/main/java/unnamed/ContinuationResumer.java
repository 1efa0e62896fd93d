/*
 * Resumes a stored continuation with Unit whenever its handler is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationResumer extends ViewModelBase {

    public final Continuation<Unit> continuation;

    public ContinuationResumer(Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public final void handle(Throwable cause) {
        Continuation<Unit> continuation = this.continuation;
        // The cause is ignored: a failure resumes the continuation normally, just like a null
        // cause.
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }
}
