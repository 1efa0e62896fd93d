/*
 * Key type whose equals and hashCode both throw NullPointerException whenever called.
 */
package unnamed;

/**
 * 占位Key
 */
public final class PlaceholderKey {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
