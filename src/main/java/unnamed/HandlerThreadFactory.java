package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements InstanceProvider {
    public final int queueId;

    @Override
    public final Object get() {
        // Each call returns a new thread named with queueId. The thread is not started, so the
        // caller must call start().
        return new HandlerThread(ThreadNames.withId(this.queueId, "ExoPlayer:MediaCodecQueueingThread:"));
    }

    public HandlerThreadFactory(int queueId) {
        this.queueId = queueId;
    }
}
