/*
 * An Android Handler that, on its looper's thread, runs the Kotlin callback stored in its map
 * under each message's obj. A message whose obj has no entry does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHandler extends Handler {

    /**
     * Keys are whatever senders put in Message.obj. The map is a raw type, so any object can serve
     * as a key.
     */
    public HashMap callbacks;

    public CallbackHandler(Looper looper) {
        super(looper);
        this.callbacks = new HashMap<>();
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        Function0 function0 = (Function0) this.callbacks.get(message.obj);
        if (function0 != null) {
            function0.invoke();
        }
    }
}
