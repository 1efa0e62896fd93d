package unnamed;

/**
 * equals and hashCode always throw, so instances must never go into hashed collections.
 */
public final class EmptyKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
