/*
 * Plain mutable holder of six nullable Long time fields, with no logic.
 */
package unnamed;

public final class TimestampRecord {
    public Long createdTime;
    public Long endTime;
    public Long firstTime;
    public Long lastTime;
    public Long startTime;
    public Long updatedTime;
}
