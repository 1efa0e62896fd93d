/*
 * An Executor whose execute and toString both throw NullPointerException, through throw null,
 * instead of running or describing anything.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class UnsupportedExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        throw null;
    }

    @Override // java.lang.Object
    public final String toString() {
        throw null;
    }
}
