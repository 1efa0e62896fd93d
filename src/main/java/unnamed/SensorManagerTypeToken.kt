package unnamed

import android.hardware.SensorManager
import unnamed.TypeReference

/**
 * The superclass signature records SensorManager, so the type survives erasure.
 */
class SensorManagerTypeToken : TypeReference<SensorManager>()
