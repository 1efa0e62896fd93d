/*
 * Coroutine wrapper that, when run as a Runnable, cancels itself with a
 * TimeoutCancellationException naming the timeout in milliseconds. Its debug name has timeMillis
 * appended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine<U, T extends U> extends ResumableCoroutine<T> implements Runnable {

    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        long j = this.timeMillis;
        cancelCoroutine(new TimeoutCancellationException("Timed out waiting for " + j + " ms", this));
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }
}
