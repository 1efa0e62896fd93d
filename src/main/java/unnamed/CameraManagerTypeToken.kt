package unnamed

import android.hardware.camera2.CameraManager
import unnamed.TypeReference

/**
 * Subclassing fixes CameraManager as the TypeReference argument, read through superType.
 */
class CameraManagerTypeToken : TypeReference<CameraManager>()
