/*
 * Pairs a pending AppProperties future with the elapsed-realtime reading taken when it was
 * wrapped; that clock keeps counting during deep sleep.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Future;

import com.hihonor.hianalytics.report.AppProperties;

public final class TimedFuture {
    public Future<AppProperties> future;
    public long timestampMillis;

    public TimedFuture(Future<AppProperties> future) {
        this.future = future;
        this.timestampMillis = SystemClock.elapsedRealtime();
    }
}
