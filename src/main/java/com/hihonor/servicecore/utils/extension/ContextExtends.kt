/*
 * Kotlin extensions on Context that show toasts, convert between dp, sp and px, and report screen
 * size and orientation. The size helpers either read the real display size into the shared point
 * through the window manager of serviceCoreGlobalContext, not the receiver's, or read the
 * receiver's DisplayMetrics. getScreenHeight with a flag and logicScreenWidth choose between these
 * two sources on foldable devices. logicScreenWidth then passes width, height and the display
 * rotation to getTrueWidth, which returns the larger side at 90 or 270 degrees and the smaller
 * side otherwise.
 */
package com.hihonor.servicecore.utils.extension

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Surface
import android.view.WindowManager
import android.widget.Toast

import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.FoldableState
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

const val MAGIC_NUMBER_05 = 0.5f

/**
 * Filled by getWindowManager on first use; it stays null if the cast fails, so the next call tries
 * again.
 */
private var windowManager: WindowManager? = null

// 共用的屏幕尺寸对象
val point: Point by lazy { Point() }

fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, text, duration).show()

fun Context.toast(resId: Int, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, resId, duration).show()

fun Context.toast(resId: Int, duration: Int = Toast.LENGTH_SHORT, callBack: Toast.Callback) {
    val toast = Toast.makeText(this, resId, duration)
    // Toast callbacks exist only from API 30 (R); on older versions the callback is dropped and
    // the toast still shows.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        toast.addCallback(callBack)
    }
    toast.show()
}

/**
 * dp和px的转换
 */
fun Context.dp2px(dpValue: Float): Int = (dpValue * resources.displayMetrics.density + MAGIC_NUMBER_05).toInt()

/**
 * The added 0.5 makes toInt round non-negative results to the nearest whole number, e.g. at
 * density 2.75, 10 dp gives 27.5 + 0.5, so 28 px, and 28 px gives 10.18 + 0.5, so 10 dp.
 */
fun Context.px2dp(pxValue: Float): Int = (pxValue / resources.displayMetrics.density + MAGIC_NUMBER_05).toInt()

/**
 * scaledDensity includes the user's font scale, so sp results follow the system text size setting.
 */
fun Context.sp2px(spValue: Float): Int = (spValue * resources.displayMetrics.scaledDensity + MAGIC_NUMBER_05).toInt()

fun Context.px2sp(pxValue: Float): Int = (pxValue / resources.displayMetrics.scaledDensity + MAGIC_NUMBER_05).toInt()

/**
 * 屏幕方向
 * @return PORTRAIT = 1;LANDSCAPE = 2
 */
fun Context.screenDirection(): Int {
    val windowManager = serviceCoreGlobalContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Overwrites the shared point; a square display counts as landscape (2).
    windowManager.defaultDisplay.getRealSize(point)
    return if (point.y > point.x) 1 else 2
}

fun Context.getScreenWidth(): Int {
    val windowManager = serviceCoreGlobalContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getRealSize(point)
    return point.x
}

@get:JvmName("screenWidthValue")
val Context.screenWidth: Int get() = getScreenWidth()

fun Context.getScreenWidth4Metrics(): Int {
    return resources.displayMetrics.widthPixels
}

fun Context.getScreenHeight(): Int {
    val windowManager = serviceCoreGlobalContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getRealSize(point)
    return point.y
}

fun Context.getScreenHeight4Metrics(): Int {
    return resources.displayMetrics.heightPixels
}

fun Context.getScreenHeight(displayNotchStatus: Boolean = true): Int {
    //折叠屏且显示刘海区域时取DisplayMetrics高度，其他情况取真实屏高
    return if (FoldableState.isFoldableDevice && displayNotchStatus) {
        getScreenHeight4Metrics()
    } else {
        // With no argument this resolves to the parameterless overload, which returns the real
        // screen height.
        getScreenHeight()
    }
}

fun Context.logicScreenWidth(displayNotchStatus: Boolean = true): Int {
    val rotation: Int? = getWindowManager()?.defaultDisplay?.rotation
    // On devices that are neither tablets nor Tahiti in open state, the shorter real side is
    // returned whatever the rotation.
    return if (!DeviceUtils.isTablet() && !DeviceUtils.isTahitiAndOpenState()) {
        Math.min(getScreenWidth(), getScreenHeight())
    } else {
        val width =
            if (FoldableState.isFoldableDevice && displayNotchStatus) {
                getScreenWidth4Metrics()
            } else {
                getScreenWidth()
            }
        val height =
            if (FoldableState.isFoldableDevice && displayNotchStatus) {
                getScreenHeight4Metrics()
            } else {
                getScreenHeight()
            }
        // Example: 1080 x 2400 with ROTATION_90 yields 2400; with ROTATION_0 or a null rotation it
        // yields 1080.
        getTrueWidth(rotation, width, height)
    }
}

fun Context.logicScreenHeight(displayNotchStatus: Boolean = true): Int {
    return getScreenHeight(displayNotchStatus)
}

private fun getWindowManager(): WindowManager? {
    if (windowManager == null) {
        windowManager =
            serviceCoreGlobalContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    }
    return windowManager
}

//获取逻辑分辨率
//横屏时取宽高中的较大值，其他情况取较小值
fun getTrueWidth(rotation: Int?, width: Int, height: Int): Int {
    return when (rotation) {
        Surface.ROTATION_90, Surface.ROTATION_270 -> Math.max(width, height)

        else -> Math.min(width, height)
    }
}
