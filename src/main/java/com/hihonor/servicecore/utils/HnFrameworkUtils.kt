/*
 * Wraps vendor framework extension classes and hidden platform members behind plain Kotlin calls
 * that are reached by reflection and never throw to the caller. The vendor class names are built
 * from DeviceUtils.EM_VENDOR when the object is first used. Each public method passes a class
 * name, a method or field name constant, parameter types and arguments to helpers such as
 * invokeStaticFun, invokeInnerFun or getObjectFiled. It then catches any Throwable, logs it, and
 * returns a fallback such as false, 0, -1, null or the caller's default. The two screen
 * initialisers install window insets listeners. Each listener reports the display rotation first,
 * then classifies the screen from the side region's safe insets and reports that through callback
 * interfaces.
 */
package com.hihonor.servicecore.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.WallpaperManager
import android.app.usage.UsageStats
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import java.lang.reflect.Method

/**
 * As a Kotlin object, every string below is built once, on first access to any member. Property
 * initialisers and the init block run in textual order, so CLASS_NAME_SYSTEM_PROPERTIES_EX gets
 * its value before CLASS_NAME_PACKAGE_MANAGEREX is built.
 */
object HnFrameworkUtils {

    const val DISPLAY_MODE_FULL = 1

    const val LAYOUT_IN_DISPLAY_SIDE_MODE_ALWAYS = 1

    const val WINDOWING_MODE_FULLSCREEN = 1

    /** 以无ActionBar主题风格展示Activity */
    const val NO_ACTIONBAR = "Theme.Emui.NoActionBar"

    /** 以半透明无ActionBar主题风格展示Activity */
    const val TRANSLUCENT_NO_ACTIONBAR = "Theme.Emui.Translucent.NoActionBar"

    const val STYLE = "style"

    const val PACKAGE = "androidhwext"

    /** 全面屏 */
    private const val SCREEN_TYPE_NORMAL = 1

    /** 打孔屏 */
    private const val SCREEN_TYPE_PUNCH = 2

    /** 环绕屏 */
    private const val SCREEN_TYPE_RING = 3

    /**
     * Names of hidden platform types, methods and fields that the ViewRootImpl helpers look up by
     * reflection. If a name does not resolve on the running platform, those helpers end in their
     * catch blocks and return null or do nothing.
     */
    private const val CLASS_NAME_ANDROID_VIEW = "android.view.View"
    private const val CLASS_NAME_ANDROID_VIEWROOTIMPL = "android.view.ViewRootImpl"
    private const val GET_VIEWROOTIMPL = "getViewRootImpl"
    /**
     * Field read by getViewRootImplSurface on the object returned by getViewRootImpl.
     */
    private const val GET_FEILD_SURFACE = "mSurface"
    /**
     * Boolean field written by setViewRootImplWaitForBlasSync and read by
     * isViewRootImplWaitForBlasSync. The same name string is used in both directions.
     */
    private const val GET_FEILD_WAIT_BLAS_SYNC = "mWaitForBlastSyncComplete"

    //WindowManagerEx类名
    private val CLASS_NAME_WINDOW_MANAGEREX =
        "com.${DeviceUtils.EM_VENDOR}.android.view.WindowManagerEx"
    //LayoutParamsEx类名
    private val CLASS_NAME_LAYOUTPARAMSEX =
        "$CLASS_NAME_WINDOW_MANAGEREX${'$'}" + "LayoutParamsEx"

    //DisplaySideRegionEx类名
    private val CLASS_NAME_DISPLAYSIDEREGION =
        "com.${DeviceUtils.EM_VENDOR}.android.view.DisplaySideRegionEx"

    //WallpaperManagerEx类名
    private val CLASS_NAME_WALLPAPERMANAGEREX =
        "com.${DeviceUtils.EM_VENDOR}.android.app.WallpaperManagerEx"

    //IntentExEx类名
    private val CLASS_NAME_INTENTEXEX = "com.${DeviceUtils.EM_VENDOR}.android.content.IntentExEx"
    /**
     * Used with METHOD_NAME_GET_LAUNCHOUNT by getAppLaunchCount, which passes a UsageStats
     * instance as the only argument.
     */
    private val CLASS_NAME_LAUNCHCOUNT =
        "com.${DeviceUtils.EM_VENDOR}.android.app.usage.UsageStatsEx"
    private const val METHOD_NAME_GET_LAUNCHOUNT = "getAppLaunchCount"

    //MultiWindowEx类名
    private val CLASS_NAME_MULTIWINDOWEX =
        "com.${DeviceUtils.EM_VENDOR}.android.app.HwMultiWindowEx"

    //FoldScreenManagerEx类名
    private val CLASS_NAME_FOLDSCREEN =
        "com.${DeviceUtils.EM_VENDOR}.android.fsm.HwFoldScreenManagerEx"

    //FoldScreenManager类名
    private val CLASS_NAME_FOLDSCREEN_MANAGER =
        "com.${DeviceUtils.EM_VENDOR}.android.fsm.FoldScreenManagerEx"

    //ActivityManagerEx类名
    private val CLASS_NAME_ACTIVITYMANAGEREX =
        "com.${DeviceUtils.EM_VENDOR}.android.app.ActivityManagerEx"

    //SettingsEx类名
    private val CLASS_NAME_SETTINGSEX =
        "com.${DeviceUtils.EM_VENDOR}.android.provider.SettingsEx"

    //Secure类名
    private val CLASS_NAME_SECURE = "$CLASS_NAME_SETTINGSEX${'$'}" + "Secure"

    //AppWidgetManagerEx类名
    private val CLASS_NAME_APPWIDGET_MANAGEREX =
        "com.${DeviceUtils.EM_VENDOR}.android.appwidget.AppWidgetManagerEx"

    //AppWidgetHostEx类名
    private val CLASS_NAME_APPWIDGET_HOSTEX =
        "com.${DeviceUtils.EM_VENDOR}.android.appwidget.AppWidgetHostEx"

    /**
     * Set in the init block below. It holds the vendor SystemPropertiesEx name when that class
     * loads, and android.os.SystemProperties otherwise. getSystemProperty,
     * getSystemPropertyBoolean and getSystemPropertyInt all read it, so the probe happens once
     * rather than on every call.
     */
    private val CLASS_NAME_SYSTEM_PROPERTIES_EX: String

    // SystemPropertiesEx 类名
    init {
        // The vendor class name is assembled from DeviceUtils.EM_VENDOR, the same way the string
        // templates above build the other vendor names.
        val clazz = StringBuilder().append("com.")
            .append(DeviceUtils.EM_VENDOR)
            .append(".android.os.SystemPropertiesEx").toString()

        // Class.forName serves only as a probe here, and the loaded class is discarded. Only
        // ClassNotFoundException switches to the platform class. Any other throwable raised while
        // loading escapes the object's initialisation.
        CLASS_NAME_SYSTEM_PROPERTIES_EX = try {
            Class.forName(clazz)
            clazz
        } catch (e: ClassNotFoundException) {
            // The missing vendor class is logged, and the value of the whole try expression
            // becomes the platform class name.
            LogUtils.e(e)
            "android.os.SystemProperties"
        }
    }

    /**
     * Target class of getScanInstallList and scanInstallApk. Both call static methods on it.
     */
    private val CLASS_NAME_PACKAGE_MANAGEREX =
        "com.${DeviceUtils.EM_VENDOR}.android.app.PackageManagerEx"

    /**
     * Invoked with no arguments on CLASS_NAME_FOLDSCREEN by getDisplayMode, whose result is cast
     * to Int.
     */
    private const val METHOD_NAME_GET_DISPLAYMODE = "getDisplayMode"
    /**
     * Despite the METHOD_NAME prefix, this value and the one below are field names.
     * getDisplayModeFull and getDisplayModeMain read them through getIntFiled rather than invoking
     * them.
     */
    private const val METHOD_NAME_DISPLAY_MODE_FULL = "DISPLAY_MODE_FULL"
    private const val METHOD_NAME_DISPLAY_MODE_MAIN = "DISPLAY_MODE_MAIN"
    /**
     * Invoked on CLASS_NAME_FOLDSCREEN_MANAGER, not CLASS_NAME_FOLDSCREEN, by getFoldScreenType.
     */
    private const val METHOD_NAME_FOLD_TYPE = "getFoldScreenType"
    /**
     * Invoked with no arguments on CLASS_NAME_FOLDSCREEN by isVerticalInwardFoldDevice.
     */
    private const val METHOD_NAME_FLIP_FOLD = "isVerticalInwardFoldDevice"
    /** 当前用户的userid */
    private const val METHOD_NAME_GETCURRENTUSER = "getCurrentUser"

    /** 设置Activity启动的显示模式 */
    private const val METHOD_NAME_SETLAUNCHWINDOWINGMODE = "setLaunchWindowingMode"

    /**
     * Static method on CLASS_NAME_WINDOW_MANAGEREX, looked up with a View parameter and a
     * primitive boolean parameter.
     */
    private const val METHOD_NAME_SETBLURENABLED = "setBlurEnabled"

    /**
     * Instance-style method on LayoutParamsEx, called through invokeInnerFun with a single int
     * argument.
     */
    private const val METHOD_NAME_SETBLURSTYLE = "setBlurStyle"

    /**
     * Called on LayoutParamsEx by setDisplaySideMode with a single int argument.
     */
    private const val METHOD_NAME_SETDISPLAYSIDEMODE = "setDisplaySideMode"

    /**
     * Sent by setIsEMUIStyle. The constant on the next numbered line is sent by setIsMagicStyle.
     * Both use the same int parameter type.
     */
    private const val METHOD_NAME_SETISMAGICSTYLE_EMUI = "setIsEmuiStyle"

    private const val METHOD_NAME_SETISMAGICSTYLE_MAGIC = "setIsMagicStyle"

    /** 多窗口状态 */
    private const val METHOD_NAME_IS_IN_MULTIWINDOWMODE = "isInMultiWindowMode"

    /**
     * Invoked with no arguments on CLASS_NAME_FOLDSCREEN by isFoldable.
     */
    private const val METHOD_NAME_GET_ISFOLDABLE = "isFoldable"

    private const val LANDSCAPE_EXTRAVERT_FOLD = "VERTICAL_INWARD_FOLD"

    /** 为这次启动的Intent添加类型定义flag */
    private const val METHOD_NAME_ADD_HW_FLAGS = "addHwFlags"

    /**
     * 为这次启动的Intent添加类型定义flag
     */
    private const val METHOD_NAME_ADD_HN_FLAGS = "addHnFlags"

    /**
     * Same string as METHOD_NAME_ADD_HW_FLAGS. Both addHwFlags overloads use this constant,
     * against IntentExEx and LayoutParamsEx respectively.
     */
    private const val METHOD_NAME_ADDHWFLAGS = "addHwFlags"

    /**
     * Shared by sendAppWidgetUpdateBroadcast and sendAppWidgetUpdateBroadcastResult. Both look it
     * up with the same four parameter types.
     */
    private const val METHOD_NAME_SEND_APPWIDGET_UPDATE_BROADCAST =
        "sendUpdateBroadcastWithInfo"

    /**
     * Static method on the Secure nested class of SettingsEx, called by getIntForUser.
     */
    private const val METHOD_NAME_GETINTFORUSER = "getIntForUser"

    /**
     * 返回可加载的类名，找不到时退回android.os.SystemProperties
     */
    fun getPropertyName(className: String): String {
        // The result is className unchanged when it loads. For example, when the vendor
        // SystemPropertiesEx is missing, the result is android.os.SystemProperties. Because of
        // this fallback, the function is only meaningful for property class names.
        var result = className
        try {
            // Each call probes again. getSystemPropertyEx therefore pays for a Class.forName on
            // every property read, unlike the readers that use the cached
            // CLASS_NAME_SYSTEM_PROPERTIES_EX.
            Class.forName(result)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            Log.e("HnFrameworkUtils", e.toString())
            result = "android.os.SystemProperties"
        }
        return result
    }

    /**
     * These method names are resolved on whichever property class was chosen. Their parameter
     * types below are the primitive Java types that Int::class.java and Boolean::class.java
     * denote.
     */
    private const val METHOD_NAME_GETINT = "getInt"
    private const val METHOD_NAME_GET = "get"
    private const val METHOD_NAME_GETBITMAP = "getBitmap"

    /**
     * Called on CLASS_NAME_APPWIDGET_MANAGEREX with a single String by
     * isSupportPeriodUpdateFeature.
     */
    private const val METHOD_NAME_ISSUPPORTFEATURE = "isSupportFeature"
    private const val METHOD_NAME_GETBOOLEAN = "getBoolean"

    private const val LOG_TAG = "HnFrameworkUtils"

    /**
     * 从可扫描安装目录获取安装包路径
     * @param pkg
     */
    fun getRecallAppPath(context: Context?, pkg: String?): String? {
        // A null package name returns before the reflective list lookup runs.
        if (pkg == null) {
            return null
        }
        // A null list, meaning the lookup failed, and an empty list both lead to null.
        val paths = getScanInstallList()
        LogUtils.d("isRecallApp paths: $paths")
        if (paths == null || paths.isEmpty()) {
            return null
        }
        // A null context returns null before any archive is parsed.
        val pm = context?.packageManager ?: return null
        var packageInfo: PackageInfo?
        for (path in paths) {
            // Each path is parsed as an archive without being installed. Flags 0 request only the
            // basic fields, and the package name is among them. A file that cannot be parsed gives
            // null, which never equals the non-null pkg.
            packageInfo = pm.getPackageArchiveInfo(path, 0)
            val realPkg = packageInfo?.packageName
            if (pkg == realPkg) {
                // The first matching path wins, so later duplicates of the same package are never
                // returned.
                return path
            }
        }
        return null
    }

    /**
     * 获取远端未安装的可扫描安装目录
     */
    fun getScanInstallList(): List<String>? {
        var objResult: Any? = ""
        try {
            var clazz: Class<*>? = Class.forName(CLASS_NAME_PACKAGE_MANAGEREX)
            // Looks up a public no-argument method named getScanInstallList on the vendor class.
            val method: Method? = clazz?.getMethod("getScanInstallList")
            // For a static method, Method.invoke ignores the receiver, so passing the Class object
            // here has no effect on the call.
            objResult = method?.invoke(clazz)
            // The cast is unchecked for the element type because of erasure. A non-List result
            // throws ClassCastException. A null result throws because the target type is non-null.
            // Either throwable is caught below, and the method returns null.
            return objResult as List<String>
        } catch (e: ClassNotFoundException) {
            val msg = e.message ?: ""
            LogUtils.e("getScanInstallList,$msg")
        } catch (e: Throwable) {
            val msg = e.message ?: ""
            LogUtils.e("getScanInstallList,$msg")
        }

        return null
    }

    /**
     * 远端未安装apk判断
     */
    fun isRecallApp(context: Context?, pkg: String?): Boolean {
        // The list comes from the same source as in getRecallAppPath. Here a null pkg is not
        // rejected up front, so the lookup still runs and the loop then never matches.
        val paths = getScanInstallList()
        LogUtils.d("isRecallApp paths: $paths")
        if (paths == null || paths.isEmpty()) {
            return false
        }

        // A null context gives false, in the same way as a missing or empty path list.
        val pm = context?.packageManager ?: return false
        var packageInfo: PackageInfo?
        for (path in paths) {
            // A blank entry is skipped, and the scan goes on with the paths after it.
            if (path.isBlank()) {
                continue
            }

            // Parsing follows the same rules as in getRecallAppPath: flags 0 are used, and null is
            // returned for a file that cannot be read.
            packageInfo = pm.getPackageArchiveInfo(path, 0)
            val realPkg = packageInfo?.packageName
            // The null check keeps a null pkg from matching an archive whose package name could
            // not be read. Without it, null == null would report true.
            if (pkg != null && pkg == realPkg) {
                return true
            }
        }
        return false
    }

    /**
     * 安装未安装的远端应用
     */
    fun scanInstallApk(path: String): Boolean {
        var objResult: Any? = ""
        try {
            // Looks up a static scanInstallApk(String) on the package manager extension class.
            var clazz: Class<*>? = Class.forName(CLASS_NAME_PACKAGE_MANAGEREX)
            val method: Method? = clazz?.getMethod(
                "scanInstallApk",
                String::class.java
            )
            objResult = method?.invoke(clazz, path)
            // A null or non-Boolean result throws on this cast. The catch below turns that into
            // false, which is the same answer as a failed install.
            return objResult as Boolean
        } catch (e: ClassNotFoundException) {
            val msg = e.message ?: ""
            LogUtils.e("scanInstallApk,$msg")
        } catch (e: Throwable) {
            val msg = e.message ?: ""
            LogUtils.e("scanInstallApk,$msg")
        }

        return false
    }

    /**
     * defValue defaults to null, so a missing property and a failed lookup both give null unless
     * the caller supplies a value.
     */
    fun getSystemProperty(propertyName: String?, defValue: String? = null): String? {
        return try {
            val start = System.currentTimeMillis()
            // Calls get(String, String) on the cached property class. The String? cast accepts a
            // null result and passes it through.
            val result = invokeStaticFun(
                CLASS_NAME_SYSTEM_PROPERTIES_EX,
                METHOD_NAME_GET, arrayOf(String::class.java, String::class.java),
                arrayOf(propertyName, defValue)
            ) as String?
            try {
                // Logging sits in its own try, so a failure while formatting the message cannot
                // discard the value already read.
                Log.d(
                    LOG_TAG,
                    String.format(
                        "getSystemProperty propertyName:%s , %s, time:%s",
                        propertyName,
                        result,
                        System.currentTimeMillis() - start
                    )
                )
            } catch (e: Throwable) {
                Log.e(
                    LOG_TAG,
                    String.format("getSystemProperty propertyName:%s", propertyName)
                )
            }
            // The value returned is whatever the property class returned, which may itself be the
            // defValue passed in.
            result
        } catch (e: Throwable) {
            Log.e(
                LOG_TAG,
                String.format("getSystemProperty propertyName:%s", propertyName)
            )
            // Reached when the class, the method, the invocation or the cast fails. For example, a
            // property class without get(String, String) yields defValue.
            defValue
        }
    }

    fun getSystemPropertyBoolean(propertyName: String?, defValue: Boolean): Boolean {
        // result starts as defValue and changes only after the cast succeeds, so any throwable
        // leaves the caller's default in place.
        var result = defValue
        try {
            val start = System.currentTimeMillis()
            // Boolean::class.java is the primitive boolean type, so the lookup matches
            // getBoolean(String, boolean). The Boolean in the argument array is unboxed by
            // reflection.
            result = invokeStaticFun(
                CLASS_NAME_SYSTEM_PROPERTIES_EX,
                METHOD_NAME_GETBOOLEAN, arrayOf(String::class.java, Boolean::class.java),
                arrayOf(propertyName, defValue)
            ) as Boolean
            val end = System.currentTimeMillis()
            // Logs the elapsed milliseconds of the reflective call alongside the value.
            Log.d(
                LOG_TAG,
                String.format(
                    "getSystemPropertyBoolean propertyName:%s , %s, time:%s",
                    propertyName,
                    result,
                    end - start
                )
            )
        } catch (e: Throwable) {
            Log.e(
                LOG_TAG,
                String.format("getSystemPropertyBoolean propertyName:%s", propertyName)
            )
        }
        return result
    }

    /**
     * Unlike getSystemProperty, this resolves the class name through getPropertyName on every call
     * instead of using the cached field.
     */
    fun getSystemPropertyEx(propertyName: String?, defValue: String? = null): String? {
        try {
            val start = System.currentTimeMillis()
            // The lookup and cast follow the same rules as getSystemProperty: any String or null
            // result is accepted.
            val result = invokeStaticFun(
                getPropertyName("com." + DeviceUtils.EM_VENDOR + ".android.os.SystemPropertiesEx"),
                METHOD_NAME_GET, arrayOf(String::class.java, String::class.java),
                arrayOf(propertyName, defValue)
            ) as String?
            val end = System.currentTimeMillis()

            try {
                Log.d(
                    LOG_TAG,
                    "HwFrameworkUtils getSystemProperty propertyName: $propertyName , $result, time: " + (end - start)
                )
                // This return and the one after the inner catch both give the value read, so a
                // logging failure does not affect the result.
                return result
            } catch (e: Throwable) {
                e.printStackTrace()
                Log.e(LOG_TAG, "HwFrameworkUtils getSystemProperty propertyName: $propertyName e $e")
            }
            return result
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e(LOG_TAG, "HwFrameworkUtils getSystemProperty propertyName: $propertyName e $e")
        }
        // Reached only when the reflective call or the cast throws.
        return defValue
    }

    fun getSystemPropertyInt(propertyName: String?, defValue: Int): Int {
        // As in the boolean reader, defValue survives any failure because it is replaced only
        // after the cast.
        var result = defValue
        try {
            val start = System.currentTimeMillis()
            // Int::class.java is the primitive int type, matching getInt(String, int). A null
            // result fails the non-null Int cast and keeps defValue.
            result = invokeStaticFun(
                CLASS_NAME_SYSTEM_PROPERTIES_EX,
                METHOD_NAME_GETINT, arrayOf(String::class.java, Int::class.java),
                arrayOf(propertyName, defValue)
            ) as Int
            val end = System.currentTimeMillis()
            Log.d(
                LOG_TAG,
                String.format(
                    "getSystemPropertyInt propertyName:%s , %s, time:%s",
                    propertyName,
                    result,
                    end - start
                )
            )
        } catch (e: Throwable) {
            Log.e(LOG_TAG, String.format("getSystemPropertyInt propertyName:%s", propertyName))
        }
        return result
    }

    /**
     * Invokes the hidden no-argument getViewRootImpl on the given View. The object returned is
     * what the three ViewRootImpl helpers below expect as obj.
     */
    fun getViewRootImpl(obj: View): Any? {
        return try {
            val start = System.currentTimeMillis()
            val objResult = invokeFun(
                CLASS_NAME_ANDROID_VIEW,
                obj,
                GET_VIEWROOTIMPL,
                arrayOf(),
                arrayOf()
            )
            val end = System.currentTimeMillis()
            LogUtils.d("$GET_VIEWROOTIMPL:%s , time:%s", objResult, end - start)
            // May be null when the invoked method returns null. A thrown error also gives null,
            // through the catch.
            objResult
        } catch (e: Throwable) {
            LogUtils.e(e, "$GET_VIEWROOTIMPL object:%s", obj)
            null
        }
    }

    /**
     * The field is looked up on the ViewRootImpl class, so obj must be an instance of it, as
     * returned by getViewRootImpl. Failures are only logged, and the caller gets no signal that
     * the write did not happen.
     */
    fun setViewRootImplWaitForBlasSync(obj: Any, isWaitForBlasSync: Boolean) {
        try {
            val start = System.currentTimeMillis()
            val viewRootImplCls = Class.forName(CLASS_NAME_ANDROID_VIEWROOTIMPL)
            setObjectFiled(obj,
                viewRootImplCls, GET_FEILD_WAIT_BLAS_SYNC,
                isWaitForBlasSync
            )
            val end = System.currentTimeMillis()
            LogUtils.i("setViewRootImplWaitForBlasSync flag:$isWaitForBlasSync time:%s", end - start)
        } catch (e: Throwable) {
            LogUtils.e(e, "setViewRootImplWaitForBlasSync object:%s", obj)
        }
    }

    /**
     * 获取isWaitForBlasSync 值
     */
    @SuppressLint("PrivateApi")
    fun isViewRootImplWaitForBlasSync(obj: Any): Boolean? {
        // Returns null both when the read fails and when the field value is not a Boolean. Null
        // therefore means unknown, as distinct from false.
        try {
            val start = System.currentTimeMillis()
            val viewRootImplCls = Class.forName(CLASS_NAME_ANDROID_VIEWROOTIMPL)
            val objResult = getObjectFiled(obj,
                viewRootImplCls, GET_FEILD_WAIT_BLAS_SYNC
            )
            // The safe cast turns a non-Boolean value into null instead of throwing.
            val result = objResult as? Boolean
            val end = System.currentTimeMillis()
            LogUtils.i("isViewRootImplWaitForBlasSync:%s , time:%s", result, end - start)
            return result
        } catch (e: Throwable) {
            LogUtils.e(e, "isViewRootImplWaitForBlasSync object:%s", obj)
            return null
        }
    }

    /**
     * 获取mSurface值
     */
    @SuppressLint("PrivateApi")
    fun getViewRootImplSurface(obj: Any): Surface? {
        // Reads the hidden surface field of a ViewRootImpl instance. The result is null on any
        // failure or when the value is not a Surface.
        try {
            val start = System.currentTimeMillis()
            val viewRootImplCls = Class.forName(CLASS_NAME_ANDROID_VIEWROOTIMPL)
            val objResult = getObjectFiled(obj,
                viewRootImplCls, GET_FEILD_SURFACE
            )
            val result = objResult as? Surface
            val end = System.currentTimeMillis()
            LogUtils.d("getViewRootImplSurface:%s , time:%s", result, end - start)
            return result
        } catch (e: Throwable) {
            LogUtils.e(e, "getViewRootImplSurface object:%s", obj)
            return null
        }
    }

    /**
     * 初始化屏幕尺寸
     */
    fun initScreenByRootView(
        activity: Activity,
        screenInitCallback: FrameworkUtils.ScreenInitCallback,
        screenRotationCallback: FrameworkUtils.ScreenRotationCallback,
        callback: FrameworkUtils.ScreenWindowInsetsCallback? = null
    ) {
        //获取根视图
        var rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
        // The identity check on the platform-typed result falls back to the decor view when the
        // content view is not found.
        if (rootView === null) {
            rootView = activity.window.decorView
        }
        // Setting a listener replaces any earlier one on this view. The lambda runs on every
        // insets dispatch, for example after a rotation, so the callbacks fire repeatedly.
        rootView.setOnApplyWindowInsetsListener { view, windowInsets ->
            LogUtils.d("refreshUI initScreen")
            // Rotation is read and reported before any reflection, so the rotation callback runs
            // even when the vendor classes are missing.
            val rotation = activity.windowManager.defaultDisplay.rotation
            screenRotationCallback.onScreenRotationInit(rotation)
            try {
                // The insets callback runs inside the try. If it throws, the catch still reports
                // SCREEN_TYPE_NORMAL.
                if (callback != null) {
                    callback.onScreenWindowInsetsCallback(windowInsets)
                }
                //通过反射获取WindowManagerEx 中的内部类LayoutParamsEx类
                val layoutParamsClass = Class.forName(CLASS_NAME_LAYOUTPARAMSEX)
                //通过反射获取 DisplaySideRegionEx 类
                val displaySideRegionClass = Class.forName(CLASS_NAME_DISPLAYSIDEREGION)
                // 通过LayoutParamsEx获取实例
                val layoutParams =
                    getReflectConstructor(layoutParamsClass, activity.window.attributes)
                // When no LayoutParamsEx instance comes back, no screen type is reported on this
                // pass.
                layoutParams?.let { it ->
                    // 通过反射获取 DisplaySideRegionEx 实例
                    val displaySideRegionEx =
                        layoutParamsClass.getMethod(
                            "getDisplaySideRegion",
                            WindowInsets::class.java
                        )
                            .invoke(it, windowInsets)
                    // A null side region takes the run branch below and is reported as
                    // SCREEN_TYPE_NORMAL.
                    displaySideRegionEx?.let {
                        val safeInsets =
                            displaySideRegionClass.getMethod("getSafeInsets").invoke(it)
                        // A result that is not a Rect throws here, and the catch reports
                        // SCREEN_TYPE_NORMAL.
                        val rect = safeInsets as Rect
                        // 横屏状态
                        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                            // In landscape the type is always SCREEN_TYPE_NORMAL, whatever the
                            // insets are.
                            screenInitCallback.onScreenInit(
                                SCREEN_TYPE_NORMAL,
                                rotation
                            )
                        } else {
                            // 竖屏状态，左右两侧都有安全区域时为环绕屏
                            if (rect.left > 0 && rect.right > 0) {
                                // For example, safe insets of (90, 0, 90, 0) at ROTATION_0 report
                                // SCREEN_TYPE_RING. Insets of (0, 80, 0, 0) in portrait report
                                // nothing.
                                screenInitCallback.onScreenInit(
                                    SCREEN_TYPE_RING,
                                    rotation
                                )
                            }
                        }
                    } ?: run {
                        screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                    }
                }
            } catch (throwable: Throwable) {
                // Any failure in the classification path, including missing vendor classes, is
                // reported as SCREEN_TYPE_NORMAL with the rotation already read.
                screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                LogUtils.e(throwable)
            }
            // An installed listener is called instead of the view's own onApplyWindowInsets.
            // Calling it here keeps the default inset handling, such as fitsSystemWindows padding.
            view.onApplyWindowInsets(windowInsets)
        }
    }

    /**
     * 初始化屏幕尺寸
     */
    fun initScreen(
        activity: Activity,
        screenInitCallback: ScreenInitCallback,
        screenRotationCallback: ScreenRotationCallback,
        callback: ScreenWindowInsetsCallback? = null
    ) {
        // Same classification as initScreenByRootView, but the listener goes directly on the decor
        // view and uses this object's nested callback interfaces.
        activity.window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            LogUtils.d("refreshUI initScreen")
            val rotation = activity.windowManager.defaultDisplay.rotation
            screenRotationCallback.onScreenRotationInit(rotation)
            try {
                if (callback != null) {
                    callback.onScreenWindowInsetsCallback(insets)
                }
                //通过反射获取WindowManagerEx 中的内部类LayoutParamsEx类
                val layoutParamsClass = Class.forName(CLASS_NAME_LAYOUTPARAMSEX)
                //通过反射获取 DisplaySideRegionEx 类
                val displaySideRegionClass = Class.forName(CLASS_NAME_DISPLAYSIDEREGION)
                // 通过LayoutParamsEx获取实例
                val layoutParams =
                    getReflectConstructor(layoutParamsClass, activity.window.attributes)
                // When the LayoutParamsEx instance is null, the listener reports only the rotation
                // and passes the insets on.
                layoutParams?.let {
                    // 通过反射获取 DisplaySideRegionEx 实例
                    val displaySideRegionEx =
                        layoutParamsClass.getMethod(
                            "getDisplaySideRegion",
                            WindowInsets::class.java
                        )
                            .invoke(it, insets)
                    displaySideRegionEx?.let {
                        val safeInsets =
                            displaySideRegionClass.getMethod("getSafeInsets").invoke(it)
                        // This follows the same rules as the other listener: landscape reports
                        // SCREEN_TYPE_NORMAL, and portrait with both side insets positive reports
                        // SCREEN_TYPE_RING.
                        val rect = safeInsets as Rect
                        // 横屏状态
                        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                            screenInitCallback.onScreenInit(
                                SCREEN_TYPE_NORMAL,
                                rotation
                            )
                        } else {
                            // 竖屏状态，左右两侧都有安全区域时为环绕屏
                            if (rect.left > 0 && rect.right > 0) {
                                screenInitCallback.onScreenInit(
                                    SCREEN_TYPE_RING,
                                    rotation
                                )
                            }
                        }
                    } ?: run {
                        screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                    }
                }
            } catch (throwable: Throwable) {
                screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                LogUtils.e(throwable)
            }
            // Hands the insets to the decor view's default handling after classification.
            view.onApplyWindowInsets(insets)
        }
    }

    /**
     * 为Intent添加flag
     */
    fun addHnFlags(intent: Intent, flags: Long) {
        try {
            val start = System.currentTimeMillis()
            // Long::class.java is the primitive long, so the lookup matches addHnFlags(Intent,
            // long). A failure is only logged, and the intent is passed on as it is.
            invokeStaticFun(
                CLASS_NAME_INTENTEXEX,
                METHOD_NAME_ADD_HN_FLAGS, arrayOf(Intent::class.java, Long::class.java),
                arrayOf(intent, flags)
            )
            val end = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_ADD_HN_FLAGS by IntentExEx,time:%s", end - start)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "$METHOD_NAME_ADD_HN_FLAGS by IntentExEx error")
        }
    }

    /**
     * 为Intent添加flag
     */
    fun addHwFlags(intent: Intent, flags: Int) {
        try {
            val start = System.currentTimeMillis()
            // The Int overload goes to the same IntentExEx class, but under the addHwFlags name
            // with a primitive int.
            invokeStaticFun(
                CLASS_NAME_INTENTEXEX,
                METHOD_NAME_ADDHWFLAGS, arrayOf(Intent::class.java, Int::class.java),
                arrayOf(intent, flags)
            )
            val end = System.currentTimeMillis()
            Logger.d(
                LOG_TAG,
                String.format(
                    "$METHOD_NAME_ADDHWFLAGS by IntentExEx,time:%s",
                    end - start
                )
            )
        } catch (throwable: Throwable) {
            Logger.e(
                LOG_TAG,
                throwable,
                "$METHOD_NAME_ADDHWFLAGS by IntentExEx error"
            )
        }
    }

    /**
     * 为窗口属性添加flag
     */
    fun addHwFlags(target: WindowManager.LayoutParams?, flags: Int) {
        try {
            val start = System.currentTimeMillis()
            // Overload resolution picks this version for LayoutParams. It routes to LayoutParamsEx
            // through invokeInnerFun rather than to IntentExEx.
            invokeInnerFun(CLASS_NAME_LAYOUTPARAMSEX,
                METHOD_NAME_ADDHWFLAGS,
                target,
                arrayOf(Int::class.java),
                arrayOf(flags)
            )
            val end = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_ADD_HN_FLAGS,time:%s", end - start)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "$METHOD_NAME_ADD_HN_FLAGS error")
        }
    }

    /**
     * 设置样式：设置默认磨砂效果模式
     */
    fun setBlurStyle(target: WindowManager.LayoutParams?, flags: Int) {
        try {
            val start = System.currentTimeMillis()
            // Sends one int to setBlurStyle on LayoutParamsEx for the given window attributes. A
            // failure is only logged.
            invokeInnerFun(CLASS_NAME_LAYOUTPARAMSEX,
                METHOD_NAME_SETBLURSTYLE, target, arrayOf(Int::class.java), arrayOf(flags)
            )
            val end = System.currentTimeMillis()
            Logger.d(
                LOG_TAG,
                String.format(
                    "$METHOD_NAME_SETBLURSTYLE,time:%s",
                    end - start
                )
            )
        } catch (throwable: Throwable) {
            Logger.e(LOG_TAG, throwable, "$METHOD_NAME_SETBLURSTYLE error")
        }
    }

    /**
     * 开启或关闭模糊
     */
    fun setBlurEnabled(view: View, enabled: Boolean) {
        try {
            val start = System.currentTimeMillis()
            // Static call on WindowManagerEx. The View and Boolean arguments are matched against
            // View and primitive boolean parameter types.
            invokeStaticFun(
                CLASS_NAME_WINDOW_MANAGEREX,
                METHOD_NAME_SETBLURENABLED,
                arrayOf(View::class.java, Boolean::class.java),
                arrayOf(view, enabled)
            )
            val end = System.currentTimeMillis()
            Logger.d(
                LOG_TAG,
                String.format(
                    "$METHOD_NAME_SETBLURENABLED,time:%s",
                    end - start
                )
            )
        } catch (throwable: Throwable) {
            Logger.e(LOG_TAG, throwable, "$METHOD_NAME_SETBLURENABLED error")
        }
    }

    /**
     * 设置DisplaySideMode
     */
    fun setDisplaySideMode(target: WindowManager.LayoutParams?, textMode: Int) {
        try {
            val start = System.currentTimeMillis()
            // Passes textMode as the single int argument of setDisplaySideMode on LayoutParamsEx.
            invokeInnerFun(CLASS_NAME_LAYOUTPARAMSEX,
                METHOD_NAME_SETDISPLAYSIDEMODE, target, arrayOf(Int::class.java), arrayOf(textMode)
            )
            val end = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_SETDISPLAYSIDEMODE,time:%s", end - start)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "$METHOD_NAME_SETDISPLAYSIDEMODE error")
        }
    }

    /**
     * 标记emui样式风格
     *
     * @param attrs WindowManager.LayoutParams
     */
    fun setIsEMUIStyle(attrs: WindowManager.LayoutParams?, styleStatus: Int) {
        try {
            val start = System.currentTimeMillis()
            // Same call shape as setIsMagicStyle, differing only in the method name sent to
            // LayoutParamsEx.
            invokeInnerFun(CLASS_NAME_LAYOUTPARAMSEX,
                METHOD_NAME_SETISMAGICSTYLE_EMUI, attrs, arrayOf(Int::class.java),
                arrayOf(styleStatus)
            )
            val end = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_SETISMAGICSTYLE_MAGIC,time:%s", end - start)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "$METHOD_NAME_SETISMAGICSTYLE_MAGIC error")
        }
    }

    /**
     * 标记magic样式风格
     *
     * @param attrs WindowManager.LayoutParams
     */
    fun setIsMagicStyle(attrs: WindowManager.LayoutParams?, styleStatus: Int) {
        try {
            val start = System.currentTimeMillis()
            // Passes styleStatus as the single int argument. Failures are logged and ignored.
            invokeInnerFun(CLASS_NAME_LAYOUTPARAMSEX,
                METHOD_NAME_SETISMAGICSTYLE_MAGIC, attrs, arrayOf(Int::class.java),
                arrayOf(styleStatus)
            )
            val end = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_SETISMAGICSTYLE_MAGIC,time:%s", end - start)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "$METHOD_NAME_SETISMAGICSTYLE_MAGIC error")
        }
    }

    /**
     * 设置Activity启动的窗口模式
     */
    fun setLaunchWindowingMode(
        options: ActivityOptions,
        windowMode: Int,
        context: Context
    ) {
        try {
            val start = System.currentTimeMillis()
            // The parameter types and argument arrays must stay in the same order:
            // ActivityOptions, int, Context. A mismatch makes the lookup fail, and the failure is
            // only logged.
            invokeStaticFun(
                CLASS_NAME_ACTIVITYMANAGEREX,
                METHOD_NAME_SETLAUNCHWINDOWINGMODE, arrayOf(
                    ActivityOptions::class.java, Int::class.java, Context::class.java
                ), arrayOf(options, windowMode, context)
            )
            val end = System.currentTimeMillis()
            Logger.d(
                LOG_TAG,
                String.format(
                    "$METHOD_NAME_SETLAUNCHWINDOWINGMODE by ActivityManagerEx,time:%s",
                    end - start
                )
            )
        } catch (throwable: Throwable) {
            Logger.e(
                LOG_TAG,
                throwable,
                "$METHOD_NAME_SETLAUNCHWINDOWINGMODE by ActivityManagerEx error"
            )
        }
    }

    /**
     * 获取当前多任务是否处在窗口模式
     *
     */
    fun isInMultiWindowMode(): Boolean {
        return try {
            // A null or non-Boolean result becomes false through the safe cast. A thrown error
            // also gives false, so false covers both failure and a real answer.
            val booleanResult = invokeStaticFun(
                className = CLASS_NAME_MULTIWINDOWEX,
                funName = METHOD_NAME_IS_IN_MULTIWINDOWMODE,
                paramsType = arrayOf(),
                params = arrayOf()
            ) as? Boolean ?: false
            LogUtils.d("$METHOD_NAME_IS_IN_MULTIWINDOWMODE object:%s", booleanResult)
            booleanResult
        } catch (throwable: Throwable) {
            LogUtils.e("$METHOD_NAME_IS_IN_MULTIWINDOWMODE $throwable")
            false
        }
    }

    /**
     * 是否支持周期更新特性
     */
    fun isSupportPeriodUpdateFeature(periodParam: String): Boolean {
        return try {
            // The feature name is passed as the single String argument. Failure and a non-Boolean
            // result both give false.
            val booleanResult = invokeStaticFun(
                className = CLASS_NAME_APPWIDGET_MANAGEREX,
                funName = METHOD_NAME_ISSUPPORTFEATURE,
                paramsType = arrayOf(String::class.java),
                params = arrayOf(periodParam)
            ) as? Boolean ?: false
            LogUtils.d(
                "isSupportPeriodUpdateFeature object:%s",
                booleanResult
            )
            booleanResult
        } catch (throwable: Throwable) {
            LogUtils.e("isSupportPeriodUpdateFeature $throwable")
            false
        }
    }

    /**
     * 发送挂件更新广播
     */
    fun sendAppWidgetUpdateBroadcast(
        appId: Int,
        context: Context,
        componentName: ComponentName,
        outBundle: Bundle? = null
    ) {
        try {
            // A null outBundle is passed in the Bundle slot. The lookup still succeeds because the
            // declared parameter types do not depend on the argument values.
            val result = invokeStaticFun(
                className = CLASS_NAME_APPWIDGET_HOSTEX,
                funName = METHOD_NAME_SEND_APPWIDGET_UPDATE_BROADCAST,
                paramsType = arrayOf(
                    Context::class.java,
                    Int::class.java,
                    ComponentName::class.java,
                    Bundle::class.java
                ),
                params = arrayOf(context, appId, componentName, outBundle)
            )
            LogUtils.d(
                "sendAppWidgetUpdateBroadcast object:%s",
                result
            )
        } catch (throwable: Throwable) {
            LogUtils.e("sendAppWidgetUpdateBroadcast $throwable")
        }
    }

    /**
     * 发送挂件更新广播并返回结果
     */
    fun sendAppWidgetUpdateBroadcastResult(
        appWidgetId: Int,
        context: Context,
        componentName: ComponentName,
        bundle: Bundle? = null
    ): Boolean {
        return try {
            val result = invokeStaticFun(
                className = CLASS_NAME_APPWIDGET_HOSTEX,
                funName = METHOD_NAME_SEND_APPWIDGET_UPDATE_BROADCAST,
                paramsType = arrayOf(
                    Context::class.java,
                    Int::class.java,
                    ComponentName::class.java,
                    Bundle::class.java
                ),
                params = arrayOf(context, appWidgetId, componentName, bundle)
            )
            LogUtils.d(
                "sendAppWidgetUpdateBroadcastResult object:%s",
                result
            )
            // A method that returns nothing yields null here, which, like a non-Boolean result,
            // becomes false.
            result as? Boolean ?: false
        } catch (throwable: Throwable) {
            LogUtils.e("sendAppWidgetUpdateBroadcastResult $throwable")
            false
        }
    }

    /**
     * 判断设备折叠屏类型
     */
    fun getFoldScreenType(): Int {
        try {
            // Both a non-Int result and a thrown error give -1. The empty catch means failures
            // here are not logged.
            val fold = invokeStaticFun(
                CLASS_NAME_FOLDSCREEN_MANAGER,
                METHOD_NAME_FOLD_TYPE, arrayOf(), arrayOf()
            ) as? Int
            return fold ?: -1
        } catch (throwable: Throwable) {
        }
        return -1
    }

    /**
     * 判断设备是否支持纵向内折产品
     */
    fun isVerticalInwardFoldDevice(): Boolean {
        try {
            // A null or non-Boolean result, or any throwable, gives false without logging.
            val inward =
                invokeStaticFun(CLASS_NAME_FOLDSCREEN, METHOD_NAME_FLIP_FOLD, arrayOf(), arrayOf()) as? Boolean

            return inward ?: false
        } catch (throwable: Throwable) {
        }
        return false
    }


    /**
     * 获取壁纸Bitmap
     */
    fun getBitmap(manager: WallpaperManager): Bitmap? {
        return try {
            val start = System.currentTimeMillis()
            // Static getBitmap taking the WallpaperManager. A non-Bitmap result becomes null
            // through the safe cast.
            val result = invokeStaticFun(
                CLASS_NAME_WALLPAPERMANAGEREX, "$METHOD_NAME_GETBITMAP",
                arrayOf(WallpaperManager::class.java), arrayOf(manager)
            ) as? Bitmap
            val end = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_GETBITMAP:$result,time:%s", end - start)
            result
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "$METHOD_NAME_GETBITMAP error")
            null
        }
    }

    /**
     * 获取当前用户ID
     */
    fun getCurrentUser(): Int {
        return try {
            val start = System.currentTimeMillis()
            // The non-null Int cast makes a null result throw, so a missing user id is reported as
            // -1 through the catch.
            val result =
                invokeStaticFun(
                    CLASS_NAME_ACTIVITYMANAGEREX,
                    "$METHOD_NAME_GETCURRENTUSER",
                    arrayOf(),
                    arrayOf()
                ) as Int
            val end = System.currentTimeMillis()
            Logger.d(
                LOG_TAG,
                String.format(
                    "$METHOD_NAME_GETCURRENTUSER by ActivityManagerEx,time:%s",
                    end - start
                )
            )
            result
        } catch (throwable: Throwable) {
            Logger.e(
                LOG_TAG,
                throwable,
                "$METHOD_NAME_GETCURRENTUSER by ActivityManagerEx error"
            )
            -1
        }
    }


    /**
     * 从SettingsEx.Secure读取指定用户的int值
     */
    fun getIntForUser(
        cr: ContentResolver,
        name: String, def: Int, userHandle: Int
    ): Int {
        return try {
            val start = System.currentTimeMillis()
            // Arguments follow the order of the parameter types: resolver, setting name, default,
            // user handle. The cast requires a non-null Int.
            val result = invokeStaticFun(
                CLASS_NAME_SECURE,
                METHOD_NAME_GETINTFORUSER, arrayOf(
                    ContentResolver::class.java,
                    String::class.java, Int::class.java, Int::class.java
                ), arrayOf(cr, name, def, userHandle)
            ) as Int
            val end = System.currentTimeMillis()
            Logger.d(
                LOG_TAG,
                String.format("$METHOD_NAME_GETINTFORUSER by SettingsEx.Secure,time:%s", end - start)
            )
            result
        } catch (throwable: Throwable) {
            Logger.e(
                LOG_TAG,
                throwable,
                "$METHOD_NAME_GETINTFORUSER by SettingsEx.Secure error"
            )
            // Any failure returns the caller's def, which is the same value passed to the
            // reflective call.
            def
        }
    }

    /*
     * 判断设备是否支持折叠
     *
     * */
    fun isFoldable(): Boolean {
        try {
            // A null or non-Boolean result, or any throwable, gives false. Failures are not
            // logged.
            val result = invokeStaticFun(
                CLASS_NAME_FOLDSCREEN,
                METHOD_NAME_GET_ISFOLDABLE,
                arrayOf(),
                arrayOf()
            ) as? Boolean
            return result ?: false
        } catch (throwable: Throwable) {
        }
        return false
    }

    /**
     * 获取DISPLAY_MODE_FULL的值
     *
     */
    fun getDisplayModeFull(): Int {
        try {
            // 0 is given to getIntFiled as its default and is also what this method returns if
            // getIntFiled throws.
            return getIntFiled(
                CLASS_NAME_FOLDSCREEN,
                METHOD_NAME_DISPLAY_MODE_FULL,
                0
            )
        } catch (throwable: Throwable) {
        }
        return 0
    }

    /**
     * 获取当前折叠屏显示模式
     *
     */
    fun getDisplayMode(): Int {
        try {
            // Both a non-Int result and a thrown error give 0, which is the same default that
            // getDisplayModeFull and getDisplayModeMain use.
            return invokeStaticFun(CLASS_NAME_FOLDSCREEN, METHOD_NAME_GET_DISPLAYMODE, arrayOf(), arrayOf()) as? Int ?: 0
        } catch (throwable: Throwable) {
        }
        return 0
    }



    /**
     * 获取DISPLAY_MODE_MAIN的值
     *
     */
    fun getDisplayModeMain(): Int {
        try {
            // Reads the DISPLAY_MODE_MAIN field the same way getDisplayModeFull reads
            // DISPLAY_MODE_FULL, with 0 as the default.
            return getIntFiled(
                CLASS_NAME_FOLDSCREEN,
                METHOD_NAME_DISPLAY_MODE_MAIN,
                0
            )
        } catch (throwable: Throwable) {
        }
        return 0
    }


    /**
     * 获取当前应用在特定时间内的启动次数
     *
     */
    fun getAppLaunchCount(usageStats: UsageStats): Int? {
        return try {
            // The Int? cast lets a null result through as null. A non-Int result throws and
            // becomes 0, so null and 0 come from different outcomes.
            invokeStaticFun(
                CLASS_NAME_LAUNCHCOUNT,
                METHOD_NAME_GET_LAUNCHOUNT,
                arrayOf(UsageStats::class.java), arrayOf(usageStats)
            ) as Int?
        } catch (throwable: Throwable) {
            Log.e(
                LOG_TAG,
                "$METHOD_NAME_GET_LAUNCHOUNT $throwable"
            )
            // Any failure returns 0 rather than null.
            0
        }
    }

    /**
     * Callback instance for screen initialization
     */
    interface ScreenInitCallback {
        /**
         * Method to be called from screen initialization
         */
        fun onScreenInit(currentScreenType: Int, rotation: Int)
    }

    /**
     * In each insets pass, this callback is invoked before any screen type is reported, and it is
     * invoked even when classification fails.
     */
    interface ScreenRotationCallback {
        /**
         * onScreenRotationInit
         * screenRotation one of Surface.ROTATION_0, .ROTATION_90, .ROTATION_180, .ROTATION_270.
         */
        fun onScreenRotationInit(rotation: Int)
    }

    /**
     * Receives the raw insets inside the classification try. A throw from it makes the listener
     * report SCREEN_TYPE_NORMAL.
     */
    interface ScreenWindowInsetsCallback {
        /**
         * onScreenWindowInsetsCallback
         * insets WindowInsets
         */
        fun onScreenWindowInsetsCallback(insets: WindowInsets)
    }
}
