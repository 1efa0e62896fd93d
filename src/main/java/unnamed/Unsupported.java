/*
 * Both equals and hashCode end by throwing NullPointerException, so instances cannot be compared
 * or hashed.
 */
package unnamed;

public final class Unsupported {
    public boolean equals(Object other) {
        throw null;
    }

    public int hashCode() {
        throw null;
    }
}
