package unnamed;

/**
 * Instances cannot be compared or used as hash keys.
 */
public final class NonComparable2 {
    // Both methods always fail with a NullPointerException.
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
