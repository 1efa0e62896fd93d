/*
 * Both equals and hashCode end in throw null, which raises NullPointerException on every call.
 */
package unnamed;

public final class IdentityKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
