/*
 * A final class with no fields that overrides equals and hashCode itself.
 */
package unnamed;

public final class UnsupportedIdentity {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
