/*
 * Handles window insets for an activity in one of two ways, chosen by mode. Mode 0 hands all the
 * work to HonorFrameworkUtils. Any other mode reports rotation and insets to handler callbacks,
 * then reads the display side region's safe insets by reflection to decide whether to fire the
 * init callback, and finally keeps the view's own inset handling.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.WindowInsets
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.getReflectConstructor
import com.hihonor.servicecore.utils.LogUtils as AppLogger

/**
 * The callbacks are typed Any so one listener serves both modes, but each must match the types its
 * mode casts to or a ClassCastException is thrown.
 */
class ScreenInsetsListener constructor(
    private val activity: Activity,
    private val rotationCallback: Any,
    private val windowInsetsCallback: Any?,
    private val screenInitCallback: Any,
    private val mode: Int
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        when (mode) {
            0 -> {
                return HonorFrameworkUtils.applyScreenWindowInsets(
                    activity,
                    rotationCallback as FrameworkUtils.ScreenRotationCallback,
                    windowInsetsCallback as FrameworkUtils.ScreenWindowInsetsCallback?,
                    screenInitCallback as FrameworkUtils.ScreenInitCallback,
                    v,
                    insets
                )
            }
            else -> {
                val onRotation = rotationCallback as ScreenCallbacks.RotationCallback
                val onWindowInsets = windowInsetsCallback as ScreenCallbacks.WindowInsetsCallback?
                val onInit = screenInitCallback as ScreenCallbacks.InitCallback
                AppLogger.e("refreshUI initScreen")
                // Rotation is reported outside the try, so a failure here propagates instead of
                // reaching the init fallback in the catch.
                val rotation = activity.windowManager.defaultDisplay.rotation
                (onRotation as ScreenRotationHandler).onRotationChanged(rotation)
                // Any reflection or callback failure in this block still fires onScreenInit from
                // the catch, so init happens even when the side region can't be read.
                try {
                    if (onWindowInsets != null) {
                        (onWindowInsets as WindowInsetsHandler).onWindowInsets(insets)
                    }
                    // Reads the safe insets of the display side region through the Honor framework
                    val layoutParamsExClass =
                        Class.forName("com.hihonor.android.view.WindowManagerEx\$LayoutParamsEx")
                    val sideRegionClass = Class.forName("com.hihonor.android.view.DisplaySideRegionEx")
                    val layoutParamsEx = getReflectConstructor(layoutParamsExClass, activity.window.attributes)
                    if (layoutParamsEx != null) {
                        val sideRegion = layoutParamsExClass
                            .getMethod("getDisplaySideRegion", WindowInsets::class.java)
                            .invoke(layoutParamsEx, insets)
                        if (sideRegion != null) {
                            val safeInsets = sideRegionClass.getMethod("getSafeInsets").invoke(sideRegion) as Rect
                            // Because && binds tighter than ||, init fires in rotation 1 or 3
                            // (Surface.ROTATION_90/270) whatever the insets are, and otherwise
                            // only when both sides are inset: rotation 0 with left 0 and right 48
                            // skips it.
                            if (rotation == 1 || rotation == 3 || safeInsets.left > 0 && safeInsets.right > 0) {
                                (onInit as ScreenInitHandler).onScreenInit()
                            }
                        } else {
                            (onInit as ScreenInitHandler).onScreenInit()
                        }
                    }
                } catch (e: Throwable) {
                    (onInit as ScreenInitHandler).onScreenInit()
                    AppLogger.i(e)
                }
                // A listener set on a view replaces its default inset handling, so calling
                // onApplyWindowInsets here keeps that behaviour.
                return v.onApplyWindowInsets(insets)
            }
        }
    }
}
