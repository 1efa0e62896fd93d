package unnamed

import android.os.Build
import android.view.WindowInsets
import com.hihonor.servicecardcenter.activity.BaseActivity
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.Logger

/**
 * Window-insets callback of [BaseActivity] (passed to HonorFrameworkUtils.initScreen): hands the
 * navigation-bar bottom inset and the insets to [BaseActivity.onApplyWindowInsets].
 */
class ScreenInitCallback(private val activity: BaseActivity) : FrameworkUtils.ScreenWindowInsetsCallback {
    override fun onScreenWindowInsetsCallback(insets: WindowInsets?) {
        if (insets == null) return
        try {
            val navigationBarBottom = if (Build.VERSION.SDK_INT >= 30) {
                insets.getInsets(WindowInsets.Type.navigationBars()).bottom
            } else {
                @Suppress("DEPRECATION")
                insets.systemWindowInsetBottom
            }
            activity.onApplyWindowInsets(navigationBarBottom, insets)
        } catch (e: Throwable) {
            Logger.e("BaseActivity", e)
        }
    }
}
