package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Implements pk0 with Android clocks. a returns uptimeMillis, d returns elapsedRealtime, b wraps a
 * new Handler on the given looper in qg7, and c does nothing.
 */
public final class HandlerClock implements pk0 {

    @Override
    public final long a() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public final js2 b(Looper looper, Handler.Callback callback) {
        return new qg7(new Handler(looper, callback));
    }

    @Override
    public final void c() {
    }

    @Override
    public final long d() {
        return SystemClock.elapsedRealtime();
    }
}
