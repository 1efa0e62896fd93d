/*
 * Creates one asynchronous handler on the main looper on the first request and returns that same
 * handler on every later call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

public final class MainHandler {
  public static volatile Handler handler;

  public static Handler getMainHandler() {
    if (handler != null) {
      return handler;
    }
    // Double-checked locking. The volatile field lets the unlocked read above see a fully built
    // handler.
    synchronized (MainHandler.class) {
      if (handler == null) {
        handler = HandlerCompat.createAsync(Looper.getMainLooper());
      }
    }
    return handler;
  }
}
