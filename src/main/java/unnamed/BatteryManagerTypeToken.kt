/*
 * Subclassing TypeReference records BatteryManager as its generic supertype for Kodein type
 * lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.os.BatteryManager
import org.kodein.type.TypeReference

class BatteryManagerTypeToken : TypeReference<BatteryManager>() {
}
