@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.telephony.CarrierConfigManager
import org.kodein.type.TypeReference

/**
 * Holder typed to CarrierConfigManager; all behaviour comes from TypeReference.
 */
class CarrierConfigManagerLazy : TypeReference<CarrierConfigManager>()
