/*
 * A weak reference to a Throwable that compares by identity, so it can act as a map key without
 * keeping the throwable alive. The hash is the identity hash taken at construction, so it stays
 * the same after the referent is cleared.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object other) {
        // Only exact ThrowableWeakReference instances can be equal, since subclasses are excluded
        // by the class check.
        if (other == null || other.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == other) {
            return true;
        }
        ThrowableWeakReference that = (ThrowableWeakReference) other;
        // While both refer to live objects, they are equal only for the same throwable. Once both
        // are cleared, get() returns null for each, so two cleared references with the same
        // identity hash compare equal.
        return identityHash == that.identityHash
                && get() == that.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
