/*
 * Reaches vendor framework extension classes and hidden Android internals through reflection, so
 * callers can use them without compile-time links to those classes. Callers can query system
 * properties, fold and multi-window state, the pending-install APK list, wallpaper bitmaps and
 * ViewRootImpl fields, and can set window layout flags and send widget update broadcasts. Each
 * public method builds a class name and hands the method or field name, exact parameter types and
 * arguments to a shared reflection helper. It then casts the result, and many methods log the
 * elapsed time. Reflective work sits inside a catch of Throwable, so a missing class or method
 * gives a default (null, false, 0 or the caller's default). The only shared state is the set of
 * class-name strings fixed when the object initializes.
 */
package com.hihonor.servicecore.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

/**
 * HwFrameworkUtils
 */
object HwFrameworkUtils {
    /**
     * Class names are built once, when the object first initializes, by placing
     * DeviceUtils.EM_VENDOR into a fixed package path; if no class exists under the resulting
     * name, every lookup through it fails into the catch blocks below.
     */
    private val CLASS_NAME_WINDOW_MANAGEREX =
        "com.${DeviceUtils.EM_VENDOR}.android.view.WindowManagerEx"
    /**
     * The escaped dollar yields the JVM binary name of the nested LayoutParamsEx class, which is
     * the form Class.forName expects for an inner class.
     */
    private val CLASS_NAME_LAYOUTPARAMSEX =
        "$CLASS_NAME_WINDOW_MANAGEREX\$LayoutParamsEx"
    private val CLASS_NAME_DISPLAYSIDEREGION =
        "com.${DeviceUtils.EM_VENDOR}.android.view.DisplaySideRegionEx"
    private val CLASS_NAME_WALLPAPERMANAGEREX =
        "com.${DeviceUtils.EM_VENDOR}.android.app.WallpaperManagerEx"
    private val CLASS_NAME_INTENTEXEX =
        "com.${DeviceUtils.EM_VENDOR}.android.content.IntentExEx"
    private val CLASS_NAME_MULTIWINDOWEX =
        "com.${DeviceUtils.EM_VENDOR}.android.app.HwMultiWindowEx"
    private val CLASS_NAME_FOLDSCREEN =
        "com.${DeviceUtils.EM_VENDOR}.android.fsm.HwFoldScreenManagerEx"

    // 厂商扩展类不存在时回退到系统的SystemProperties
    private val CLASS_NAME_SYSTEM_PROPERTIES_EX: String = run {
        // Chosen once at initialization: if the vendor class cannot be loaded, the hidden
        // android.os.SystemProperties class is used instead, and the property readers below call
        // its static get, getBoolean and getInt.
        var className = "com.${DeviceUtils.EM_VENDOR}.android.os.SystemPropertiesEx"
        try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            LogUtils.e(e)
            className = "android.os.SystemProperties"
        }
        className
    }
    private val CLASS_NAME_PACKAGE_MANAGEREX =
        "com.${DeviceUtils.EM_VENDOR}.android.app.PackageManagerEx"
    private val CLASS_NAME_APPWIDGET_MANAGEREX =
        "com.${DeviceUtils.EM_VENDOR}.android.appwidget.AppWidgetManagerEx"
    private val CLASS_NAME_APPWIDGET_HOSTEX =
        "com.${DeviceUtils.EM_VENDOR}.android.appwidget.AppWidgetHostEx"

    private const val CLASS_NAME_ANDROID_VIEW = "android.view.View"
    private const val CLASS_NAME_ANDROID_VIEWROOTIMPL = "android.view.ViewRootImpl"

    /**
     * These are private framework field names read and written by reflection; they must match the
     * platform field names exactly, or the field access throws and is caught.
     */
    private const val GET_FEILD_WAIT_BLAS_SYNC = "mWaitForBlastSyncComplete"
    private const val GET_FEILD_SURFACE = "mSurface"

    private const val LOG_TAG = "HwFrameworkUtils"
    private const val METHOD_NAME_GETBOOLEAN = "getBoolean"
    private const val METHOD_NAME_GETINT = "getInt"
    private const val METHOD_NAME_GET = "get"

    private const val METHOD_NAME_GET_DISPLAYMODE = "getDisplayMode"
    private const val METHOD_NAME_DISPLAY_MODE_FULL = "DISPLAY_MODE_FULL"
    private const val METHOD_NAME_GET_ISFOLDABLE = "isFoldable"
    private const val METHOD_NAME_IS_IN_MULTIWINDOWMODE = "isInMultiWindowMode"
    private const val METHOD_NAME_GETBITMAP = "getBitmap"
    private const val METHOD_NAME_ADD_HN_FLAGS = "addHnFlags"
    private const val METHOD_NAME_ADDHWFLAGS = "addHwFlags"
    private const val METHOD_NAME_SETDISPLAYSIDEMODE = "setDisplaySideMode"
    private const val METHOD_NAME_SETISMAGICSTYLE = "setIsEmuiStyle"
    private const val METHOD_NAME_FLIP_FOLD = "isVerticalInwardFoldDevice"
    private const val METHOD_NAME_SEND_APPWIDGET_UPDATE_BROADCAST = "sendUpdateBroadcastWithInfo"
    private const val GET_VIEWROOTIMPL = "getViewRootImpl"
    /**
     * Screen-type codes reported through ScreenInitCallback.onScreenInit; initScreen reports
     * SCREEN_TYPE_NORMAL and SCREEN_TYPE_RING.
     */
    private const val SCREEN_TYPE_NORMAL = 1
    private const val SCREEN_TYPE_PUNCH = 2
    private const val SCREEN_TYPE_RING = 3

    // public static param
    const val LAYOUT_IN_DISPLAY_SIDE_MODE_ALWAYS: Int = 0x00000001
    const val PACKAGE = "androidhwext"
    const val STYLE = "style"
    const val NO_ACTIONBAR = "Theme.Emui.NoActionBar"
    const val TRANSLUCENT_NO_ACTIONBAR = "Theme.Emui.Translucent.NoActionBar"

    private const val METHOD_NAME_ISSUPPORTFEATURE = "isSupportFeature"

    /**
     * getRecallAppPath
     *
     * @param [context]
     * @param [pkg]
     * @return [String]
     */
    fun getRecallAppPath(context: Context?, pkg: String?): String? {
        // A null package returns at once, before the reflective list fetch; an empty or failed
        // list and a missing context also give null.
        pkg ?: return null
        val scanInstallList = getScanInstallList()
        LogUtils.d("isRecallApp paths: $scanInstallList")
        if (scanInstallList.isNullOrEmpty()) {
            return null
        }
        val packageManager: PackageManager? = context?.packageManager
        packageManager ?: return null

        // Returns the first archive path whose parsed package name equals pkg;
        // getPackageArchiveInfo yields null for a file it cannot parse, so such entries never
        // match. With paths [a.apk, b.apk] both holding pkg, a.apk is returned.
        scanInstallList.forEach well@{ apkPath ->
            val info = packageManager.getPackageArchiveInfo(apkPath, 0)
            if (pkg == info?.packageName) {
                return apkPath
            }
        }
        return null
    }

    /**
     * 获取待安装应用路径
     */
    @Suppress("UNCHECKED_CAST")
    fun getScanInstallList(): List<String>? {
        return try {
            // The method is looked up with no parameters and invoked with the Class object as
            // receiver, which Method.invoke ignores for a static method. The unchecked cast
            // accepts any List, and a null result makes the non-null cast throw, landing in the
            // Throwable catch.
            val clz = Class.forName(CLASS_NAME_PACKAGE_MANAGEREX)
            val m = clz.getMethod("getScanInstallList")
            val result = m?.invoke(clz) as List<String>
            result
        } catch (e: ClassNotFoundException) {
            LogUtils.e("getScanInstallList," + (e.message ?: ""))
            null
        } catch (e: Throwable) {
            LogUtils.e("getScanInstallList," + (e.message ?: ""))
            null
        }
    }

    /**
     * 判断应用是否在待安装列表中
     *
     * @return true:是 false：否
     */
    fun isRecallApp(context: Context?, pkg: String?): Boolean {
        // Unlike getRecallAppPath, a null pkg does not return early: the list is still fetched and
        // scanned, and the null check at the match makes the answer false.
        val scanInstallList = getScanInstallList()
        LogUtils.d("isRecallApp paths: $scanInstallList")
        if (scanInstallList.isNullOrEmpty()) {
            return false
        }
        val packageManager: PackageManager? = context?.packageManager
        packageManager ?: return false

        scanInstallList.forEach well@{ apkPath ->
            if (apkPath.isBlank()) {
                return@well
            }
            val info = packageManager.getPackageArchiveInfo(apkPath, 0)
            if (pkg != null && pkg == info?.packageName) {
                // A plain return inside the inline forEach lambda exits isRecallApp itself with
                // true.
                return true
            }
        }
        return false
    }

    /**
     * scanInstallApk 扫描安装apk
     *
     * @param path
     */
    fun scanInstallApk(path: String): Boolean {
        return try {
            // The static method takes the APK path as a String; its result is cast to a non-null
            // Boolean, so a null return throws and is reported as false, like a missing class.
            val clz = Class.forName(CLASS_NAME_PACKAGE_MANAGEREX)
            val m = clz.getMethod("scanInstallApk", String::class.java)
            val result = m?.invoke(clz, path) as Boolean
            result
        } catch (e: ClassNotFoundException) {
            LogUtils.e("scanInstallApk," + (e.message ?: ""))
            false
        } catch (e: Throwable) {
            LogUtils.e("scanInstallApk," + (e.message ?: ""))
            false
        }
    }

    /**
     * Reads a string property through the class chosen in CLASS_NAME_SYSTEM_PROPERTIES_EX, passing
     * defValue as the second argument; when reflection throws, result still holds defValue. The
     * elapsed milliseconds are logged at debug level.
     */
    fun getSystemProperty(propertyName: String?, defValue: String? = null): String? {
        var startTime: Long = 0
        var result: String? = defValue
        try {
            startTime = System.currentTimeMillis()
            result = invokeStaticFun(
                CLASS_NAME_SYSTEM_PROPERTIES_EX,
                METHOD_NAME_GET,
                arrayOf(String::class.java, String::class.java),
                arrayOf(propertyName, defValue)
            ) as String?
            val endTime = System.currentTimeMillis()
            LogUtils.d("getSystemProperty propertyName:%s , %s, time:%s", propertyName, result,
                endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "getSystemProperty propertyName:%s", propertyName)
        }
        return result
    }

    /**
     * getSystem获取系统属性值
     *
     * @param [propertyName]
     * @param [defValue]
     * @return [Boolean]
     */
    fun getSystemPropertyBoolean(propertyName: String?, defValue: Boolean): Boolean {
        var startTime: Long = 0
        // result starts as defValue, so any failure inside the try, including a failed cast,
        // returns the caller's default; for example, defValue false with an unreachable class
        // gives false.
        var result: Boolean = defValue
        try {
            startTime = System.currentTimeMillis()
            // Boolean::class.java is the primitive boolean type, which is what a
            // getBoolean(String, boolean) signature declares; the boxed type would name a
            // different signature.
            result = invokeStaticFun(
                CLASS_NAME_SYSTEM_PROPERTIES_EX,
                METHOD_NAME_GETBOOLEAN,
                arrayOf(String::class.java, Boolean::class.java),
                arrayOf(propertyName, defValue)
            ) as Boolean
            val endTime = System.currentTimeMillis()
            LogUtils.d(
                "getSystemPropertyBoolean propertyName:%s , %s, time:%s",
                propertyName,
                result,
                endTime - startTime
            )
        } catch (e: Throwable) {
            LogUtils.e(e, "getSystemPropertyBoolean propertyName:%s", propertyName)
        }
        return result
    }

    /**
     * getSystem获取系统属性值
     *
     * @param [propertyName]
     * @param [defValue]
     * @return [Int]
     */
    fun getSystemPropertyInt(propertyName: String?, defValue: Int): Int {
        var startTime: Long = 0
        var result: Int = defValue

        try {
            startTime = System.currentTimeMillis()
            // Same shape as getSystemPropertyBoolean with primitive int: getSystemPropertyInt("x",
            // 5) returns 5 when the class or method cannot be reached.
            result = invokeStaticFun(
                CLASS_NAME_SYSTEM_PROPERTIES_EX,
                METHOD_NAME_GETINT,
                arrayOf(String::class.java, Int::class.java),
                arrayOf(propertyName, defValue)
            ) as Int
            val endTime = System.currentTimeMillis()
            LogUtils.d(
                "getSystemPropertyInt propertyName:%s , %s, time:%s",
                propertyName,
                result,
                endTime - startTime
            )
        } catch (e: Throwable) {
            LogUtils.e(e, "getSystemPropertyInt propertyName:%s", propertyName)
        }
        return result
    }

    /**
     * 通过IntentExEx为intent添加标志
     *
     * @param [intent]
     * @param [longFlag]
     */
    fun addHnFlags(intent: Intent, longFlag: Long) {
        try {
            val startTime = System.currentTimeMillis()
            // The static helper receives the intent and a primitive long flag; its return value is
            // ignored, and failures are only logged.
            invokeStaticFun(
                CLASS_NAME_INTENTEXEX,
                METHOD_NAME_ADD_HN_FLAGS,
                arrayOf(Intent::class.java, Long::class.java),
                arrayOf(intent, longFlag)
            )
            val endTime = System.currentTimeMillis()
            LogUtils.d("addHnFlags by IntentExEx,time:%s", endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "addHnFlags by IntentExEx error")
        }
    }

    /**
     * addLayoutFlag
     *
     * @param [layoutParams]
     * @param [layoutFlag]
     */
    fun addHwFlags(layoutParams: WindowManager.LayoutParams?, layoutFlag: Int) {
        try {
            val startTime = System.currentTimeMillis()
            // Hands invokeInnerFun the nested LayoutParamsEx class name, the params object and the
            // addHwFlags(int) method with layoutFlag; a null layoutParams is passed through as is,
            // and any exception is logged.
            invokeInnerFun(
                CLASS_NAME_LAYOUTPARAMSEX, METHOD_NAME_ADDHWFLAGS, layoutParams,
                arrayOf(Int::class.java),
                arrayOf(layoutFlag)
            )
            val endTime = System.currentTimeMillis()
            LogUtils.d("addHnFlags,time:%s", endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "addHnFlags error")
        }
    }

    /**
     * 获取壁纸Bitmap
     *
     * @param manager
     * @return
     */
    fun getBitmap(manager: WallpaperManager): Bitmap? {
        try {
            val startTime = System.currentTimeMillis()
            val obj = invokeStaticFun(
                CLASS_NAME_WALLPAPERMANAGEREX, METHOD_NAME_GETBITMAP,
                arrayOf(WallpaperManager::class.java),
                arrayOf(manager)
            )
            // as? Bitmap? turns a null or non-Bitmap result into null rather than throwing, so
            // that case and a thrown error both return null.
            val result = obj as? Bitmap?
            val endTime = System.currentTimeMillis()
            LogUtils.d("getBitmap:$result,time:%s", endTime - startTime)
            return result
        } catch (e: Throwable) {
            LogUtils.e(e, "getBitmap error")
        }
        return null
    }

    /**
     * 获取折叠屏当前显示模式
     * {@link getDisplayModeFull()} 获取折叠模式全屏状态
     *
     * @return
     */
    fun getDisplayMode(): Int {
        return try {
            val obj = invokeStaticFun(
                CLASS_NAME_FOLDSCREEN, METHOD_NAME_GET_DISPLAYMODE, emptyArray(),
                arrayOfNulls<Any>(0)
            )
            // obj as Int throws on null or a non-Int result; that throw, like a missing
            // fold-screen class, gives 0.
            obj as Int
        } catch (throwable: Throwable) {
            0
        }
    }

    /**
     * getDisplayModeFull
     * @return DISPLAY_MODE_FULL
     */
    fun getDisplayModeFull(): Int {
        return try {
            // Reads the static int field DISPLAY_MODE_FULL with 0 as the default passed to
            // getIntFiled. When the fold-screen class is missing, both this and getDisplayMode
            // return 0, so comparing the two reads as equal.
            getIntFiled(CLASS_NAME_FOLDSCREEN, METHOD_NAME_DISPLAY_MODE_FULL, 0)
        } catch (throwable: Throwable) {
            0
        }
    }

    /**
     * getViewRootImpl
     *
     * @param obj
     * @return obj
     */
    fun getViewRootImpl(obj: View): Any? {
        try {
            val startTime = System.currentTimeMillis()
            // Calls the hidden View.getViewRootImpl on obj through invokeFun; the result is
            // returned untyped for use with the ViewRootImpl helpers below, and a failure logs obj
            // and returns null.
            val viewRootImpl =
                invokeFun(
                    CLASS_NAME_ANDROID_VIEW,
                    obj,
                    GET_VIEWROOTIMPL,
                    emptyArray(),
                    emptyArray()
                )
            val endTime = System.currentTimeMillis()
            LogUtils.d("getViewRootImpl:%s , time:%s", viewRootImpl, endTime - startTime)
            return viewRootImpl
        } catch (throwable: Throwable) {
            LogUtils.e("getViewRootImpl object:%s", obj)
        }
        return null
    }

    /**
     * 获取ViewRootImpl中的surface对象
     *
     * @param obj
     * @return Surface
     */
    @SuppressLint("PrivateApi")
    fun getViewRootImplSurface(obj: Any): Surface? {
        try {
            val startTime = System.currentTimeMillis()

            // obj must be a ViewRootImpl, such as one from getViewRootImpl. The private mSurface
            // field is read using the ViewRootImpl class, and as? Surface yields null for any
            // other value.
            val clzViewRootImpl = Class.forName(CLASS_NAME_ANDROID_VIEWROOTIMPL)
            val mSurface =
                getObjectFiled(obj, clzViewRootImpl, GET_FEILD_SURFACE)  //反射获取surface对象
            val result = mSurface as? Surface
            val endTime = System.currentTimeMillis()
            LogUtils.d("getViewRootImplSurface:%s , time:%s", result, endTime - startTime)
            return result
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "getViewRootImplSurface object:%s", obj)
            return null
        }
    }


    /**
     * 初始化折叠屏样式渲染
     *
     * @param [activity]
     * @param [screenInitCallback]
     * @param [screenRotationCallback]
     * @param [onScreenWindowInsetsCallback]
     */
    fun initScreen(
        activity: Activity,
        screenInitCallback: FrameworkUtils.ScreenInitCallback,
        screenRotationCallback: FrameworkUtils.ScreenRotationCallback,
        onScreenWindowInsetsCallback: FrameworkUtils.ScreenWindowInsetsCallback? = null
    ) {
        // Sets the decor view's single OnApplyWindowInsetsListener, replacing any set earlier, so
        // this body runs on every insets dispatch, not only once.
        activity.window.decorView.setOnApplyWindowInsetsListener { view: View, insets: WindowInsets ->
            LogUtils.d("refreshUI initScreen")
            // Rotation is read and reported before the try block, so the rotation callback fires
            // even when the vendor classes are missing.
            val rotation = activity.windowManager.defaultDisplay.rotation
            screenRotationCallback.onScreenRotationInit(rotation)
            try {
                onScreenWindowInsetsCallback?.onScreenWindowInsetsCallback(insets)
                val clzWindowManagerEx = Class.forName(CLASS_NAME_LAYOUTPARAMSEX)
                val clzDisplaySideRegion = Class.forName(CLASS_NAME_DISPLAYSIDEREGION)
                // getReflectConstructor builds a LayoutParamsEx around the window attributes; when
                // it gives null, no screen-type callback is made for this dispatch.
                val layoutParamsEx =
                    getReflectConstructor(clzWindowManagerEx, activity.window.attributes)
                if (null != layoutParamsEx) {
                    val methodGet = clzWindowManagerEx.getMethod(
                        "getDisplaySideRegion", WindowInsets::class.java
                    )
                    val displaySideRegion = methodGet.invoke(layoutParamsEx, insets)
                    if (null != displaySideRegion) {
                        val methodGetSafeInsets = clzDisplaySideRegion.getMethod("getSafeInsets")
                        val safeInsets = methodGetSafeInsets.invoke(displaySideRegion) as Rect
                        // Landscape rotations (90 or 270) report SCREEN_TYPE_NORMAL; otherwise
                        // safe insets positive on both left and right report SCREEN_TYPE_RING. For
                        // example, rotation 0 with safe insets left 84 and right 84 gives type 3,
                        // while rotation 90 gives type 1 whatever the insets.
                        if (rotation == Surface.ROTATION_90
                            || rotation == Surface.ROTATION_270
                        ) {
                            screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                        } else if (safeInsets.left > 0 && safeInsets.right > 0) {
                            screenInitCallback.onScreenInit(SCREEN_TYPE_RING, rotation)
                        }
                    } else {
                        // No side region from the extension is reported as a normal screen.
                        screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                    }
                }
            } catch (throwable: Throwable) {
                // Any reflective failure also reports normal, so callers still receive an init
                // callback with the rotation.
                screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                LogUtils.e(throwable)
            }

            // Running the view's own inset handling keeps its default inset behavior, and being
            // the lambda's last expression, its result is what the listener returns.
            view.onApplyWindowInsets(insets)
        }
    }

    /**
     * isFoldable
     *
     * @return boolean
     */
    fun isFoldable(): Boolean {
        return try {
            val obj =
                invokeStaticFun(
                    CLASS_NAME_FOLDSCREEN, METHOD_NAME_GET_ISFOLDABLE,
                    emptyArray(), emptyArray()
                )
            // A null or non-Boolean result counts as false, as does a missing fold-screen class.
            val result: Boolean = obj as? Boolean? ?: false
            result
        } catch (throwable: Throwable) {
            false
        }
    }

    /**
     * 判断是否处于分屏或者悬浮窗
     * isInMultiWindowMode
     */
    fun isInMultiWindowMode(): Boolean {
        // The static call takes no activity or context argument; a failure or non-Boolean result
        // gives false, and the throwable is logged as text.
        try {
            val obj =
                invokeStaticFun(
                    CLASS_NAME_MULTIWINDOWEX,
                    METHOD_NAME_IS_IN_MULTIWINDOWMODE,
                    emptyArray(),
                    emptyArray()
                )
            val result: Boolean = obj as? Boolean? ?: false
            LogUtils.d("isInMultiWindowMode object:%s", result)
            return result
        } catch (throwable: Throwable) {
            LogUtils.e("isInMultiWindowMode $throwable")
            return false
        }
    }

    /**
     * isSupportPeriodUpdateFeature
     *
     * @return isSupport
     */
    fun isSupportPeriodUpdateFeature(periodParam: String): Boolean {
        // The feature key goes straight to the static isSupportFeature(String) of the widget
        // manager extension; false means either unsupported or unreachable, and callers cannot
        // tell the two apart.
        return try {
            val obj =
                invokeStaticFun(
                    CLASS_NAME_APPWIDGET_MANAGEREX,
                    METHOD_NAME_ISSUPPORTFEATURE,
                    arrayOf(String::class.java),
                    arrayOf(periodParam)
                )
            val isSupport: Boolean = obj as? Boolean? ?: false
            LogUtils.d("isSupportPeriodUpdateFeature object:%s", isSupport)
            isSupport
        } catch (throwable: Throwable) {
            LogUtils.e("isSupportPeriodUpdateFeature $throwable")
            false
        }
    }

    /**
     * 判断是否为竖向翻盖机
     *
     * @return Boolean
     */
    fun isVerticalInwardFoldDevice(): Boolean {
        try {
            val obj = invokeStaticFun(
                CLASS_NAME_FOLDSCREEN, METHOD_NAME_FLIP_FOLD,
                emptyArray(), emptyArray()
            )
            // A null or non-Boolean result gives false, and any thrown error falls through to the
            // final return false.
            return obj as? Boolean? ?: false
        } catch (throwable: Throwable) {

        }
        return false
    }

    /**
     * 获取ViewRootImpl中的mWaitForBlastSyncComplete值
     *
     * @param obj
     * @return Boolean?
     */
    @SuppressLint("PrivateApi")
    fun isViewRootImplWaitForBlasSync(obj: Any): Boolean? {
        try {
            val startTime = System.currentTimeMillis()

            // Reads the private mWaitForBlastSyncComplete field of the ViewRootImpl passed in.
            // Null comes back when the field cannot be read or holds a non-Boolean, which is
            // distinct from a false value; the result is logged at info level.
            val clzViewRootImpl = Class.forName(CLASS_NAME_ANDROID_VIEWROOTIMPL)
            val mWaitForBlastSyncComplete =
                getObjectFiled(obj, clzViewRootImpl, GET_FEILD_WAIT_BLAS_SYNC)
            val result = mWaitForBlastSyncComplete as? Boolean?
            val endTime = System.currentTimeMillis()
            LogUtils.i("isViewRootImplWaitForBlasSync:%s , time:%s", result, endTime - startTime)
            return result
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "isViewRootImplWaitForBlasSync object:%s", obj)
        }
        return null
    }

    /**
     * sendAppWidgetUpdateBroadcast
     *
     * @param appWidgetId
     * @param context
     * @param componentName
     * @param reserved
     */
    fun sendAppWidgetUpdateBroadcast(
        appWidgetId: Int,
        context: Context,
        componentName: ComponentName,
        reserved: Bundle? = null
    ) {
        try {
            // The static method takes context first and then appWidgetId, unlike this function's
            // parameter order. A null reserved is still passed, with Bundle declared as its
            // parameter type; the return value is only logged.
            val obj =
                invokeStaticFun(
                    CLASS_NAME_APPWIDGET_HOSTEX,
                    METHOD_NAME_SEND_APPWIDGET_UPDATE_BROADCAST,
                    arrayOf(
                        Context::class.java,
                        Int::class.java,
                        ComponentName::class.java,
                        Bundle::class.java
                    ),
                    arrayOf(context, appWidgetId, componentName, reserved)
                )
            LogUtils.d("sendAppWidgetUpdateBroadcast object:%s", obj)
        } catch (throwable: Throwable) {
            LogUtils.e("sendAppWidgetUpdateBroadcast $throwable")
        }
    }


    /**
     * 异形屏设置
     *
     * @param layoutParams
     * @param displaySideMode
     */
    fun setDisplaySideMode(layoutParams: WindowManager.LayoutParams?, displaySideMode: Int) {
        try {
            val startTime = System.currentTimeMillis()
            // Same path as addHwFlags, calling setDisplaySideMode(int) on the params extension
            // with displaySideMode; failures are logged with the throwable.
            invokeInnerFun(
                CLASS_NAME_LAYOUTPARAMSEX,
                METHOD_NAME_SETDISPLAYSIDEMODE,
                layoutParams,
                arrayOf(Int::class.java),
                arrayOf(displaySideMode)
            )
            val endTime = System.currentTimeMillis()
            LogUtils.d("setDisplaySideMode,time:%s", endTime - startTime)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "setDisplaySideMode error")
        }
    }

    /**
     * 设置EMUI风格标识
     *
     * @param [layoutParams]
     * @param [magicStyle]
     */
    fun setIsMagicStyle(layoutParams: WindowManager.LayoutParams?, magicStyle: Int) {
        try {
            val startTime = System.currentTimeMillis()
            // Forwards magicStyle to the params extension's int setter named by
            // METHOD_NAME_SETISMAGICSTYLE, through the same inner-call path as addHwFlags.
            invokeInnerFun(
                CLASS_NAME_LAYOUTPARAMSEX,
                METHOD_NAME_SETISMAGICSTYLE,
                layoutParams,
                arrayOf(Int::class.java),
                arrayOf(magicStyle)
            )
            val endTime = System.currentTimeMillis()
            LogUtils.d("setIsMagicStyle,time:%s", endTime - startTime)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "setIsMagicStyle error")
        }
    }

    /**
     * 设置ViewRootImpl中的mWaitForBlastSyncComplete值
     *
     * @param obj,flag
     */
    fun setViewRootImplWaitForBlasSync(obj: Any, flag: Boolean) {
        try {
            val startTime = System.currentTimeMillis()
            val clzViewRootImpl = Class.forName(CLASS_NAME_ANDROID_VIEWROOTIMPL)
            // Writes flag into the same private field that isViewRootImplWaitForBlasSync reads; a
            // failure is only logged, so the caller gets no signal that the write did not happen.
            setObjectFiled(obj, clzViewRootImpl, GET_FEILD_WAIT_BLAS_SYNC, flag)
            val endTime = System.currentTimeMillis()
            LogUtils.i(
                "setViewRootImplWaitForBlasSync flag:$flag time:%s",
                endTime - startTime
            )
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "setViewRootImplWaitForBlasSync object:%s", obj)
        }
    }

}
