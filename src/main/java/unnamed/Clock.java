/*
 * Time source abstraction covering elapsed and wall-clock time, handler creation for a looper and
 * a blocking hook, with a shared HandlerClock default.
 */
package unnamed;

import com.google.android.exoplayer2.util.HandlerWrapper;

import android.os.Handler;
import android.os.Looper;

public interface Clock {
    public static final HandlerClock DEFAULT = new HandlerClock();

    long elapsedRealtime();

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);

    void onBlocked();

    long currentTimeMillis();
}
