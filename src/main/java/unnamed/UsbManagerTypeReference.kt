@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.hardware.usb.UsbManager
import org.kodein.type.TypeReference

/**
 * Captures the type [UsbManager].
 */
class UsbManagerTypeReference : TypeReference<UsbManager>()
