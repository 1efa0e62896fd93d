/*
 * Reaches device framework extension classes and hidden platform members by reflection, looking
 * each up by class and member name. The calls cover scan-installed packages, system properties,
 * fold-screen state, wallpaper bitmaps, intent and window flags, widget update broadcasts, display
 * side regions and ViewRootImpl fields. Most methods catch Throwable and return a fixed fallback
 * (false, null, 0 or the caller's default), so missing classes degrade quietly. The only mutable
 * state is CLASS_NAME_SYSTEM_PROPERTIES_EX, chosen once in init and read by the three property
 * getters. The two initScreen variants install insets listeners that report rotation first and
 * then a screen type, through callbacks.
 */
package com.hihonor.servicecore.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import com.hihonor.servicecore.utils.FrameworkUtils.ScreenInitCallback
import com.hihonor.servicecore.utils.FrameworkUtils.ScreenRotationCallback
import com.hihonor.servicecore.utils.FrameworkUtils.ScreenWindowInsetsCallback

/**
 * SystemApi反射服务工具类
 */
object HonorFrameworkUtils {
    /**
     * Tag used only by the three system-property getters, which log through android.util.Log
     * directly instead of LogUtils like the other methods.
     */
    private const val LOG_TAG = "HonorFrameworkUtils"
    private const val CLASS_NAME_MULTIWINDOWEX = "com.hihonor.android.app.HwMultiWindowEx"
    private const val CLASS_NAME_WINDOW_MANAGEREX = "com.hihonor.android.view.WindowManagerEx"
    private const val CLASS_NAME_LAYOUTPARAMSEX =
        "${CLASS_NAME_WINDOW_MANAGEREX}\$LayoutParamsEx"
    private const val CLASS_NAME_INTENTEXEX = "com.hihonor.android.content.IntentExEx"
    private const val METHOD_NAME_IS_IN_MULTIWINDOWMODE = "isInMultiWindowMode"
    private const val METHOD_NAME_ISSUPPORTFEATURE = "isSupportFeature"
    private const val METHOD_NAME_SEND_APPWIDGET_UPDATE_BROADCAST = "sendUpdateBroadcastWithInfo"
    private const val METHOD_NAME_ADDHWFLAGS = "addHwFlags"
    private const val METHOD_NAME_ADD_HN_FLAGS = "addHnFlags"
    private const val METHOD_NAME_SETDISPLAYSIDEMODE = "setDisplaySideMode"
    private const val METHOD_NAME_SETISMAGICSTYLE = "setIsMagicStyle"
    private const val METHOD_NAME_GET = "get"
    private const val METHOD_NAME_GETBOOLEAN = "getBoolean"
    private const val METHOD_NAME_GETINT = "getInt"
    private const val METHOD_NAME_GETBITMAP = "getBitmap"
    private const val METHOD_NAME_GET_DISPLAYMODE = "getDisplayMode"
    private const val METHOD_NAME_DISPLAY_MODE_FULL = "DISPLAY_MODE_FULL"
    private const val CLASS_NAME_DISPLAYSIDEREGION = "com.hihonor.android.view.DisplaySideRegionEx"
    private const val CLASS_NAME_APPWIDGET_MANAGEREX = "com.hihonor.android.appwidget.AppWidgetManagerEx"
    private const val CLASS_NAME_APPWIDGET_HOSTEX = "com.hihonor.android.appwidget.AppWidgetHostEx"
    private const val CLASS_NAME_PACKAGE_MANAGEREX = "com.hihonor.android.app.PackageManagerEx"
    private const val CLASS_NAME_ANDROID_VIEWROOTIMPL = "android.view.ViewRootImpl"
    private const val CLASS_NAME_ANDROID_VIEW = "android.view.View"
    /**
     * Names of private ViewRootImpl fields that are read and written reflectively. If a platform
     * build lacks one, the accessors below fall into their catch blocks and return null or do
     * nothing.
     */
    private const val GET_FEILD_WAIT_BLAS_SYNC = "mWaitForBlastSyncComplete"
    private const val GET_FEILD_SURFACE = "mSurface"
    private const val GET_VIEWROOTIMPL = "getViewRootImpl"


    /**
     * Codes handed to ScreenInitCallback.onScreenInit by the insets listeners below, with the
     * rotation as the second argument.
     */
    private const val SCREEN_TYPE_NORMAL = 1
    private const val SCREEN_TYPE_PUNCH = 2
    private const val SCREEN_TYPE_RING = 3

    /**
     * Set exactly once in init and never changed afterwards. getSystemProperty,
     * getSystemPropertyBoolean and getSystemPropertyInt all target whichever class name it holds.
     */
    private var CLASS_NAME_SYSTEM_PROPERTIES_EX: String

    /**
     * The const vals declared after this block are compile-time constants inlined where they are
     * used, so their position after init does not affect initialization order.
     */
    init {
        // 优先使用荣耀的SystemPropertiesEx，不存在时回退到系统SystemProperties
        CLASS_NAME_SYSTEM_PROPERTIES_EX = try {
            // Class.forName serves only as an existence probe; its result is discarded and the
            // name string is what gets stored. Only ClassNotFoundException selects the fallback,
            // and the getters then call get, getBoolean and getInt on the platform
            // SystemProperties class with the same signatures.
            Class.forName("com.hihonor.android.os.SystemPropertiesEx")
            "com.hihonor.android.os.SystemPropertiesEx"
        } catch (e: ClassNotFoundException) {
            LogUtils.e(e)
            "android.os.SystemProperties"
        }
    }

    private const val CLASS_NAME_FOLDSCREEN = "com.hihonor.android.fsm.HwFoldScreenManagerEx"
    private const val CLASS_NAME_WALLPAPERMANAGEREX = "com.hihonor.android.app.WallpaperManagerEx"
    private const val METHOD_NAME_FLIP_FOLD = "isVerticalInwardFoldDevice"
    private const val METHOD_NAME_GET_ISFOLDABLE = "isFoldable"

    const val LAYOUT_IN_DISPLAY_SIDE_MODE_ALWAYS = 1

    // 系统扫描方式安装
    fun scanInstallApk(path: String): Boolean {
        // Method.invoke ignores the receiver for a static method, so passing clazz acts like
        // passing null. A null or non-Boolean result makes the cast throw, and the Throwable catch
        // turns that into false, the same result as a device without the class.
        try {
            val clazz = Class.forName(CLASS_NAME_PACKAGE_MANAGEREX)
            val method = clazz.getMethod("scanInstallApk", String::class.java)
            return method?.invoke(clazz, path) as Boolean
        } catch (e: ClassNotFoundException) {
            LogUtils.e("scanInstallApk," + (e.message ?: ""))
        } catch (e: Throwable) {
            LogUtils.e("scanInstallApk," + (e.message ?: ""))
        }
        return false
    }

    @SuppressWarnings("unchecked", "PrivateApi")
    fun getRecallAppPath(context: Context?, pkg: String?): String? {
        if (pkg == null) return null
        val fileList = getScanInstallList()
        LogUtils.d("isRecallApp paths: $fileList")
        if (fileList.isNullOrEmpty()) {
            return null
        }
        // The context check comes after the reflective list fetch and its log line, so both still
        // run when context is null.
        val pkgManager = context?.packageManager ?: return null
        fileList.forEach {
            // Flags 0 asks for no extra package details. An unreadable archive yields null, which
            // the safe call turns into a non-match, and the loop moves on.
            val packageInfo = pkgManager.getPackageArchiveInfo(it, 0)
            if (pkg == packageInfo?.packageName) return it

        }
        return null
    }

    // 使用系统扫描方式安装的apk路径。
    fun getScanInstallList(): List<String>? {
        try {
            val clazz = Class.forName(CLASS_NAME_PACKAGE_MANAGEREX)
            val method = clazz.getMethod("getScanInstallList")
            // The cast checks only that a List came back; element types are erased at runtime, so
            // non-String entries would fail later where callers use them. A null result fails the
            // non-null cast and ends in the catch, giving null.
            return method?.invoke(clazz) as List<String>
        } catch (e: ClassNotFoundException) {
            LogUtils.e("getScanInstallList," + (e.message ?: ""))
        } catch (e: Throwable) {
            LogUtils.e("getScanInstallList," + (e.message ?: ""))
        }
        return null
    }

    @SuppressWarnings("unchecked", "PrivateApi")
    fun isRecallApp(context: Context?, pkg: String?): Boolean {
        val fileList = getScanInstallList()
        LogUtils.d("isRecallApp paths: $fileList")
        if (fileList.isNullOrEmpty()) {
            return false
        }
        val pkgManager = context?.packageManager ?: return false
        fileList.forEach {
            // A blank entry is skipped, and the scan goes on with the paths after it.
            if (it.isBlank()) return@forEach
            val packageInfo = pkgManager.getPackageArchiveInfo(it, 0)
            if (pkg != null && pkg == packageInfo?.packageName) return true
        }
        return false
    }

    fun getBitmap(manager: WallpaperManager): Bitmap? {
        try {
            val start = System.currentTimeMillis()

            val result = invokeStaticFun(
                CLASS_NAME_WALLPAPERMANAGEREX, METHOD_NAME_GETBITMAP,
                arrayOf(WallpaperManager::class.java), arrayOf(manager)
            )
            // The safe cast maps a null or non-Bitmap result to null instead of throwing.
            val ret = (result as? Bitmap?)

            val end = System.currentTimeMillis()
            LogUtils.d("getBitmap:" + ret + ",time:%s", end - start)
            return ret
        } catch (e: Throwable) {
            LogUtils.e(e, "getBitmap error")
        }
        return null
    }

    fun addHnFlags(intent: Intent, flag: Long) {
        try {
            val start = System.currentTimeMillis()
            // Long::class.javaPrimitiveType is the primitive long type, so the lookup matches a
            // method taking long, not java.lang.Long. Reflection unwraps the boxed flag in the
            // argument array. On failure only an error is logged.
            invokeStaticFun(
                CLASS_NAME_INTENTEXEX, METHOD_NAME_ADD_HN_FLAGS,
                arrayOf(Intent::class.java, Long::class.javaPrimitiveType!!), arrayOf(intent, flag)
            )

            val end = System.currentTimeMillis()
            LogUtils.d("addHnFlags by IntentExEx,time:%s", end - start)
        } catch (e: Throwable) {
            LogUtils.e(e, "addHnFlags by IntentExEx error")
        }
    }

    fun addHwFlags(weakParams: WindowManager.LayoutParams?, flag: Int) {
        try {
            val start = System.currentTimeMillis()
            // The nested class name and the params object go to invokeInnerFun together, and a
            // null params is passed through as is. Failures are only logged.
            invokeInnerFun(
                CLASS_NAME_LAYOUTPARAMSEX, METHOD_NAME_ADDHWFLAGS, weakParams,
                arrayOf(Int::class.javaPrimitiveType!!), arrayOf(flag)
            )

            val end = System.currentTimeMillis()
            LogUtils.d("addHnFlags,time:%s", end - start)
        } catch (e: Throwable) {
            LogUtils.e(e, "addHnFlags error")
        }
    }

    fun getSystemProperty(propertyName: String?, defValue: String? = null): String? {
        try {
            val start = System.currentTimeMillis()
            // A non-String result makes the cast throw and lands in the outer catch, which returns
            // defValue. A null returned by the reflected get is passed back as null and is not
            // replaced by defValue.
            val ret = invokeStaticFun(
                CLASS_NAME_SYSTEM_PROPERTIES_EX, METHOD_NAME_GET,
                arrayOf(String::class.java, String::class.java),
                arrayOf(propertyName, defValue)
            ) as String?
            try {
                // Logging has its own try, so a failure while formatting or logging cannot discard
                // a value already read.
                Log.d(
                    LOG_TAG, String.format(
                        "getSystemProperty propertyName:%s , %s, time:%s",
                        propertyName, ret, System.currentTimeMillis() - start
                    )
                )
            } catch (e: Throwable) {
                Log.e(LOG_TAG, String.format("getSystemProperty propertyName:%s", propertyName))
            }
            return ret
        } catch (e: Throwable) {
            Log.e(LOG_TAG, String.format("getSystemProperty propertyName:%s", propertyName))
        }
        return defValue
    }

    fun getSystemPropertyBoolean(propertyName: String?, defValue: Boolean): Boolean {
        // ret starts as defValue, so any failure before the assignment returns the caller's
        // default. This includes a null result failing the Boolean cast.
        var ret = defValue
        try {
            val start = System.currentTimeMillis()
            ret = invokeStaticFun(
                CLASS_NAME_SYSTEM_PROPERTIES_EX, METHOD_NAME_GETBOOLEAN,
                arrayOf(String::class.java, Boolean::class.javaPrimitiveType!!),
                arrayOf(propertyName, defValue)
            ) as Boolean
            val end = System.currentTimeMillis()
            Log.d(
                LOG_TAG,
                String.format("getSystemPropertyBoolean propertyName:%s , %s, time:%s", propertyName, ret, end - start)
            )
        } catch (e: Throwable) {
            Log.e(LOG_TAG, String.format("getSystemPropertyBoolean propertyName:%s", propertyName))
        }
        return ret
    }

    fun getSystemPropertyInt(propertyName: String?, defValue: Int): Int {
        // Follows the same pattern as getSystemPropertyBoolean. With defValue 5 and the reflected
        // call throwing, ret is never reassigned and 5 is returned.
        var ret = defValue
        try {
            val start = System.currentTimeMillis()
            ret = invokeStaticFun(
                CLASS_NAME_SYSTEM_PROPERTIES_EX, METHOD_NAME_GETINT,
                arrayOf(String::class.java, Int::class.javaPrimitiveType!!),
                arrayOf(propertyName, defValue)
            ) as Int
            val end = System.currentTimeMillis()
            Log.d(
                LOG_TAG,
                String.format("getSystemPropertyInt propertyName:%s , %s, time:%s", propertyName, ret, end - start)
            )
        } catch (e: Throwable) {
            Log.e(LOG_TAG, String.format("getSystemPropertyInt propertyName:%s", propertyName))
        }
        return ret
    }

    fun isFoldable(): Boolean {
        try {
            // The safe cast plus elvis maps null or a non-Boolean to false. Thrown errors are
            // swallowed without logging and also give false.
            return invokeStaticFun(
                CLASS_NAME_FOLDSCREEN, METHOD_NAME_GET_ISFOLDABLE,
                arrayOf(), arrayOf()
            ) as? Boolean? ?: false
        } catch (e: Throwable) {
        }
        return false
    }

    fun isInMultiWindowMode(): Boolean {
        try {
            // Applies the same mapping as isFoldable, but logs both the outcome and any error.
            val ret = invokeStaticFun(
                CLASS_NAME_MULTIWINDOWEX, METHOD_NAME_IS_IN_MULTIWINDOWMODE,
                arrayOf(), arrayOf()
            ) as? Boolean? ?: false
            LogUtils.d("isInMultiWindowMode object:%s", ret)
            return ret
        } catch (e: Throwable) {
            LogUtils.e("isInMultiWindowMode $e")
            return false
        }
    }

    fun getDisplayModeFull(): Int {
        try {
            // Reads a static int field of the fold-screen class by name through getIntFiled,
            // passing 0 as its third argument; a throw also yields 0.
            return getIntFiled(CLASS_NAME_FOLDSCREEN, METHOD_NAME_DISPLAY_MODE_FULL, 0)
        } catch (e: Throwable) {
        }
        return 0
    }

    fun getDisplayMode(): Int {
        try {
            // The hard cast means a null or non-Int result throws and falls through to 0, the same
            // value a failed lookup gives.
            return invokeStaticFun(
                CLASS_NAME_FOLDSCREEN, METHOD_NAME_GET_DISPLAYMODE,
                arrayOf(), arrayOf()
            ) as Int
        } catch (e: Throwable) {
        }
        return 0
    }

    /**
     * Only registers a listener. Nothing runs until the system dispatches insets, and the
     * callbacks then fire on every dispatch, not just once.
     */
    fun initScreen(
        activity: Activity,
        screenInitCallback: ScreenInitCallback,
        screenRotationCallback: ScreenRotationCallback,
        windowInsetsCallback: ScreenWindowInsetsCallback? = null
    ) {
        // A view holds a single listener of this kind, so this replaces any listener set earlier
        // on the decor view, including one from an earlier initScreen call.
        activity.window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            LogUtils.d("refreshUI initScreen")
            // Rotation is read afresh at each dispatch and reported before any reflection, so
            // onScreenRotationInit fires even when the screen-type steps fail.
            val rotation = activity.windowManager.defaultDisplay.rotation
            screenRotationCallback.onScreenRotationInit(rotation)

            try {
                // The optional insets callback runs inside the try. An exception it throws is
                // therefore reported as SCREEN_TYPE_NORMAL by the catch.
                windowInsetsCallback?.onScreenWindowInsetsCallback(insets)
                val classLayoutParamsEx = Class.forName(CLASS_NAME_LAYOUTPARAMSEX)
                val classDisplaySideRegion = Class.forName(CLASS_NAME_DISPLAYSIDEREGION)
                // If getReflectConstructor yields null for the current window attributes, the
                // listener returns without calling onScreenInit at all.
                val layoutParamsEx = getReflectConstructor(
                    classLayoutParamsEx,
                    activity.window.attributes
                ) ?: return@setOnApplyWindowInsetsListener view.onApplyWindowInsets(
                    insets
                )
                // A null side region for these insets is reported as SCREEN_TYPE_NORMAL.
                val displaySideRegion = classLayoutParamsEx
                    .getMethod("getDisplaySideRegion", WindowInsets::class.java)
                    .invoke(layoutParamsEx, insets) ?: run {
                    screenInitCallback.onScreenInit(
                        SCREEN_TYPE_NORMAL,
                        rotation
                    )
                    return@setOnApplyWindowInsetsListener view.onApplyWindowInsets(insets)
                }
                // A null safe-insets result fails the Rect cast and reaches the catch, which
                // reports SCREEN_TYPE_NORMAL.
                val safeInsets = classDisplaySideRegion
                    .getMethod("getSafeInsets")
                    .invoke(displaySideRegion) as Rect

                // Landscape rotations always report NORMAL, whatever the safe insets are.
                if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                    screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                } else {
                    // In portrait, only insets on both sides count. Rect(80, 0, 80, 0) reports
                    // RING, while Rect(0, 80, 0, 0) matches neither branch, so no onScreenInit
                    // call is made for that dispatch.
                    if (safeInsets.left > 0 && safeInsets.right > 0) {
                        screenInitCallback.onScreenInit(SCREEN_TYPE_RING, rotation)
                    }
                }
            } catch (e: Throwable) {
                screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                LogUtils.e(e)
            }
            // Passing the insets to the view's own onApplyWindowInsets keeps the default inset
            // handling that setting a listener would otherwise skip; every path returns through
            // it.
            view.onApplyWindowInsets(insets)
        }
    }

    fun initScreenByRootView(
        activity: Activity,
        screenInitCallback: ScreenInitCallback,
        screenRotationCallback: ScreenRotationCallback,
        windowInsetsCallback: ScreenWindowInsetsCallback? = null
    ) {
        // Attaches to the content frame instead of the decor view, falling back to the decor view
        // when findViewById finds no content view. The listener body mirrors initScreen, so a
        // change to either body should be copied to the other.
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
            ?: activity.window.decorView

        // As in initScreen, this replaces any listener previously set on the chosen view.
        rootView.setOnApplyWindowInsetsListener { view, insets ->
            LogUtils.d("refreshUI initScreen")
            val rotation = activity.windowManager.defaultDisplay.rotation
            screenRotationCallback.onScreenRotationInit(rotation)

            try {
                windowInsetsCallback?.onScreenWindowInsetsCallback(insets)
                val classLayoutParamsEx = Class.forName(CLASS_NAME_LAYOUTPARAMSEX)
                val classDisplaySideRegion = Class.forName(CLASS_NAME_DISPLAYSIDEREGION)
                // A null constructor result here also returns with no onScreenInit call.
                val layoutParamsEx = getReflectConstructor(
                    classLayoutParamsEx,
                    activity.window.attributes
                ) ?: return@setOnApplyWindowInsetsListener view.onApplyWindowInsets(
                    insets
                )
                val displaySideRegion = classLayoutParamsEx
                    .getMethod("getDisplaySideRegion", WindowInsets::class.java)
                    .invoke(layoutParamsEx, insets) ?: run {
                    screenInitCallback.onScreenInit(
                        SCREEN_TYPE_NORMAL,
                        rotation
                    )
                    return@setOnApplyWindowInsetsListener view.onApplyWindowInsets(insets)
                }
                val safeInsets = classDisplaySideRegion
                    .getMethod("getSafeInsets")
                    .invoke(displaySideRegion) as Rect

                // Same outcomes as initScreen: landscape gives NORMAL, and portrait gives RING
                // only when left and right safe insets are both positive; otherwise no call is
                // made.
                if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                    screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                } else {
                    if (safeInsets.left > 0 && safeInsets.right > 0) {
                        screenInitCallback.onScreenInit(SCREEN_TYPE_RING, rotation)
                    }
                }
            } catch (e: Throwable) {
                screenInitCallback.onScreenInit(SCREEN_TYPE_NORMAL, rotation)
                LogUtils.e(e)
            }
            view.onApplyWindowInsets(insets)
        }
    }

    // 判断系统是否是左右合盖屏
    fun isVerticalInwardFoldDevice(): Boolean {
        try {
            // A null result, a non-Boolean or a thrown error all give false, with nothing logged.
            return invokeStaticFun(
                CLASS_NAME_FOLDSCREEN,
                METHOD_NAME_FLIP_FOLD,
                arrayOf(),
                arrayOf()
            ) as? Boolean? ?: false
        } catch (e: Throwable) {
        }
        return false
    }

    // 判断系统是否支持指定类型的特性
    fun isSupportPeriodUpdateFeature(periodParam: String): Boolean {
        try {
            // periodParam is forwarded unchanged as the feature name to isSupportFeature. A null
            // result, a non-Boolean or an error gives false.
            val ret = invokeStaticFun(
                CLASS_NAME_APPWIDGET_MANAGEREX, METHOD_NAME_ISSUPPORTFEATURE,
                arrayOf(String::class.java), arrayOf(periodParam)
            ) as? Boolean? ?: false
            LogUtils.d("isSupportPeriodUpdateFeature object:%s", ret)
            return ret
        } catch (e: Throwable) {
            LogUtils.e("isSupportPeriodUpdateFeature $e")
            return false
        }
    }

    //主动更新widget接口（可反射）
    fun sendAppWidgetUpdateBroadcast(
        appWidgetId: Int, context: Context, componentName: ComponentName,
        bundle: Bundle? = null
    ) {
        try {
            // bundle may be null and is passed as null for the Bundle parameter, while appWidgetId
            // matches the primitive int type. The return value is only logged and errors are
            // swallowed after logging, so the caller gets no signal.
            val ret = invokeStaticFun(
                CLASS_NAME_APPWIDGET_HOSTEX,
                METHOD_NAME_SEND_APPWIDGET_UPDATE_BROADCAST,
                arrayOf(Context::class.java, Int::class.javaPrimitiveType!!, ComponentName::class.java, Bundle::class.java),
                arrayOf(context, appWidgetId, componentName, bundle)
            )
            LogUtils.d("sendAppWidgetUpdateBroadcast object:%s", ret)
        } catch (e: Throwable) {
            LogUtils.e("sendAppWidgetUpdateBroadcast $e")
        }
    }

    //主动更新widget接口（可反射）
    fun sendAppWidgetUpdateBroadcastResult(
        appWidgetId: Int, context: Context, componentName: ComponentName,
        bundle: Bundle? = null
    ): Boolean {
        try {
            // Makes the same reflective call as sendAppWidgetUpdateBroadcast. A target that
            // returns nothing or a non-Boolean still yields false, so false alone does not show
            // the broadcast failed.
            val ret = invokeStaticFun(
                CLASS_NAME_APPWIDGET_HOSTEX,
                METHOD_NAME_SEND_APPWIDGET_UPDATE_BROADCAST,
                arrayOf(Context::class.java, Int::class.javaPrimitiveType!!, ComponentName::class.java, Bundle::class.java),
                arrayOf(context, appWidgetId, componentName, bundle)
            )
            LogUtils.d("sendAppWidgetUpdateBroadcastResult object:%s", ret)
            return (ret as? Boolean?) ?: false
        } catch (e: Throwable) {
            LogUtils.e("sendAppWidgetUpdateBroadcastResult $e")
        }
        return false
    }

    @SuppressLint("PrivateApi")
    fun isViewRootImplWaitForBlasSync(obj: Any): Boolean? {
        try {
            val start = System.currentTimeMillis()
            val waitForBlastSyncComplete = getObjectFiled(obj, Class.forName(CLASS_NAME_ANDROID_VIEWROOTIMPL), GET_FEILD_WAIT_BLAS_SYNC)
            val ret = waitForBlastSyncComplete as? Boolean
            val end = System.currentTimeMillis()
            LogUtils.i("isViewRootImplWaitForBlasSync:%s , time:%s", ret, end - start)
            return ret
        } catch (e: Throwable) {
            LogUtils.e(e, "isViewRootImplWaitForBlasSync object:%s", obj)
            return null
        }
    }

    fun setViewRootImplWaitForBlasSync(obj: Any, b: Boolean) {
        try {
            val start = System.currentTimeMillis()
            // Writes b into the same field. Failures are only logged, so callers cannot tell
            // whether the write took effect.
            setObjectFiled(obj, Class.forName(CLASS_NAME_ANDROID_VIEWROOTIMPL), GET_FEILD_WAIT_BLAS_SYNC, b)
            val end = System.currentTimeMillis()
            LogUtils.i("setViewRootImplWaitForBlasSync flag:$b time:%s", end - start)
        } catch (e: Throwable) {
            LogUtils.e(e, "setViewRootImplWaitForBlasSync object:%s", obj)
        }
    }

    fun getViewRootImpl(obj: View): Any? {
        try {
            val start = System.currentTimeMillis()
            // Calls getViewRootImpl on the view through invokeFun. A thrown error returns null,
            // and a null from the call itself also passes through.
            val viewRootImpl = invokeFun(CLASS_NAME_ANDROID_VIEW, obj, GET_VIEWROOTIMPL, arrayOf(), arrayOf())
            val end = System.currentTimeMillis()
            LogUtils.d("getViewRootImpl:%s , time:%s", viewRootImpl, end - start)
            return viewRootImpl
        } catch (e: Throwable) {
            LogUtils.e(e, "getViewRootImpl object:%s", obj)
            return null
        }
    }

    @SuppressLint("PrivateApi")
    fun getViewRootImplSurface(obj: Any): Surface? {
        try {
            val start = System.currentTimeMillis()
            // Reads the surface field of the given ViewRootImpl; the safe cast turns a non-Surface
            // value into null.
            val surface = getObjectFiled(obj, Class.forName(CLASS_NAME_ANDROID_VIEWROOTIMPL), GET_FEILD_SURFACE)
            val ret = surface as? Surface
            val end = System.currentTimeMillis()
            LogUtils.d("getViewRootImplSurface:%s , time:%s", ret, end - start)
            return ret
        } catch (e: Throwable) {
            LogUtils.e(e, "getViewRootImplSurface object:%s", obj)
            return null
        }
    }

    fun setDisplaySideMode(params: WindowManager.LayoutParams?, flag: Int) {
        try {
            val start = System.currentTimeMillis()
            // Follows the same path as addHwFlags, invoking setDisplaySideMode with the flag as a
            // primitive int; errors are only logged.
            invokeInnerFun(
                CLASS_NAME_LAYOUTPARAMSEX, METHOD_NAME_SETDISPLAYSIDEMODE,
                params, arrayOf(Int::class.javaPrimitiveType!!), arrayOf(flag)
            )
            val end = System.currentTimeMillis()
            LogUtils.d("setDisplaySideMode,time:%s", end - start)
        } catch (e: Throwable) {
            LogUtils.e(e, "setDisplaySideMode error")
        }
    }

    fun setIsMagicStyle(params: WindowManager.LayoutParams?, flag: Int) {
        try {
            val start = System.currentTimeMillis()
            // Follows the same pattern, invoking setIsMagicStyle with the flag as a primitive int;
            // errors are only logged.
            invokeInnerFun(
                CLASS_NAME_LAYOUTPARAMSEX, METHOD_NAME_SETISMAGICSTYLE,
                params, arrayOf(Int::class.javaPrimitiveType!!), arrayOf(flag)
            )
            val end = System.currentTimeMillis()
            LogUtils.d("setIsMagicStyle,time:%s", end - start)
        } catch (e: Throwable) {
            LogUtils.e(e, "setIsMagicStyle error")
        }
    }

}
