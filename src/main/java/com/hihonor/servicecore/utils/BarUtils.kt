/*
 * Provides window and system-bar helpers for activities. Bar heights come from the platform's
 * dimension resources, and navigation mode comes from system settings. Bar appearance is set
 * through window flags and system UI visibility bits. Vendor ActionBar and window-manager
 * extensions are reached only by class-name strings passed to invokeStaticFun, and each such call
 * is wrapped so that any Throwable is logged and never reaches the caller. updateStatusBar and
 * setStatusBarToDarkMode share the same layout setup and differ in how they pick light or dark bar
 * icons.
 */
package com.hihonor.servicecore.utils

import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager

/**
 * actionbar相关工具类 Bar Utils
 */
public object BarUtils {
    /**
     * Class name built once at object initialization from DeviceUtils.EM_VENDOR; setStartIcon,
     * setEndIcon and setCustomTitle pass it to invokeStaticFun.
     */
    private var CLASS_NAME_ACTIONBAR_EX = ("com." + DeviceUtils.EM_VENDOR) + ".android.widget.ActionBarEx"
    /**
     * Class name built the same way, used only by setGestureNavMode.
     */
    private var CLASS_NAME_WINDOWMANAGER_EX = ("com." + DeviceUtils.EM_VENDOR) + ".android.app.WindowManagerEx"
    private const val METHOD_NAME_SET_STARTICON = "setStartIcon"
    private const val METHOD_NAME_SET_ENDICON = "setEndIcon"
    private const val METHOD_NAME_SET_CUSTOMTITLE = "setCustomTitle"
    /**
     * Pixel floor below which navigation_bar_frame_height is treated as invalid and
     * navigation_bar_height is read instead.
     */
    private const val NAV_BAR_MIN_HEIGHT = 5
    private const val ANDROID = "android"
    private const val DIMEN = "dimen"
    private const val NAVIGATION_BAR_HEIGHT = "navigation_bar_height"
    private const val NAVIGATION_BAR_FRAME_HEIGHT = "navigation_bar_frame_height"
    /**
     * Settings.Secure key read by hasNavigationBar; a value equal to GESTURE_NAV_THREE_BUTTON (0)
     * means three-button navigation, and 0 is also the default when the key is missing.
     */
    private const val GESTURE_NAV = "secure_gesture_navigation"
    /**
     * Settings.Global key; any non-zero value makes hasNavigationBar return false before the
     * secure setting is read.
     */
    private const val GESTURE_NAV_MIN = "navigationbar_is_min"
    /**
     * Mode values for the gestureNavMode argument of setGestureNavMode; this object only passes
     * them through and never checks them.
     */
    public const val GESTURE_NAV_MODE_DEFAULT = 0
    public const val GESTURE_NAV_MODE_FORCE_ENABLE = 1
    public const val GESTURE_NAV_MODE_FORCE_DISABLE = 2
    private const val GESTURE_NAV_THREE_BUTTON = 0

    /**
     * 判断是否支持沉浸式状态栏, magic支持, 9.0以上支持
     *
     * @return true支持，false不支持
     */
    public val isSupportFullScreen: Boolean by lazy {
        // Computed once on first read. A null or false property still yields true when SDK_INT is
        // above P, so API 29 gives true either way; on API 28 or lower the property alone decides.
        val property: Boolean? = FrameworkUtils.getSystemPropertyBoolean(
            "ro.config.hw_tint", false)
        val res = ((property == true) || (Build.VERSION.SDK_INT > Build.VERSION_CODES.P))
        LogUtils.d("isSupportFullScreen:$res")
        (res)
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return int
     */
    @SuppressLint("DiscouragedApi")
    public fun getStatusBarHeight(context: Context): Int {
        // Looks up the framework status_bar_height dimension by name; the 0 fallback only covers a
        // null resources object, and an unknown identifier makes getDimensionPixelSize throw,
        // which is not caught here.
        return context.resources
            ?.getDimensionPixelSize(context.resources.getIdentifier("status_bar_height", DIMEN, ANDROID))
            ?: 0
    }

    /**
     * 获取navigationBar高度
     *
     * @param context 上下文
     * @return int
     */
    @SuppressLint("DiscouragedApi")
    public fun getNavigationBarHeight(context: Context): Int {
        // Tries the frame height first, then the plain height. For example, a frame height of 3 px
        // is under NAV_BAR_MIN_HEIGHT (5), so navigation_bar_height is used instead.
        var navigationBarHeight = 0
        try {
            navigationBarHeight = context.resources?.run {
                getDimensionPixelSize(getIdentifier(NAVIGATION_BAR_FRAME_HEIGHT, DIMEN, ANDROID))
            }
                ?: 0
        } catch (e: Exception) {
            // A failed lookup only logs and leaves the height at 0, which forces the fallback
            // below.
            LogUtils.e(e, "$NAVIGATION_BAR_FRAME_HEIGHT error")
        }
        if (navigationBarHeight < NAV_BAR_MIN_HEIGHT) {
            // get NavBar height from navigation_bar_height when frame_height not exist or exist but invalid
            navigationBarHeight = context.resources?.run {
                // This second lookup sits outside the try, so an exception here reaches the
                // caller.
                getDimensionPixelSize(getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID))
            }
                ?: 0
        }
        LogUtils.i("getNavigationBarHeight: $navigationBarHeight")
        return navigationBarHeight
    }

    /**
     * 判断是否有导航栏
     *
     * @param context 上下文
     * @return boolean 是否有导航栏
     */
    public fun hasNavigationBar(context: Context): Boolean {
        // A minimized navigation bar counts as no bar, whatever the gesture setting says.
        if (Settings.Global.getInt(context.contentResolver, GESTURE_NAV_MIN, 0) != 0) {
            LogUtils.i("has_NAVIGATIONBAR(min check)? :False")
            return false
        }

        // A missing setting defaults to GESTURE_NAV_THREE_BUTTON, so a device without the key
        // counts as having a navigation bar; any other value returns false.
        val hasGesturesThreeBtn: Boolean = Settings.Secure.getInt(
            context.contentResolver, GESTURE_NAV, GESTURE_NAV_THREE_BUTTON) == GESTURE_NAV_THREE_BUTTON
        LogUtils.i("hasNavigationBar? check hasGesturesThreeBtn :$hasGesturesThreeBtn")
        if (hasGesturesThreeBtn) {
            return true
        }
        return false
    }

    /**
     * 设置手势模式
     *
     * @param context          应用上下文
     */
    public fun setGestureNavMode(context: Context, entryPage: Int, notch: Int, gestureNavMode: Int) {
        // Arguments go to invokeStaticFun as Context, entryPage, notch, gestureNavMode, matching
        // the four parameter types in order; any Throwable is logged and swallowed, so the caller
        // gets no signal of failure.
        try {
            val cl: String = CLASS_NAME_WINDOWMANAGER_EX
            val startTime: Long = System.currentTimeMillis()
            invokeStaticFun(cl, "setGestureNavMode", arrayOf(Context::class.java,
                Int::class.java, Int::class.java, Int::class.java), arrayOf(context, entryPage, notch,
                gestureNavMode))
            LogUtils.d("setGestureNavMode,time:%s", (System.currentTimeMillis() - startTime))
        } catch (e: Throwable) {
            LogUtils.e(e, "setGestureNavMode error")
        }
    }

    /**
     * 设置ActionBar开始位置图标
     *
     * @param actionBar ActionBar
     * @param replace   replace
     * @param navIcon   navIcon
     * @param listener  listener
     */
    public fun setStartIcon(actionBar: ActionBar?, replace: Boolean, navIcon: Drawable?,
                            listener: View.OnClickListener?) {
        try {
            val cl: String = CLASS_NAME_ACTIONBAR_EX
            val startTime: Long = System.currentTimeMillis()
            // The type array and the argument array must keep the same length and order. replace
            // is declared as primitive boolean through javaPrimitiveType, and null actionBar, icon
            // or listener values are passed through unchanged.
            invokeStaticFun(cl, METHOD_NAME_SET_STARTICON, arrayOf(ActionBar::class.java,
                Boolean::class.javaPrimitiveType, Drawable::class.java, View.OnClickListener::class.java),
                arrayOf(actionBar, replace, navIcon, listener))
            LogUtils.d("setStartIcon,time:%s", (System.currentTimeMillis() - startTime))
        } catch (e: Throwable) {
            LogUtils.e(e, "setStartIcon error")
        }
    }

    /**
     * 设置ActionBar结束位置图标
     *
     * @param actionBar ActionBar
     * @param replace   replace
     * @param navIcon   navIcon
     * @param listener  listener
     */
    public fun setEndIcon(actionBar: ActionBar?, replace: Boolean, navIcon: Drawable?,
                          listener: View.OnClickListener?) {
        try {
            val cl: String = CLASS_NAME_ACTIONBAR_EX
            val startTime: Long = System.currentTimeMillis()
            // Same call shape as setStartIcon; only the target method name differs.
            invokeStaticFun(cl, METHOD_NAME_SET_ENDICON, arrayOf(ActionBar::class.java,
                Boolean::class.javaPrimitiveType, Drawable::class.java, View.OnClickListener::class.java),
                arrayOf(actionBar, replace, navIcon, listener))
            LogUtils.d("setEndIcon,time:%s", (System.currentTimeMillis() - startTime))
        } catch (e: Throwable) {
            LogUtils.e(e, "setEndIcon error")
        }
    }

    /**
     * 设置ActionBar自定义View
     *
     * @param actionBar ActionBar
     * @param view      view
     */
    public fun setCustomTitle(actionBar: ActionBar?, view: View?) {
        try {
            val cl: String = CLASS_NAME_ACTIONBAR_EX
            val startTime: Long = System.currentTimeMillis()
            // Two-element signature: the ActionBar and the view to show as its title, either of
            // which may be null.
            invokeStaticFun(cl, METHOD_NAME_SET_CUSTOMTITLE, arrayOf(ActionBar::class.java,
                View::class.java), arrayOf(actionBar, view))
            LogUtils.d("setCustomTitle,time:%s", (System.currentTimeMillis() - startTime))
        } catch (e: Throwable) {
            LogUtils.e(e, "setCustomTitle error")
        }
    }

    /**
     * 更新状态栏颜色
     */
    public  fun updateStatusBar(activity:Activity, checkActivity:Boolean = false) {
        val window = activity.window
        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // transparent statusBarColor below take effect, so content can be drawn behind the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        //设置导航栏为透明
        window.navigationBarColor = 0x01000000
        // Assigning IMMERSIVE here replaces any earlier visibility bits, so flag below starts from
        // that single bit instead of the window's previous state; setStatusBarToDarkMode skips
        // this reset.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
        var flag = window.decorView.systemUiVisibility
        flag = flag or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Clears FULLSCREEN so the status bar stays visible while content is laid out underneath
        // it.
        flag = flag and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        // checkActivity chooses whether dark mode is read from the activity's configuration or
        // from the system setting.
        val isDarkMode = if (checkActivity) UiModeUtils.isDarkMode(activity) else UiModeUtils.isDarkModeFromSystem()
        if (isDarkMode) {
            LogUtils.d("isDarkMode true")
            // Dark mode clears both light-bar bits, which gives light icons on both bars.
            flag = flag and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            window.decorView.systemUiVisibility = flag
        } else {
            LogUtils.d("isDarkMode false")
            // Light mode sets only LIGHT_STATUS_BAR; LIGHT_NAVIGATION_BAR stays unset because of
            // the reset above.
            window.decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * set the statusBar and navigationbar to darkMode
     */
    public fun setStatusBarToDarkMode(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        //设置导航栏为透明
        window.navigationBarColor = 0x01000000
        // Starts from the window's current visibility bits, unlike updateStatusBar, so bits set
        // elsewhere survive except FULLSCREEN and the two light-bar bits cleared below.
        var flag = window.decorView.systemUiVisibility
        flag = flag or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        flag = flag and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        // Always clears both light-bar bits, giving light icons no matter what the UI mode is.
        flag = flag and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        window.decorView.systemUiVisibility = flag
    }
}
