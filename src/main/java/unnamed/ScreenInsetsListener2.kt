/*
 * Handles window insets for an activity. It reports the display rotation for notch padding,
 * forwards the insets to an optional callback, and uses reflected platform classes to decide
 * whether to call the init callback's requireHost. The view's default inset handling then runs,
 * and its result is returned.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.getReflectConstructor

class ScreenInsetsListener2(
    private val activity: Activity,
    private val screenRotationCallback: RotationCallback,
    private val windowInsetsCallback: WindowInsetsCallback?,
    private val screenInitCallback: InitCallback
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        LogUtils.d("refreshUI initScreen")
        val windowManager = activity.windowManager
        val rotation = windowManager.defaultDisplay.rotation
        screenRotationCallback.setNotchPadding(rotation)
        // Any throwable in this block, including a missing reflected class or a failure inside
        // applyWindowInsets, also ends in requireHost.
        try {
            windowInsetsCallback?.applyWindowInsets(insets)
            val layoutParamsExCls = Class.forName("com.hihonor.android.view.WindowManagerEx\$LayoutParamsEx")
            val displaySideRegionExCls = Class.forName("com.hihonor.android.view.DisplaySideRegionEx")
            val layoutParamsExConstructor = layoutParamsExCls.getReflectConstructor(activity.window.attributes)
            // A null constructor result skips requireHost entirely.
            layoutParamsExConstructor?.let { exConstructor ->
                val displaySideRegionExObj = layoutParamsExCls.getMethod("getDisplaySideRegion", WindowInsets::class.java)
                    .invoke(exConstructor, insets)
                if (null != displaySideRegionExObj) {
                    val safeInsets = displaySideRegionExCls.getMethod("getSafeInsets").invoke(displaySideRegionExObj) as Rect
                    // Because && binds tighter than ||, requireHost runs at rotation 90 or 270, or
                    // when both the left and right safe insets are positive. At rotation 0 with a
                    // left inset of 0, it is not called.
                    if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
                        || safeInsets.left > 0 && safeInsets.right > 0) {
                        screenInitCallback.requireHost()
                    }
                } else {
                    screenInitCallback.requireHost()
                }
            }
        } catch (throwable: Throwable) {
            screenInitCallback.requireHost()
            LogUtils.e(throwable)
        }
        val windowInsets = v.onApplyWindowInsets(insets)
        return windowInsets
    }
}
