/*
 * Key type implementing KeyRegistry.Key, with no state of its own.
 */
package unnamed;

public final class ValueKey implements KeyRegistry.Key {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
