/*
 * Overrides equals and hashCode so that each call throws instead of returning a value.
 */
package unnamed;

public final class NonComparable4 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
