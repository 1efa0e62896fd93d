package unnamed;

/**
 * Final class without fields that overrides both equals and hashCode.
 */
public final class PlaceholderValue3 {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
