/*
 * Supplies a new, unstarted HandlerThread on each get() call, named with the stored track type so
 * each track gets its own thread.
 */
package unnamed;

import com.google.common.base.Supplier;

import android.os.HandlerThread;

public final class AsyncAdapterThreadSupplier implements Supplier {
    public final int trackType;

    public AsyncAdapterThreadSupplier(int i) {
        this.trackType = i;
    }

    @Override
    public final Object get() {
        int i = this.trackType;
        return new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + i);
    }
}
