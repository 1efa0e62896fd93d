/*
 * Immutable pair of a matched string and its index range, compared by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    /**
     * Compares value and range null-safely; an object of any other class is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        if (Intrinsics.areEqual(this.value, matchGroup.value) && Intrinsics.areEqual(this.range, matchGroup.range)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the fields as value.hashCode() * 31 + range.hashCode(), calling both directly, so
     * it requires both fields to be non-null.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.value.hashCode() * 31;
        IntRange matchResult = this.range;
        return hashCode + matchResult.hashCode();
    }
}
