/*
 * Recycles Glide resources either right away or later on the main thread. dispatch recycles inline
 * only when isCacheable is false and no inline recycle is already running. In every other case it
 * posts a message with what 1 to a Handler bound to the main looper, and MessageCallback recycles
 * the resource there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.bumptech.glide.load.engine.Resource;

public final class MainThreadDispatcher {
    public boolean isDispatching;
    public final Handler handler;

    public MainThreadDispatcher() {
        handler = new Handler(Looper.getMainLooper(), new MainThreadDispatcher.MessageCallback());
    }

    public final synchronized void dispatch(Resource<?> resource, boolean isCacheable) {
        // The isDispatching flag catches a dispatch made from inside recycle() on the same thread,
        // which the reentrant lock lets through, and posts it instead of recycling it while
        // another recycle is running.
        if (!isCacheable && !isDispatching) {
            this.isDispatching = true;
            resource.recycle();
            this.isDispatching = false;
        } else {
            // Defer to the main thread while a dispatch is running or when requested.
            Handler handler = this.handler;
            handler.obtainMessage(1, resource).sendToTarget();
        }
    }

    public static final class MessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Returning true marks the message as handled. Other codes return false, so the
            // Handler's own handling still runs.
            if (message.what == 1) {
                Resource<?> callback = (Resource) message.obj;
                callback.recycle();
                return true;
            } else {
                return false;
            }
        }
    }
}
