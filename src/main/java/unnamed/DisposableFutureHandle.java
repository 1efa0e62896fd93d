/*
 * Adapts a Future to a coroutine DisposableHandle: dispose cancels the future, passing false so a
 * task already running is not interrupted.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.Future;

public final class DisposableFutureHandle implements DisposableHandle {
    public final Future<?> future;

    public DisposableFutureHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisposableFutureHandle[");
        // Shows the future's own string between brackets.
        sb.append(this.future);
        sb.append(']');
        return sb.toString();
    }
}
