/*
 * Interface exposing a timestamp and a duration as longs, and a width and a height as ints.
 */
package unnamed;

public interface SizeMetrics {

    long getTimestamp();

    int getWidth();

    int getHeight();

    long getDuration();

}
