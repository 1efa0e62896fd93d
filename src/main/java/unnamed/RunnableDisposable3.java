/*
 * dispose swaps the stored value for null in one atomic step and runs it as a Runnable only if
 * this call got a non-null value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

/** Holds a Runnable that is run at most once when disposed. */
public abstract class RunnableDisposable3<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    @Override
    public final void dispose() {
        // Skips the atomic write when the value is already gone; getAndSet still decides which of
        // several racing calls runs it.
        if (get() != null) {
            T current = getAndSet(null);
            if (current != null) {
                ((Runnable) current).run();
            }
        }
    }

    public RunnableDisposable3(T t) {
        super(t);
    }
}
