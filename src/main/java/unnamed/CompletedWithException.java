/*
 * Record of a failure: holds the Throwable and a handled flag stored as a volatile int, so
 * handledUpdater can change it atomically without a separate atomic object; the flag is 0 unless
 * the constructor or the updater sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedWithException {
    public final Throwable cause;
    private volatile int _handled;
    public static final AtomicIntegerFieldUpdater handledUpdater;

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }

    public final boolean isHandled() {
        return _handled != 0;
    }

    public CompletedWithException(Throwable cause) {
        this.cause = cause;
        this._handled = 0;
    }

    public CompletedWithException(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    static {
        handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedWithException.class, "_handled");
    }
}
