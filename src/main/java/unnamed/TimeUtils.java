/*
 * Converts the time since a SystemClock.elapsedRealtimeNanos timestamp into milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeUtils {
    public static final double NANOS_TO_MS;
    public static final int ZERO = 0;

    static {
        double pow = Math.pow(10.0d, 6.0d);
        // 10^6 ns per ms, so 2,500,000 ns elapsed gives 2.5.
        NANOS_TO_MS = 1.0d / pow;
    }

    public static double elapsedMillis(long j) {
        return (SystemClock.elapsedRealtimeNanos() - j) * NANOS_TO_MS;
    }
}
