package unnamed

import android.content.Context
import com.hihonor.servicecore.utils.DeviceUtils

/**
 * Callers name the page's screen helpers as one object; the bar height and the data settings
 * forward to HiboardUtils.
 */
object ScreenAdaptUtils {
    val navigationBarHeight: Int get() = HiboardUtils.navigationBarHeight

    fun openMobileDataSettings(context: Context?) = HiboardUtils.openMobileDataSettings(context)

    /** Pages take 32dp margins instead of 24dp on a landscape device or an unfolded screen. */
    fun useWideMargin(): Boolean = DeviceUtils.isLandScapeDevice() || DeviceUtils.isFoldingScreenFull()
}
