/*
 * Final class with no members except its own equals and hashCode.
 */
package unnamed;

public final class IdentityHolder {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
