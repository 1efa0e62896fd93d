package unnamed

import android.hardware.usb.UsbManager
import unnamed.TypeReference

/**
 * Captures the type [UsbManager].
 */
class UsbManagerTypeReference : TypeReference<UsbManager>()
