/*
 * Key made of an object reference and an int index. Two keys are equal only when they hold the
 * very same object, by identity, and the same index.
 */
package unnamed;

public final class IdentityIntKey {
    public final Object identity;
    public final int index;

    public IdentityIntKey(Object obj, int i) {
        this.identity = obj;
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof IdentityIntKey) {
            IdentityIntKey identityIntKey = (IdentityIntKey) other;
            if (identity == identityIntKey.identity && index == identityIntKey.index) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Example: identity hash 2 and index 3 give 2*65535+3 = 131073. Overflow just wraps, and
        // equal keys still hash alike.
        return System.identityHashCode(identity) * 65535 + index;
    }
}
