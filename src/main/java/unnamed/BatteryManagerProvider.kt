/*
 * Kodein no-argument provider that fetches the battery service from the binding's context and
 * casts it to BatteryManager.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.os.BatteryManager

object BatteryManagerProvider : (NoArgBindingDI<Context>) -> BatteryManager {
    override fun invoke(receiver: NoArgBindingDI<Context>): BatteryManager {
        return receiver.context.getSystemService("batterymanager") as BatteryManager
    }
}
