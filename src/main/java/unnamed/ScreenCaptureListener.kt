package unnamed

import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils

/**
 * Screen-init callback of the shelf "more" screens (passed to HonorFrameworkUtils.initScreen):
 * only logs the reported screen mode; those screens lay out from ShelfMoreConfig.
 */
class ScreenCaptureListener : FrameworkUtils.ScreenInitCallback {
    override fun onScreenInit(screenWidth: Int, screenHeight: Int) {
        LogUtils.d("ShelfMore onScreenInit mode=$screenWidth")
    }
}
