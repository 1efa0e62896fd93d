/*
 * Gives set views value equality: another Set is equal when the sizes match and this view contains
 * all of its elements, and the hash comes from SetUtils.hashCodeImpl.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractSetView extends AbstractCollectionView implements Set {

    public transient ImmutableCollection2 cachedEntrySet;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set that = (Set) object;
            try {
                // If containsAll throws on a null or wrongly typed element, the sets count as
                // unequal.
                if (size() == that.size() && containsAll(that)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeImpl(this);
    }
}
