package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Shared stateless handle. dispose does nothing, getParent returns null, and n always returns
 * false.
 */
public final class NonDisposableHandle implements DisposableHandle, ci0 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final vh3 getParent() {
        return null;
    }

    @Override
    public final boolean n(Throwable th) {
        return false;
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
