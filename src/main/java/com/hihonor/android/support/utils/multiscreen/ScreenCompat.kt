/*
 * Answers screen-geometry and window-mode questions for Android UI code and maps the current
 * window width onto a SMALL, MEDIUM or LARGE grid level. Most entry points take a nullable Context
 * and turn it into an Activity through asActivity, which also records the Application via init.
 * Sizes come from the WindowManager first and fall back to Resources display metrics when that
 * yields an empty rectangle. getGridStyle converts the pixel width to dp to pick the level, and
 * the margin, column-width and per-size parameter helpers all build on it. The stored Application
 * is the only shared state; it lets the service lookups work when no Context is passed.
 */
package com.hihonor.android.support.utils.multiscreen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.abs
import kotlin.math.max

object ScreenCompat {
    /**
     * Written once under double-checked locking in init; volatile makes the write visible to
     * threads that read it without the lock.
     */
    @Volatile
    private var application: Application? = null
    /**
     * Width thresholds in dp used by getGridStyle: below 600 is SMALL, 600 to 839 is MEDIUM, 840
     * and up is LARGE.
     */
    const val SCREEN_DEFAULT = 360
    const val SCREEN_MEDIUM = 600
    const val SCREEN_LARGE = 840

    const val GUTTER = 12
    const val GRID_SIZE = 3
    /**
     * Marks an unset slot in parseIntParam and is the default filler for missing entries in the
     * IntArray form of calcParam.
     */
    const val RESOURCES = -1
    const val LARGE = 12
    const val MEDIUM = 8
    const val SMALL = 4
    const val COLUMN_LARGE = 8
    const val COLUMN_MEDIUM = 6
    const val COLUMN_SMALL = 4
    const val MARGIN_LARGE = 24
    const val MARGIN_MEDIUM = 24
    const val MARGIN_SMALL = 16
    const val COLON = ":"

    @JvmStatic
    fun app(): Application? = application

    @Suppress("GlobalLexicalContextRefused")
    @JvmStatic
    fun init(context: Context) {
        // The outer null check skips the lock once set, and the inner one stops two racing threads
        // from both assigning. If applicationContext is not an Application, the field stays null
        // and later calls try again.
        if (application == null) synchronized(this) {
            if (application == null) {
                val any = context.applicationContext
                if (any is Application) {
                    application = any
                }
            }
        }
    }

    @JvmStatic
    fun isCutout(context: Context?): Boolean {
        val activity = asActivity(context)
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val mode = activity.window.attributes.layoutInDisplayCutoutMode
            // True only for an Activity on API 28 or later whose window uses a cutout mode other
            // than DEFAULT and NEVER, that is, one that lays out into the cutout area.
            return mode != WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                    && mode != WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }
        return false
    }

    @JvmStatic
    @JvmOverloads
    fun getCutout(context: Context?, cutout: Boolean = isCutout(context)): Int {
        val activity = asActivity(context)
        // Multi-window, a non-Activity context or a window that does not use the cutout area all
        // report no cutout.
        if (activity == null || isInMultiWindowMode(context) || !cutout) {
            return 0
        }

        val insetsCompat = ViewCompat.getRootWindowInsets(activity.window.decorView)
        val wrapper = WindowInsetsCompat(insetsCompat)
        val wrapperCutout = wrapper.displayCutout
        // Takes the largest of the four safe insets, so a cutout on any edge counts; for example
        // top 0, left 96 gives 96.
        var height: Int = if (wrapperCutout == null) 0 else wrapperCutout.safeInsetTop
        val pairs = if (wrapperCutout == null) intArrayOf(0, 0, 0) else
            intArrayOf(wrapperCutout.safeInsetBottom, wrapperCutout.safeInsetLeft, wrapperCutout.safeInsetRight)
        pairs.forEach {
            height = max(height, it)
        }

        // Fallback when no cutout inset was found: for example top 80 and bottom 0 give 80, and
        // top 24 and bottom 48 give max(24, 24) = 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && height <= 0) {
            val rootWindowInsets = wrapper.toWindowInsets()
            val insets = rootWindowInsets?.systemWindowInsets
            if (insets != null) {
                height = max(abs(insets.top - insets.bottom), insets.top)
            }
        }
        return height
    }

    @JvmStatic
    fun asActivity(cxt: Context?): Activity? {
        cxt?.let { init(it) }
        // Unwraps only one ContextWrapper level, so an Activity wrapped in a theme wrapper is
        // found but one wrapped twice gives null.
        val iit = cxt as? Activity ?: (cxt as? ContextWrapper)?.baseContext
        if (iit != null && iit is Activity) {
            return iit
        }
        return null
    }

    @JvmStatic
    fun getWindowManager(context: Context?): WindowManager? {
        // A null context falls back to the Application stored by init; if neither exists, the
        // result is null.
        val cxt: Context? = context ?: application
        val any = cxt?.getSystemService(Context.WINDOW_SERVICE)
        return any as? WindowManager
    }

    @JvmStatic
    fun getDisplayManager(context: Context?): DisplayManager? {
        val cxt: Context? = context ?: application
        val any = cxt?.getSystemService(Context.DISPLAY_SERVICE)
        return any as? DisplayManager
    }

    /**
     * 获取当前屏幕矩形, 优先获取WindowManager Bounds, 最后获取Resources.getDisplayMetrics
     */
    @JvmStatic
    @JvmOverloads
    fun getScreenHeight(context: Context?, cutout: Boolean = isCutout(context)): Int {
        // The cutout argument is not read; height comes from WindowManager bounds and falls back
        // to display metrics when those are empty.
        val mr = getScreenByWindowManager(context)
        return if (mr.height() > 0) mr.height()
        else getScreenByDisplay(context?.resources).height()
    }

    /**
     * 获取当前屏幕矩形, 优先获取WindowManager Bounds, 最后获取Resources.getDisplayMetrics
     */
    @JvmStatic
    @JvmOverloads
    fun getScreenWidth(context: Context?, cutout: Boolean = isCutout(context)): Int {
        val isInMultiWindowMode: Boolean = isInMultiWindowMode(context)
        val mr = getScreenByWindowManager(context)
        val mrw = mr.width().let {
            // 横屏全屏模式需要计算刘海屏
            if (!cutout && !isInMultiWindowMode && mr.width() > mr.height()) {
                var width = it
                val activity = asActivity(context)
                if (activity != null) {
                    val wrapper = WindowInsetsCompat(ViewCompat.getRootWindowInsets(activity.window.decorView))
                    // 128 为刘海区域对应的 inset 类型
                    val visible = wrapper.isVisible(128)
                    val wrapperCutout = wrapper.displayCutout
                    if (visible && wrapperCutout != null) {
                        width -= maxOf(
                            wrapperCutout.safeInsetTop,
                            wrapperCutout.safeInsetBottom,
                            wrapperCutout.safeInsetLeft,
                            wrapperCutout.safeInsetRight
                        )
                    }
                }
                width
            } else it
        }

        // A zero or negative width, such as from a missing WindowManager, falls back to the
        // Resources display metrics.
        return if (mrw > 0) mrw
        else getScreenByDisplay(context?.resources).width()
    }

    private fun getScreenByWindowManager(context: Context?): Rect {
        val wm = getWindowManager(context)
        return wm?.let {
            // On API 30 and later this is the current window's bounds, which can be smaller than
            // the display in split screen; older releases report the whole default display's real
            // size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.currentWindowMetrics.bounds
            } else {
                @Suppress("DEPRECATION")
                val display: Display = it.defaultDisplay
                val dm = DisplayMetrics(); display.getRealMetrics(dm)
                Rect(0, 0, dm.widthPixels, dm.heightPixels)
            }
        } ?: Rect()
    }

    private fun getScreenByDisplay(resources: Resources?): Rect {
        val dm = resources?.displayMetrics
        return if (dm == null) Rect() else Rect(0, 0, dm.widthPixels, dm.heightPixels)
    }

    @JvmStatic
    @JvmOverloads
    fun isInMultiWindowMode(context: Context?): Boolean {
        val activity = asActivity(context)
        return activity != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && activity.isInMultiWindowMode
    }

    @JvmStatic
    fun isInPictureInPictureMode(context: Context?): Boolean {
        val activity = asActivity(context)
        return activity != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && activity.isInPictureInPictureMode
    }

    @JvmStatic
    fun isMagicWindow(context: Context?): Boolean {
        return isWindowingModeContains(context, "hw-magic-window", "hn-magic-window")
    }

    @JvmStatic
    fun isPrimaryWindow(context: Context?): Boolean {
        return isWindowingModeContains(context, "hwMultiwindow-primary", "hnMultiwindow-primary")
    }

    @JvmStatic
    fun isFreeformWindow(context: Context?): Boolean {
        return isWindowingModeContains(context, "hwMultiwindow-freeform", "hnMultiwindow-freeform")
    }

    @JvmStatic
    fun isWindowingModeContains(context: Context?, vararg text: String): Boolean {
        context?.apply {
            var b = false
            // Searches the Configuration's string form for any of the given markers, ignoring
            // case; a null context or no markers gives false.
            val conf = "${resources.configuration}"
            text.forEach {
                b = b or conf.contains(it, ignoreCase = true)
            }
            return b
        }
        return false
    }

    // === 自适应算法 ===
    @JvmStatic
    fun getGutter(res: Resources?): Int {
        return getPixel(res, GUTTER)
    }

    @JvmStatic
    fun getMargin(res: Resources?, gridSize: Int): Int {
        // Both MEDIUM and LARGE map to the 24 dp margin and every other level to 16 dp; for
        // example at density 2.0 a MEDIUM grid gives 24 * 2 + 0.5 = 48.5, truncated to 48 px.
        val px = when (gridSize) {
            MEDIUM, LARGE -> MARGIN_MEDIUM
            else -> MARGIN_SMALL
        }
        return getPixel(res, px)
    }

    @JvmStatic
    fun getPixel(context: Context, dipValue: Float): Int {
        val r = context.resources
        return getPixel(r, dipValue)
    }

    @JvmStatic
    fun getPixel(context: Context?, dipValue: Int): Int {
        return getPixel(context?.resources, dipValue)
    }

    @JvmStatic
    fun getPixel(res: Resources, dipValue: Float): Int {
        val scale = res.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to nearest; 10 dp at density 2.625
        // gives 26.75, which becomes 26 px.
        return (dipValue * scale + 0.5).toInt()
    }

    @JvmStatic
    fun getPixel(res: Resources?, dipValue: Int): Int {
        // Without Resources the density is 0, so every value converts to 0 px.
        val defaultDisplayDensity: Float = res?.displayMetrics?.density ?: 0f
        return (dipValue * defaultDisplayDensity + 0.5).toInt()
    }

    @JvmStatic
    fun getGutter(ctx: Context?): Int {
        return getGutter(ctx?.resources)
    }

    /**
     * 计算应该使用多大的边距
     */
    @JvmStatic
    fun getMargin(ctx: Context?): Int {
        return getMargin(ctx, getGridSize(ctx))
    }

    @JvmStatic
    fun getMargin(ctx: Context?, gridSize: Int): Int {
        return getMargin(ctx?.resources, gridSize)
    }

    @JvmStatic
    @JvmOverloads
    fun getGridSize(ctx: Context?, res: Resources? = ctx?.resources): Int {
        val gridStyle = getGridStyle(ctx, res)
        return gridStyle.size
    }

    @JvmStatic
    @JvmOverloads
    fun getGridStyle(ctx: Context?, res: Resources? = ctx?.resources): GridStyle {
        // Records the Application so later calls that pass a null context can still reach the
        // system services.
        if (ctx != null) init(ctx)
        val defaultDisplayDensity: Float = res?.displayMetrics?.density ?: 0f
        val wm = getScreenByWindowManager(ctx)
        val mr: Rect = if (wm.width() <= 0) {
            getScreenByDisplay(res)
        } else wm

        // Pixels divided by density give dp: 1080 px at density 2.625 is 411 dp, SMALL; 1600 px at
        // 2.0 is 800 dp, MEDIUM. With no density both axes assume 360 dp, which also yields SMALL.
        val wdp = if (defaultDisplayDensity > 0) (mr.width() / defaultDisplayDensity).toInt()
        else SCREEN_DEFAULT
        val hdp = if (defaultDisplayDensity > 0) (mr.height() / defaultDisplayDensity).toInt()
        else SCREEN_DEFAULT

        // 宽度达标, 就用12列, 否则用8列, 否则用4列
        val level = when {
            wdp < SCREEN_MEDIUM -> SMALL
            wdp < SCREEN_LARGE -> MEDIUM
            else -> LARGE
        }
        return GridStyle(level).also {
            it.setWidth(mr.width(), wdp)
            it.setHeight(mr.height(), hdp)
            it.setMargin(getMargin(res, level))
            it.setGutter(getGutter(res))
        }
    }

    // === Util ===
    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    @JvmOverloads
    fun calcParam(ctx: Context, array: IntArray, dp: Int = RESOURCES): Int =
        with(array) {
            // Missing array entries take dp, so [8] becomes calcParam(ctx, 8, -1, -1).
            calcParam(ctx, getOrElse(0) { dp }, getOrElse(1) { dp }, getOrElse(2) { dp })
        }

    /**
     * 依次指定 小 / 中 / 大 窗口参数, 根据当前网格大小返回参数
     */
    @JvmStatic
    @JvmOverloads
    fun <T> calcParam(ctx: Context, small: T, medium: T = small, large: T = medium): T {
        // Any grid size other than MEDIUM or LARGE returns small. The defaults chain, so
        // calcParam(ctx, 4, 8) returns 8 on a LARGE grid.
        var result: T = small
        val grid = getGridSize(ctx)
        if (grid == MEDIUM) result = medium
        if (grid == LARGE) result = large
        return result
    }

    /**
     * 计算当前布局下, 每个栅格的占用的位置宽度(单位px)
     */
    @JvmStatic
    @JvmOverloads
    fun calcColumnWidth(
        ctx: Context, margin: Int = getMargin(ctx), gutter: Int = getGutter(ctx)
    ): Float {
        val grid = getGridSize(ctx)
        val screen = getScreenWidth(ctx)
        // Removes both outer margins and the gutters between columns; for example 1080 px, margin
        // 42, gutter 32 and grid 4 give 1080 - 84 - 96 = 900, so 225 px per column.
        val columnSum = screen - (margin * 2) - ((grid - 1) * gutter)
        return (columnSum * 1.0 / grid).toFloat()
    }

    /**
     * 获取指定grid占比下应该执行的宽度
     */
    @JvmStatic
    @JvmOverloads
    fun calcViewWidth(
        ctx: Context,
        columnSpan: Int = getColumnSpan(ctx),
        margin: Int = getMargin(ctx),
        gutter: Int = getGutter(ctx)
    ): Float {
        val viewColumn = columnSpan * calcColumnWidth(ctx, margin, gutter)
        // A span of n includes n - 1 inner gutters, clamped at 0; with the numbers above a span of
        // 4 is 4 * 225 + 3 * 32 = 996 px.
        val viewGutter = ((columnSpan - 1).let { if (it < 0) 0 else it } * gutter)
        return viewColumn + viewGutter
    }

    @JvmStatic
    fun getColumnSpan(ctx: Context): Int {
        val grid = getGridSize(ctx)
        return when (grid) {
            // Maps the grid level to a default span: 8 columns on LARGE, 6 on MEDIUM and 4
            // otherwise.
            LARGE -> COLUMN_LARGE
            MEDIUM -> COLUMN_MEDIUM
            else -> COLUMN_SMALL
        }
    }

    /**
     * 将多列相加时 以冒号分割的数字解析为列表
     */
    @JvmStatic
    fun parseIntParam(param: String): IntArray {
        val arr = intArrayOf(RESOURCES, RESOURCES, RESOURCES)
        // The isNotBlank check alone already covers empty input, and such input returns all three
        // slots as RESOURCES.
        if (param.isNotEmpty() && param.isNotBlank()) {
            var c = 0
            val split = param.split(COLON)
            split.forEachIndexed { idx, item ->
                if (idx < arr.size && item.isNotEmpty()) {
                    // c counts successfully parsed items; filling rescans from the start. "8" gives
                    // [8, -1, -1], then becomes [8, 8, 8]; "8:12" gives [8, 12, 12]. An empty or
                    // blank string stays [-1, -1, -1].
                    kotlin.runCatching { arr[idx] = item.toInt() ;c++}
                    // 如果 无数值 或者 无有效数据, 使用上一个
                }
            }

            // 补全数据
            c = 0
            while (c < arr.size) {
                // Slot 0 is never filled because it has no predecessor: ":12" gives [-1, 12, 12],
                // and a non-numeric item such as "8:x:12" stays unset and is then filled to [8, 8,
                // 12].
                if (c > 0 && arr[c] == RESOURCES) {
                    arr[c] = arr[c - 1]
                }
                c++
            }
        }
        return arr
    }

    @JvmStatic
    @JvmOverloads
    fun applyArrayConfig(array: IntArray, small: Int, medium: Int = small, large: Int = medium) {
        // Arrays shorter than GRID_SIZE are left unchanged, and for longer arrays only the first
        // three slots are written.
        if (array.size >= GRID_SIZE) {
            array[0] = small
            array[1] = medium
            array[2] = large
        }
    }
}
