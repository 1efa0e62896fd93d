/*
 * Supplies a Kodein no-arg binding with the system UiModeManager, fetched from the binding's
 * Context through UI_MODE_SERVICE.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.app.UiModeManager
import android.content.Context

object UiModeManagerProvider : (NoArgBindingDI<Context>) -> UiModeManager{
    override fun invoke(receiver: NoArgBindingDI<Context>): UiModeManager {
        return receiver.context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    }
}
