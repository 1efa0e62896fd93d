/*
 * Sets up a main-thread Handler whose callback claims only messages with what equal to 0, reading
 * their PendingMessage payload while holding the shared lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class MessageHub {
    public static MessageHub instance;
    public final Object lock;

    public MessageHub() {
        this.lock = new Object();
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Returning false lets the Handler's own handleMessage process other message
                // codes.
                if (message.what != 0) {
                    return false;
                }
                MessageHub messageHub = MessageHub.this;
                PendingMessage pendingMessage = (PendingMessage) message.obj;
                synchronized (messageHub.lock) {
                    // A null payload ends in a NullPointerException on the main thread.
                    if (pendingMessage == null) {
                        Objects.requireNonNull(pendingMessage);
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    public static final class PendingMessage {
    }
}
