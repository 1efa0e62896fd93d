package unnamed

import android.content.Context
import android.os.HardwarePropertiesManager

/**
 * The non-null cast throws if getSystemService returns null for this service.
 */
object HardwarePropertiesManagerProvider : (ContextReceiver) -> HardwarePropertiesManager{
    override fun invoke(receiver: ContextReceiver): HardwarePropertiesManager {
        return receiver.context.getSystemService(Context.HARDWARE_PROPERTIES_SERVICE) as HardwarePropertiesManager
    }
}
