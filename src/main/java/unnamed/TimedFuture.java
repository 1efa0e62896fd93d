package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Future;

import com.hihonor.hianalytics.report.AppInfo2;

public final class TimedFuture {
    public Future<AppInfo2> future;
    public long timestampMillis;

    public TimedFuture(Future<AppInfo2> future) {
        this.future = future;
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so age
        // checks against this stamp stay monotonic.
        this.timestampMillis = SystemClock.elapsedRealtime();
    }
}
