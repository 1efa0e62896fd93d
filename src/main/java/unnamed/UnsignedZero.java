/*
 * Comparable value type in which all instances are equal: compareTo gives zero, equals accepts any
 * UnsignedZero, hashCode is 0 and toString prints 0.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedZero implements Comparable {
    // Every instance holds zero, so the unsigned comparison is always equal
    @Override
    public final int compareTo(Object obj) {
        // The cast and requireNonNull make any argument that is null or not an UnsignedZero throw
        // instead of being compared.
        Objects.requireNonNull((UnsignedZero) obj);
        return Intrinsics.compare(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedZero) {
            Objects.requireNonNull((UnsignedZero) obj);
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(0 & 4294967295L);
    }
}
