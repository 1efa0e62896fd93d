/*
 * Provides device and UI state checks: whether the launcher app declares a boolean metadata flag,
 * whether the ROM reports blur support, and whether the UI is dark. The first two are `lazy`
 * values, so each is computed on first access and then cached. `isDarkMode` is recomputed on every
 * call and also writes its result into `HiboardUtils.initialized`. `DarkModeChecker` exposes these
 * as `@JvmStatic` members for callers that go through an object.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings

import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.ImageUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils

/**
 * 读取桌面应用的 support_hiboard_rtl 元数据标识
 */
val launcherFeature by lazy {
    // Stays false if the package is not installed, has no metadata bundle, or the lookup throws;
    // the `Throwable` catch keeps the lazy value from ever failing.
    var isSupport = false
    try {
        val methodName = "isLauncherSupportSpecificFeature"
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "快服务",
            "servicecenter",
            "com.hihonor.servicecenter",
            methodName,
            "读取应用软件列表"
        )
        val context: Context = AppContext.getAppContext()
        // A missing `metaData` bundle makes the safe-call chain null, and the elvis turns it into
        // false; an uninstalled package throws `NameNotFoundException` into the catch below.
        isSupport = context.packageManager?.getApplicationInfo(
            "com.hihonor.android.launcher", PackageManager.GET_META_DATA
        )?.metaData?.getBoolean("support_hiboard_rtl", false) ?: false

        LogUtils.d("com.hihonor.servicecardcenter.utils.$methodName: isSupport: $isSupport")
    } catch (e: Throwable) {
        LogUtils.e("com.hihonor.servicecardcenter.utils.isLauncherSupportSpecificFeature Exception")
    }
    isSupport
}

val blurSupported by lazy {
    var isSupported = false
    try {
        isSupported = ImageUtils.getBlurFeatureEnabled()
        LogUtils.d("isDeviceSupportBlur:$isSupported")
    } catch (e: NoSuchMethodError) {
        LogUtils.e("rom not support blur feature api")
    }
    isSupported
}

fun isDarkMode(): Boolean {
    var isDark: Boolean
    try {
        // `getInt` without a default throws when the key is absent. Worked example: 33 and 48
        // gives 32, so dark; 17 and 48 gives 16, so not dark.
        isDark = (Settings.System.getInt(
            AppContext.getAppContext().contentResolver,
            "global_current_uimode"
        ) and 48) == 32
    } catch (settingNotFoundException: Settings.SettingNotFoundException) {
        // Falls back to the current configuration; null resources count as 0, which is never dark.
        val resources = AppContext.getAppContext().resources
        isDark =
            ((resources?.configuration?.uiMode ?: 0) and 48) == 32
    } catch (exception: Exception) {
        val resources = AppContext.getAppContext().resources
        isDark =
            ((resources?.configuration?.uiMode ?: 0) and 48) == 32
    }
    // When `isPerfectionTheme` is true and the mode is light, the result is forced to dark; in
    // every case `initialized` ends up equal to the returned value.
    if (!DeviceUtils.isPerfectionTheme() || isDark) {
        LogUtils.i("com.hihonor.servicecardcenter.utils.isDarkMode: $isDark")
        HiboardUtils.initialized = isDark
    } else {
        LogUtils.i("com.hihonor.servicecardcenter.utils.isDarkMode: true")
        HiboardUtils.initialized = true
        isDark = true
    }
    return isDark
}

/** Callers name the checker as an object; it forwards to the top-level functions of this file. */
object DarkModeChecker {
    @JvmStatic fun isDarkMode(): Boolean = unnamed.isDarkMode()
    @JvmStatic fun isDark(): Boolean = unnamed.isDarkMode()
    /**
     * A getter with no backing field, so every read goes to `DisplayUtils` again.
     */
    val navigationBarHeight: Int get() = DisplayUtils.navigationBarHeight

    /** Opens the system network settings; a device without that screen is only logged. */
    @JvmStatic fun openNetworkSetting(context: Context) {
        try {
            // `NEW_TASK` lets this start from a non-Activity context such as the application
            // context.
            context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            LogUtils.e("openNetworkSetting: no settings screen")
        }
    }
}
