package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import java.net.Inet4Address
import java.net.NetworkInterface

/** The host app whose welfare switch and task platform the task reports follow. */
const val TASK_REPORT_HOST_PACKAGE = "com.hihonor.servicecenter"

/** Authority of the host's welfare switch provider (WelfareSwitchProvider). */
const val WELFARE_SWITCH_AUTHORITY = "com.hihonor.servicecenter.WelfareSwitchProvider"

/** Task reporting is supported where the host app is installed. */
fun isTaskReportSupported(context: Context): Boolean =
    try {
        context.packageManager.getPackageInfo(TASK_REPORT_HOST_PACKAGE, 0)
        true
    } catch (e: Exception) {
        LogUtils.i("taskReportTag host not installed")
        false
    }

/**
 * Asks the host's welfare switch provider for the switch; the bundle holds
 * "get_welfare_switch_state". Null when the provider is missing or fails.
 */
fun getWelfareSwitchState(context: Context): Bundle? =
    try {
        context.contentResolver.call(
            Uri.parse("content://$WELFARE_SWITCH_AUTHORITY"), "get_welfare_switch_state", null, null
        )
    } catch (e: Exception) {
        LogUtils.e("taskReportTag query welfare switch error ${e.message}")
        null
    }

/** The first IPv4 address of an active, non-loopback interface, or null. */
@Suppress("UNUSED_PARAMETER")
fun getNetworkIp(context: Context): String? =
    try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    } catch (e: Exception) {
        null
    }
