package unnamed

import android.location.LocationManager
import unnamed.TypeReference

/**
 * Subclass keeps LocationManager as a generic supertype readable at runtime.
 */
class LocationManagerTypeToken : TypeReference<LocationManager>()
