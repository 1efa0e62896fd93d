/*
 * Supplies a Kodein no-arg binding with the system HardwarePropertiesManager, fetched from the
 * binding's Context through HARDWARE_PROPERTIES_SERVICE.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.os.HardwarePropertiesManager

object HardwarePropertiesManagerProvider : (NoArgBindingDI<Context>) -> HardwarePropertiesManager{
    override fun invoke(receiver: NoArgBindingDI<Context>): HardwarePropertiesManager {
        // The non-null cast throws if the service lookup returns null.
        return receiver.context.getSystemService(Context.HARDWARE_PROPERTIES_SERVICE) as HardwarePropertiesManager
    }
}
