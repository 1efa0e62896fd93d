/*
 * Holder whose TypeReference captures CameraManager for building Kodein type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.hardware.camera2.CameraManager
import org.kodein.type.TypeReference

class CameraManagerTypeToken : TypeReference<CameraManager>()
