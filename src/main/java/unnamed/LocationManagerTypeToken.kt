/*
 * Subclassing TypeReference fixes LocationManager as superType, which serves as a Kodein token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.location.LocationManager
import org.kodein.type.TypeReference

class LocationManagerTypeToken : TypeReference<LocationManager>()
