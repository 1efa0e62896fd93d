/*
 * Immutable pair of first and last visible positions whose equality and hash depend on both
 * values.
 */
package unnamed;

public final class VisibleRange2 {
    public final int firstVisiblePosition;
    public final int lastVisiblePosition;

    public VisibleRange2(int firstVisiblePosition, int lastVisiblePosition) {
        this.firstVisiblePosition = firstVisiblePosition;
        this.lastVisiblePosition = lastVisiblePosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VisibleRange2)) return false;
        VisibleRange2 otherRange = (VisibleRange2) other;
        if (this.firstVisiblePosition != otherRange.firstVisiblePosition) return false;
        return this.lastVisiblePosition == otherRange.lastVisiblePosition;
    }

    @Override
    public final int hashCode() {
        // For example, (2, 5) hashes to 2 * 31 + 5 = 67.
        return this.firstVisiblePosition * 31 + this.lastVisiblePosition;
    }

    @Override
    public final String toString() {
        // Prints, for example, "VisibleRange(firstVisibleItemPosition=2,
        // lastVisibleItemPosition=5)".
        return "VisibleRange(firstVisibleItemPosition=" + this.firstVisiblePosition + ", lastVisibleItemPosition=" + this.lastVisiblePosition + ')';
    }
}
