/*
 * equals and hashCode each throw a NullPointerException on every call.
 */
package unnamed;

public final class PlaceholderValue4 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
