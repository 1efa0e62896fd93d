package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
  public static volatile Handler handler;

  public static Handler getMainHandler() {
    if (handler != null) {
      return handler;
    }
    // Double-checked locking; volatile lets other threads see the finished handler.
    synchronized (MainHandler.class) {
      if (handler == null) {
        handler = HandlerFactory.create(Looper.getMainLooper());
      }
    }
    return handler;
  }
}
