/*
 * An abstract source of a state code and an elapsed time in milliseconds; the default instance is
 * a ConstantSource built from 3 and -1.
 */
package unnamed;

public abstract class PlaybackClock {
    public abstract int getState();

    public abstract long getElapsedMillis();

    public static PlaybackClock createDefault() {
        return new ConstantSource(3, -1L);
    }
}
