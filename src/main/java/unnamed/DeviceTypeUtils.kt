package unnamed

import android.content.Context
import com.hihonor.servicecore.utils.DeviceUtils

/**
 * The device type the install page lays itself out for: 0 is a phone (the page also treats 17 as a
 * phone); a pad or an unfolded foldable gets another type, and then the page uses its column layout.
 * GUESS: the tree names no type table; 1 = pad, 2 = unfolded foldable.
 */
object DeviceTypeUtils {
    fun getDeviceType(context: Context): Int = when {
        DeviceUtils.isPad() -> 1
        DeviceUtils.isTahitiAndOpenState() -> 2
        else -> 0
    }
}
