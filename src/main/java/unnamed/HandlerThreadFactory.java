/*
 * Guava Supplier that returns a new, unstarted HandlerThread on each get, its name ending in the
 * queue id.
 */
package unnamed;

import com.google.common.base.Supplier;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Supplier {
    public final int queueId;

    @Override
    public final Object get() {
        return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + this.queueId);
    }

    public HandlerThreadFactory(int queueId) {
        this.queueId = queueId;
    }
}
