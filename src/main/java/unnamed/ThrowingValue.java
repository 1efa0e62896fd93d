/*
 * Both equals and hashCode throw a NullPointerException, so any comparison or any use as a hash
 * key fails.
 */
package unnamed;

public final class ThrowingValue {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
