package unnamed

import com.hihonor.servicecardcenter.activity.BaseActivity
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.Logger

/**
 * Screen-init callback of [BaseActivity] (passed to HonorFrameworkUtils.initScreen): records the
 * reported screen type as the shared card mode, like the other screens' init callbacks.
 */
class ScreenRotationCallback(private val activity: BaseActivity) : FrameworkUtils.ScreenInitCallback {
    override fun onScreenInit(screenWidth: Int, screenHeight: Int) {
        Logger.d("BaseActivity", "onScreenInit " + activity.javaClass.simpleName + " mode=" + screenWidth)
        HiboardUtils.cardMode = screenWidth
    }
}
