/*
 * Immutable pair of a time in microseconds and a position, with equality on both fields and a
 * shared ZERO instance.
 */
package unnamed;

public final class TimePosition {
    public static final TimePosition ZERO = new TimePosition(0, 0);
    public final long position;
    public final long timeUs;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && TimePosition.class == o.getClass()) {
            TimePosition timePosition = (TimePosition) o;
            if (this.timeUs != timePosition.timeUs || this.position != timePosition.position) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits. For example, timeUs 2 and
        // position 5 hash to 2 * 31 + 5 = 67.
        return ((int) this.timeUs * 31) + ((int) this.position);
    }
}
