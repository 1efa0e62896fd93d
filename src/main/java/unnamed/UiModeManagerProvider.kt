package unnamed

import android.app.UiModeManager
import android.content.Context

/**
 * The non-null cast throws if getSystemService returns null.
 */
object UiModeManagerProvider : (ContextReceiver) -> UiModeManager{
    override fun invoke(receiver: ContextReceiver): UiModeManager {
        return receiver.context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    }
}
