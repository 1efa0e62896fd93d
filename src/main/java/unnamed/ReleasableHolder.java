/*
 * Tracks a released flag; checkNotReleased throws IllegalStateException once it is true. volatile
 * makes a write from any thread visible to the check.
 */
package unnamed;

public abstract class ReleasableHolder {

    public static final class ReleasableImpl extends ReleasableHolder {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
