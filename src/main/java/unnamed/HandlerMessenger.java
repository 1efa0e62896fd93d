/*
 * Adapts an Android Handler to SubmitQueue. The obtain, create and acquire calls wrap a Handler
 * Message in a PooledMessage taken from a static pool, and release or sendAndRecycle send it and
 * return the wrapper to the pool. Other methods send, check or remove messages by what code
 * directly on the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Wraps a {@link Handler} and recycles message handles through a small shared pool.
 */
public final class HandlerMessenger implements SubmitQueue {

    /**
     * Shared by all instances and guarded by synchronizing on itself; it holds at most 50 idle
     * wrappers.
     */
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);

    public final Handler handler;

    public static PooledMessage obtainPooled() {
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                return new PooledMessage();
            } else {
                return messagePool.remove(messagePool.size() - 1);
            }
        }
    }

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean post(Runnable run) {
        return handler.post(run);
    }

    @Override
    public Handle obtain(int what, int param1, int param2) {
        PooledMessage message = obtainPooled();
        message.message = handler.obtainMessage(what, param1, param2);
        return message;
    }

    @Override
    public Handle create(int what, Object obj) {
        PooledMessage message = obtainPooled();
        message.message = handler.obtainMessage(what, obj);
        return message;
    }

    @Override
    public Handle acquire(int what) {
        PooledMessage message = obtainPooled();
        message.message = handler.obtainMessage(what);
        return message;
    }

    @Override
    public boolean remove(int what) {
        return handler.sendEmptyMessage(what);
    }

    @Override
    public boolean cancel(long beforeWhen) {
        // Queues empty message 2 at the uptime beforeWhen; clear removes messages with that same
        // code.
        return handler.sendEmptyMessageAtTime(2, beforeWhen);
    }

    @Override
    public boolean isEmpty() {
        return handler.hasMessages(0);
    }

    @Override
    public boolean release(Handle message) {
        PooledMessage pooledMessage = (PooledMessage) message;
        // Throws NullPointerException on a wrapper that was already recycled, since recycle nulls
        // its message; otherwise the message goes to the front of the queue before the wrapper is
        // pooled.
        boolean posted = handler.sendMessageAtFrontOfQueue(Objects.requireNonNull(pooledMessage.message));
        pooledMessage.recycle();
        return posted;
    }

    @Override
    public void clear() {
        handler.removeMessages(2);
    }

    @Override
    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
    }

    public static final class PooledMessage implements SubmitQueue.Handle {
        public Message message;

        public final void sendAndRecycle() {
            Objects.requireNonNull(message).sendToTarget();
            recycle();
        }

        public final void recycle() {
            // Dropping the Message first keeps pooled wrappers from holding a sent message; when
            // 50 are already pooled, the wrapper is simply not kept.
            message = null;
            synchronized (messagePool) {
                if (messagePool.size() < 50) {
                    messagePool.add(this);
                }
            }
        }
    }
}
