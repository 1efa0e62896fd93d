/*
 * Both equals and hashCode throw NullPointerException, because throwing null raises one.
 */
package unnamed;

public final class StubHolder {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
