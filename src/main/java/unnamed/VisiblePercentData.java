/*
 * An immutable pair of a visible percentage and a direction, with value-based equals, hashCode and
 * toString.
 */
package unnamed;

public final class VisiblePercentData {
    public final int percent;
    public final int direction;

    public VisiblePercentData(int percent, int direction) {
        this.percent = percent;
        this.direction = direction;
    }

    /**
     * Two instances are equal only when both percent and direction match; the class is final, so
     * the instanceof check cannot admit a subclass.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisiblePercentData)) {
            return false;
        }
        VisiblePercentData visiblePercentData = (VisiblePercentData) obj;
        if (this.percent != visiblePercentData.percent) {
            return false;
        }
        if (this.direction != visiblePercentData.direction) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For percent 50 and direction 1 this gives 50 * 31 + 1 = 1551; swapping the fields gives
        // 1 * 31 + 50 = 81.
        return (this.percent * 31) + this.direction;
    }

    public final String toString() {
        // The label written here is VisiblePercentDirectionData, which differs from the class
        // name.
        StringBuilder sb = new StringBuilder("VisiblePercentDirectionData(percent=");
        sb.append(this.percent);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(')');
        return sb.toString();
    }
}
