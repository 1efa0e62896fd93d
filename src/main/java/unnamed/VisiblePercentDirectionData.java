/*
 * Immutable value pairing a visible percentage with a direction int; both fields drive equality,
 * hashing and text.
 */
package unnamed;

public final class VisiblePercentDirectionData {
    public final int percent;
    public final int direction;

    public VisiblePercentDirectionData(int percent, int direction) {
        this.percent = percent;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisiblePercentDirectionData)) {
            return false;
        }
        VisiblePercentDirectionData visiblePercentDirectionData = (VisiblePercentDirectionData) obj;
        return this.percent == visiblePercentDirectionData.percent && this.direction == visiblePercentDirectionData.direction;
    }

    @Override
    public final int hashCode() {
        // Combines both fields so that equal objects hash equally; for example, percent 50 and
        // direction 1 give 50*31+1 = 1551.
        return (this.percent * 31) + this.direction;
    }

    @Override
    public final String toString() {
        return "VisiblePercentDirectionData(percent=" + this.percent + ", direction=" + this.direction + ")";
    }
}
