/*
 * Both equals and hashCode always throw NullPointerException when called.
 */
package unnamed;

public final class ThrowingStub {

    @Override
    public boolean equals(final Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
