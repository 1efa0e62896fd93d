/*
 * Gathers device facts for the rest of the program: screen orientation codes, Wi-Fi SSID,
 * screen-on state, fold and tablet form factors, server addresses, carrier label and theme type.
 * Most values are lazy properties computed once per process under a lock. The level gate
 * belowApi33 feeds the fold checks and getOrientationCode, so a missing or non-numeric level
 * property makes every fold check false. System-property reads go through safeJimoObjectStringGet,
 * which tries its action twice and then falls back to a default. Server addresses and the carrier
 * label are written to shared preferences and read back from there, either when the live source is
 * empty or when a value is already stored.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import com.hihonor.android.fsm.HwFoldScreenManagerEx
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HnFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.config.BuildConfigEx
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import com.hihonor.servicecore.utils.getIntFiled
import com.hihonor.servicecore.utils.invokeStaticFun

object DeviceInfoHelper {

    /**
     * Maps form factor and orientation to a numeric code, and the first matching branch wins. A
     * null context returns 0. Example: a phone in landscape below level 33 fails the first three
     * branches; the fold branches need level 33 or above; the tablet and portrait tests fail; so
     * the else gives 17.
     */
    fun getOrientationCode(context: Context?): Int {
        var screenOrientation = 0

        if (context != null) {
            // Below level 33 the fold helpers always return false, so only the tablet and portrait
            // tests can match here. A tablet gives 68 in portrait and 85 in landscape.
            if (isBelowApi33() && isTabletCached()
                && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                screenOrientation = 68
            } else if (isBelowApi33() && isTabletCached()
                && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                screenOrientation = 85
            } else if (isBelowApi33()
                && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                screenOrientation = 0
            } else if (!isBelowApi33() &&
                (isFoldableDevice() && DeviceUtils.isFullDisplayMode() || isVerticalInwardFoldDevice() && !DeviceUtils.isFullDisplayMode())
                && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                screenOrientation = 0
            } else if (!isBelowApi33() &&
                (isFoldableDevice() && DeviceUtils.isFullDisplayMode() || isVerticalInwardFoldDevice() && !DeviceUtils.isFullDisplayMode())
                && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                screenOrientation = 17
            } else if (!isBelowApi33() && isVerticalInwardFoldDevice() && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                screenOrientation = 34
            } else if (!isBelowApi33() && isVerticalInwardFoldDevice() && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                screenOrientation = 51
            } else if (!isBelowApi33() && isFoldableDevice() && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                screenOrientation = 102
            } else if (!isBelowApi33() && isFoldableDevice() && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                screenOrientation = 119
            } else if (isTabletCached()
                && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                screenOrientation = 68
            } else if (isTabletCached()
                && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                screenOrientation = 85
            } else if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                screenOrientation = 0
            } else {
                // Any orientation other than portrait lands here and gives 17, including
                // ORIENTATION_UNDEFINED, even on a tablet.
                screenOrientation = 17
            }
        }
        return screenOrientation
    }

    /**
     * Returns the SSID exactly as WifiInfo reports it, without stripping surrounding quotes. An
     * unavailable Wi-Fi service, null connection info or any exception gives an empty string.
     */
    fun getWifiSsid(): String {
        var ssid = ""
        try {
            val wifiInfo =
                (AppContext.get().getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo
            ssid = wifiInfo?.ssid ?: ""
        } catch (e: Exception) {
            LogUtils.e("DeviceUtils getConnectWifiSsid error $e")
        }
        return ssid
    }
    fun getScreenStatus(): String {
        // -1 stays when the power service is unavailable or the query throws, so callers see three
        // possible values.
        var mobileStatus = "-1"
        try {
            val powerManager =
                AppContext.get().getSystemService(Context.POWER_SERVICE) as? PowerManager
            if (powerManager != null) {
                if (powerManager.isInteractive) {
                    mobileStatus = "0" //亮屏
                } else {
                    mobileStatus = "1" //灭屏
                }
            }
        } catch (e: Exception) {
            LogUtils.e("DeviceUtils getScreenStatus error $e")
        }
        return mobileStatus
    }
    /**
     * Queries the fold-screen manager on each call, unlike the lazily cached isFoldable below.
     * Below level 33 it skips the query and reports false.
     */
    fun isFoldableDevice(): Boolean {
        if (isBelowApi33()) {
            return false
        }
        return HwFoldScreenManagerEx.isFoldable()
    }

    fun isHalfFoldedDevice(): Boolean {
        if (isBelowApi33()) {
            return false
        }
        // True only for a vertical inward fold whose display mode query returns 1.
        val result = isVerticalInwardFoldDevice() &&
            (if (isBelowApi33()) 2 else HwFoldScreenManagerEx.getDisplayMode()) == 1
        return result
    }

    fun isVerticalInwardFoldDevice(): Boolean {
        if (isBelowApi33()) {
            return false
        }
        // The support query runs through safeJimoObjectStringGet, so a throw falls back to false.
        // A device that also reports foldable is excluded.
        return safeJimoObjectStringGet("isVerticalInwardFoldDevice", false) {
            val isMagicSupport = HwFoldScreenManagerEx.isMagicSupport()
            return@safeJimoObjectStringGet isMagicSupport
        } && !HwFoldScreenManagerEx.isFoldable()
    }
    fun isBelowApi33(): Boolean {
        return belowApi33
    }
    /**
     * Holds the raw characteristics property. It stays null while the property read yields null,
     * so isTabletCached repeats the read on later calls until a value arrives.
     */
    private var cachedTabletCharacteristics: String? = null

    fun isTabletCached(): Boolean {
        if (cachedTabletCharacteristics == null) {
            cachedTabletCharacteristics = safeJimoObjectStringGet(
                keys = "ro.build.characteristics",
                null
            ) {
                return@safeJimoObjectStringGet HnFrameworkUtils.getSystemProperty(
                    "ro.build.characteristics",
                    null
                )
            }
        }
        // Compares the whole property string, so only the exact value tablet counts.
        return "tablet" == cachedTabletCharacteristics
    }
    /**
     * Re-reads the property on every call with an empty default. deviceType calls it once and
     * keeps the result.
     */
    fun isTabletDevice(): Boolean {
        val productCharacteristics = safeJimoObjectStringGet(
            keys = "ro.build.characteristics",
            defaultValue = ""
        ) {
            return@safeJimoObjectStringGet HnFrameworkUtils.getSystemProperty(
                "ro.build.characteristics",
                ""
            )
        }
        return "tablet" == productCharacteristics
    }

    /**
     * Lazy chain: belowApi33 forces apiVersion, which forces getMagicApiVersion and magicApiLevel.
     * Each is computed once per process.
     */
    private val apiVersion: Int by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getMagicApiVersion()
    }
    /**
     * Example: a level of "33" gives false. An empty or non-numeric level gives apiVersion 1, and
     * so true.
     */
    private val belowApi33: Boolean by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        apiVersion < 33
    }
    /**
     * Resolution order: empty when BuildConfigEx.isSSLSafe1() is true; otherwise the system
     * property; when that is null or empty, the value last saved in the MOCK_DATA preferences,
     * else empty. A non-empty property value is saved there, so it is still used in later runs
     * where the property is unset.
     */
    val serviceCenterServerAddress: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        if (BuildConfigEx.isSSLSafe1()) {
            return@lazy ""
        }
        var address = safeJimoObjectStringGet(
            keys = "servicecenter.address",
            defaultValue = null
        ) {
            HnFrameworkUtils.getSystemProperty("servicecenter.address", null)
        }
        if (address == null) {
            address = ""
        }

        LogUtils.d("servicecenter.address systemPropertiesGet:$address")

        if (address.isEmpty()) {
            address = SPUtils.getString(serviceCoreGlobalContext, "MOCK_DATA", "servicecenter.address", "") ?: ""
        } else {
            SPUtils.save(serviceCoreGlobalContext, "MOCK_DATA", "servicecenter.address", address)
        }
        return@lazy address
    }

    /**
     * Resolved the same way as serviceCenterServerAddress, but with its own property key and the
     * MOCK_TRACK preference file.
     */
    val serviceCenterServerTrackEventAddress: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        if (BuildConfigEx.isSSLSafe1()) {
            return@lazy ""
        }
        var address = safeJimoObjectStringGet(
            keys = "servicecenter.trackEvent.address",
            defaultValue = null
        ) {
            HnFrameworkUtils.getSystemProperty("servicecenter.trackEvent.address", null)
        }
        if (address == null) {
            address = ""
        }

        LogUtils.d("servicecenter.trackEvent.address systemPropertiesGet:$address")

        if (address.isEmpty()) {
            address = SPUtils.getString(
                serviceCoreGlobalContext,
                "MOCK_TRACK",
                "servicecenter.trackEvent.address",
                ""
            ) ?: ""
        } else {
            SPUtils.save(
                serviceCoreGlobalContext,
                "MOCK_TRACK",
                "servicecenter.trackEvent.address",
                address
            )
        }
        return@lazy address
    }

    /**
     * Raw level property, empty when unset; getMagicApiVersion parses it.
     */
    val magicApiLevel: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        HnFrameworkUtils.getSystemProperty("ro.build.magic_api_level", "") ?: ""
    }
    val operatorName: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // A stored sim_operator entry wins over the live SIM query. Once saved, the label no
            // longer follows SIM changes in later runs.
            if (SPUtils.contains(serviceCoreGlobalContext, "MOCK_DATA", "sim_operator")) {
                SPUtils.getString(
                    AppContext.get(), "MOCK_DATA", "sim_operator", ""
                ) ?: ""
            } else {
                try {
                    val manager =
                        AppContext.get().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    // Matches the SIM operator code against fixed lists and returns one fixed
                    // label per list. A code in no list, or a missing telephony service, gives
                    // Others.
                    val operatorName = manager?.let {
                        //通过一个数组来判断
                        val CUCC = arrayOf("46001", "46006", "46009")
                        val CMCC = arrayOf("46000", "46002", "46004", "46007")
                        val CTCC = arrayOf("46003", "46005", "46011")
                        val CRCC = arrayOf("46020")
                        val simOperator = it.simOperator
                        when {
                            CUCC.contains(simOperator) -> "中国联通"
                            CMCC.contains(simOperator) -> "中国移动"
                            CTCC.contains(simOperator) -> "中国电信"
                            CRCC.contains(simOperator) -> "中国铁通"
                            else -> "Others"
                        }
                    } ?: "Others"

                    // Only the successful path saves the label. An exception returns Others
                    // without storing it, so a later process runs the query again.
                    SPUtils.save(serviceCoreGlobalContext, "MOCK_DATA", "sim_operator", operatorName)
                    operatorName
                } catch (e: Exception) {
                    LogUtils.e("DeviceUtils operatorName error $e")
                    "Others"
                }
            }
        }
    private val displayVersion: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        return@lazy Build.DISPLAY ?: ""
    }
    private val productBrand: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        return@lazy safeJimoObjectStringGet(
            keys = "ro.product.brand",
            defaultValue = null
        ) {
            return@safeJimoObjectStringGet HnFrameworkUtils.getSystemProperty("ro.product.brand", null)
        } ?: ""
    }
    private val model: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        return@lazy Build.MODEL ?: ""
    }
    /**
     * Returns 1 for an empty property. It also returns 1 for a value toInt rejects, because the
     * NumberFormatException is caught. That 1 makes belowApi33 true.
     */
    private fun getMagicApiVersion(): Int {
        return try {
            val magicApiLevel = magicApiLevel
            LogUtils.i("APIlevel : $magicApiLevel ")
            if (TextUtils.isEmpty(magicApiLevel)) {
                1
            } else {
                magicApiLevel.toInt()
            }
        } catch (e: Exception) {
            LogUtils.e("DeviceUtils get magicApiVersion error $e")
            1
        }
    }
    /**
     * Cached variant of isFoldableDevice, evaluated once per process.
     */
    private val isFoldable: Boolean by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        return@lazy if (isBelowApi33()) {
            false
        } else {
            HwFoldScreenManagerEx.isFoldable()
        }
    }

    /**
     * True when the reflected theme type equals the reflected constant. The failure defaults
     * differ (-2 and -1), so when both reflection calls fail the comparison gives false.
     */
    private val themeType: Boolean by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        invokeGetThemeTypeApi() == getThemeTypeIntValue()
    }

    @Suppress("TooGenericExceptionCaught")
    private fun invokeGetThemeTypeApi(): Int {
        // -2 is kept when the reflective call or its cast to Int fails. The timing log measures
        // the cost of the reflection.
        var value = -2
        try {
            val startTime = System.currentTimeMillis()
            value = invokeStaticFun(
                "com.hihonor.android.content.res.ResourcesEx",
                "getThemeType",
                emptyArray(),
                emptyArray()
            ) as Int
            Log.d(
                "themeType",
                "getThemeType themeType = $value, time = ${System.currentTimeMillis() - startTime}"
            )
        } catch (t: Throwable) {
            Log.e("themeType", "getThemeType Error: $t")
        }
        return value
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getThemeTypeIntValue(): Int {
        // -1 is both the default for the field read and the value kept when the read throws.
        var value = -1
        try {
            val startTime = System.currentTimeMillis()
            value = getIntFiled("com.hihonor.android.content.res.ResourcesEx", "THEME_TYPE_ZHIZHEN", -1)
            Log.d(
                "themeType",
                "getThemeTypeIntValue value = $value, time = ${System.currentTimeMillis() - startTime}"
            )
        } catch (t: Throwable) {
            Log.e("themeType", "getThemeTypeIntValue Error: $t")
        }
        return value
    }
    /**
     * Decided once per process from isTabletDevice.
     */
    private val deviceType by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        if (isTabletDevice()) "PAD" else "PHONE"
    }

    // Runs the action through the primary call, then the fallback call, logging any failure;
    // yields defaultValue when both give null.
    private fun <T> safeJimoObjectStringGet(keys: String, defaultValue: T, action: () -> T): T {
        // A throw is logged and treated like a null result, so it triggers the second attempt.
        var result: Any? = try {
            action()
        } catch (e: Exception) {
            LogUtils.i("toDoActionSafely->%s->e:%s", keys, e.message)
            LogUtils.e(e)
            null
        }
        // The second attempt runs the same action again. Its value is used even when the first
        // attempt simply returned null.
        if (result == null) {
            result = try {
                action()
            } catch (e: Exception) {
                LogUtils.i("toDoActionSafely->%s->e:%s", keys, e.message)
                LogUtils.e(e)
                null
            }
        }
        // result only ever holds a T or defaultValue. A null default can still make the returned
        // value null.
        @Suppress("UNCHECKED_CAST")
        return (result ?: defaultValue) as T
    }
}
