package unnamed

import android.os.Looper

/** Initialize a value for field QuickCardManager.mainHandler */
object MainHandlerInitializer : () -> CallbackHandler {
  /**
   * This is created on first access of mainHandler and runs on the main thread.
   */
  override operator fun invoke() =
      CallbackHandler(Looper.getMainLooper())
}
