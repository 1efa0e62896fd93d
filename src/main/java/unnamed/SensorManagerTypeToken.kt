/*
 * Type token letting Kodein look up SensorManager bindings at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.hardware.SensorManager
import org.kodein.type.TypeReference

class SensorManagerTypeToken : TypeReference<SensorManager>()
