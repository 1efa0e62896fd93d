/*
 * A mutable holder for a start time, an end time and a completed flag, with no logic of its own.
 */
package unnamed;

public final class SegmentInfo {
    public long startTime;

    public long endTime;

    public boolean completed;
}
