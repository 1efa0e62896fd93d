package unnamed

import android.os.BatteryManager

/**
 * Subclassing records BatteryManager as the superclass type argument, readable at runtime.
 */
class BatteryManagerTypeToken : TypeReference<BatteryManager>() {
}
