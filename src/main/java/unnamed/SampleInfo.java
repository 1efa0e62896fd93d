/*
 * Read-only view of a sample's format map, its index and its duration in microseconds.
 */
package unnamed;

public interface SampleInfo {
    StringIntMap getFormat();

    int getIndex();

    long getDurationUs();
}
