package unnamed

import android.location.LocationManager
import org.kodein.type.TypeReference

/**
 * Subclass keeps LocationManager as a generic supertype readable at runtime.
 */
class LocationManagerTypeToken : TypeReference<LocationManager>()
