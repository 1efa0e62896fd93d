package unnamed;

/**
 * Instances cannot be compared or used as hash keys, because any equals or hashCode call throws.
 * equals and hashCode always throw, so instances must never go into hashed collections.
 */
public final class EmptyKey {
    // 比较与哈希均直接抛出 NullPointerException
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
