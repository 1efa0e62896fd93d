/*
 * Both equals and hashCode throw NullPointerException, so instances cannot be compared or hashed.
 */
package unnamed;

public final class ThrowingValue2 {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
