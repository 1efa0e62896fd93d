/*
 * Both equals and hashCode throw NullPointerException, so instances can never be compared or
 * hashed.
 */
package unnamed;

public final class ThrowingEquality {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
