/*
 * Base class holding an int bit set, with all-bits tests and OR-in updates.
 */
package unnamed;

public abstract class BitFlags {
    public int flags;

    /**
     * True only when every bit of flag is set, so hasFlags(0) is always true.
     */
    public final boolean hasFlags(int flag) {
        return (this.flags & flag) == flag;
    }

    public final void addFlags(int flag) {
        this.flags |= flag;
    }

    public final boolean isNegativeFlagSet() {
        return hasFlags(Integer.MIN_VALUE);
    }

    public final boolean isShowingAutoplay() {
        return hasFlags(268435456);
    }
}
