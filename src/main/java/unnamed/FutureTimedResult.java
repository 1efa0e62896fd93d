package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Future;

/**
 * Pairs a Future with the elapsedRealtime at construction, a clock that keeps counting during deep
 * sleep.
 */
public final class FutureTimedResult {
    public final long createdAtMillis;
    public final Future<rn8> future;

    public FutureTimedResult(Future<rn8> future) {
        this.future = future;
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }
}
