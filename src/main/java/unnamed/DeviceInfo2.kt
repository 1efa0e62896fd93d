/*
 * Reads device and environment facts through one process-wide object: carrier name, a coded
 * connection type, package info, battery level, screen density and size, and a device mode from a
 * system property. Most getters query the shared application context on each call and turn
 * failures into a fallback value. Screen width, screen height and device mode are computed on
 * first access and then cached.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import java.lang.reflect.Method
import com.hihonor.servicecore.utils.LogUtils as ServiceLogger

object DeviceInfo {
    /**
     * Returns the SIM operator name, or null when the service is not a TelephonyManager or the
     * lookup throws.
     */
    fun getCarrierName(): String? {
        try {
            val telephonyManager =
                AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE)
            return if (telephonyManager is TelephonyManager) {
                telephonyManager.simOperatorName
            } else {
                null
            }
        } catch (e: Exception) {
            ServiceLogger.e("getCarrier err: $e")
        }
        return null
    }

    /**
     * Maps the network type string to a numeric code. For example, "4G" gives "6" and "WIFI" gives
     * "2". Unrecognised types and any exception give "0".
     */
    fun getConnectionType(): String {
        return try {
            when (NetworkUtils.getNetworkType(AppContext.getContext())) {
                "WIFI" -> "2"
                "2G" -> "4"
                "3G" -> "5"
                "4G" -> "6"
                "5G" -> "7"
                else -> "0"
            }
        } catch (e: Exception) {
            ServiceLogger.e("getConnectionType err: $e")
            "0"
        }
    }

    /**
     * Unlike the other getters this does not catch, so a missing package passes the package
     * manager's exception to the caller.
     */
    fun getPackageInfo(packName: String): PackageInfo {
        return AppContext.getContext().packageManager.getPackageInfo(packName, 0)
    }

    fun getDeviceMode(): Int {
        return deviceMode
    }

    /**
     * Reports capacity as BatteryManager returns it. A failed lookup or cast is swallowed and 0 is
     * returned.
     */
    fun getBatteryLevel(): Int {
        var vcode = 0
        try {
            vcode = (AppContext.getContext().getSystemService(Context.BATTERY_SERVICE) as android.os.BatteryManager).getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (e: Exception) {
        }
        return vcode
    }

    fun logOsVersion() {
        val osVersion: String = Build.VERSION.RELEASE
    }

    fun getDpi(): Int? {
        var dpi: Int? = null
        try {
            dpi = AppContext.getContext().resources.displayMetrics.densityDpi
        } catch (e: Exception) {
            ServiceLogger.e("getPpi err: $e")
        }
        return dpi
    }

    val screenWidth: Int by lazy {
        AppContext.getContext().getScreenWidth()
    }

    val screenHeight: Int by lazy {
        AppContext.getContext().getScreenHeight()
    }

    private val TAG = "hos_manager_"

    /**
     * Resolved once by reflection on the SystemProperties class. An empty property value gives 1,
     * a value containing MagicUI or MagicOS gives 2, and anything else gives -1.
     */
    @get:JvmName("deviceModeValue") private val deviceMode: Int by lazy {
        var mode: Int
        try {
            val systemProperties: Class<*> = Class.forName("android.os.SystemProperties")
            val get: Method? = systemProperties.getDeclaredMethod("get", String::class.java)
            val emuiKey = get?.invoke(get, "ro.build.version.emui") as String
            mode = if (TextUtils.isEmpty(emuiKey)) {
                1
            } else if (emuiKey.contains("MagicUI") || emuiKey.contains("MagicOS")) {
                2
            } else {
                -1
            }
            ServiceLogger.d(TAG + "getDeviceMode emuiKey:" + emuiKey + " ")
        } catch (e: Throwable) {
            // Any throwable gives -1, including a null property value failing the String cast.
            mode = -1
            ServiceLogger.e(TAG + "getDeviceMode Exception" + e, *arrayOf<Any>())
        }
        ServiceLogger.d(TAG + "getDeviceMode mode: " + mode)
        return@lazy mode
    }
}
