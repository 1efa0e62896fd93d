/*
 * equals and hashCode throw NullPointerException on every call, so instances cannot be compared or
 * used as hash keys.
 */
package unnamed;

public final class NonComparable5 {
    @Override
    public final boolean equals(Object obj) {
        throw new NullPointerException();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw new NullPointerException();
    }
}
