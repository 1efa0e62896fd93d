/*
 * Value class whose equals and hashCode each throw NullPointerException on every call.
 */
package unnamed;

public final class PlaceholderValue5 {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
