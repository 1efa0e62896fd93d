/*
 * Answers device and launcher capability questions, caching launcher RTL support and blur support
 * lazily on first access. isRtlAndFixedLauncher combines the current locale's layout direction
 * with the cached launcher flag, and the checks fall back to false on failure.
 */
package unnamed

import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import com.hihonor.servicecore.utils.ImageUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import java.util.Locale

internal object RtlSupportChecker {
    // Read from the launcher's application meta-data
    val launcherSupportsRtl by lazy {
        runCatching {
            SensInfoLogUtils.printSensLog(
                218110220, "servicecenter", "\u5feb\u670d\u52a1", "servicecenter", "com.hihonor.servicecenter",
                "isLauncherSupportSpecificFeature", "\u8bfb\u53d6\u5e94\u7528\u8f6f\u4ef6\u5217\u8868"
            )
            val pm: PackageManager? = AppContext.getGlobalContext().packageManager
            // A missing package manager, app or meta-data key yields false, and a thrown lookup
            // error is logged and turned into false by runCatching.
            val app = pm?.getApplicationInfo("com.hihonor.android.launcher", PackageManager.GET_META_DATA)
            val isSupport = app?.metaData?.getBoolean("support_hiboard_rtl", false) ?: false
            LogUtils.d("log_express->com.hihonor.servicecardcenter.utils.isLauncherSupportSpecificFeature: isSupport: $isSupport")
            isSupport
        }.onFailure {
            LogUtils.e("log_express->com.hihonor.servicecardcenter.utils.isLauncherSupportSpecificFeature Exception")
        }.getOrDefault(false)
    }

    val blurSupported by lazy {
        try {
            val enabled = ImageUtils.getBlurFeatureEnabled()
            LogUtils.d("log_express->isDeviceSupportBlur:$enabled")
            enabled
        } catch (e: NoSuchMethodError) {
            LogUtils.e("log_express->rom not support blur feature api")
            false
        }
    }

    fun isRtlAndFixedLauncher(): Boolean {
        return runCatching {
            val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
            // Short-circuit && means launcherSupportsRtl is evaluated only when the locale is RTL.
            isRtl && launcherSupportsRtl
        }.onFailure { error ->
            LogUtils.e("log_express->isRtlAndFixedLauncher error:$error")
        }.getOrDefault(false)
    }
}
