/*
 * Callback that receives the login state and acts only for a logged-in user. It fills the event
 * map with the account id and a device description, then sends the map as a report task of type 3.
 * The device description gathers the UDID, root and proxy checks, package, device name, app
 * version and Wi-Fi SSID into a DeviceInfo. That object is serialized to JSON with Moshi and
 * Base64-encoded. When the user is not logged in, nothing is added or sent.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Base64
import android.net.wifi.WifiManager
import com.hihonor.express.utils.taskreport.DeviceInfo
import com.hihonor.secure.android.common.detect.DetectUtil
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.invokeStaticFun
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Task to report events to H5.
 *
 * @param eventMap the map to be reported
 */
internal class H5ReportTask(private val eventMap: LinkedHashMap<String, String>) : (Boolean) -> Unit {

    private val taskType = "3"

    override fun invoke(isLogin: Boolean) {
        LogUtils.i("TaskH5ReportManager  before report to H5SDK ,check userlogin, isLogin : $isLogin")
        if (isLogin) {
            // Missing account info puts an empty id in the map rather than leaving the key out.
            eventMap["userId"] = AccountInfoManager.getAccountInfo()?.accountId.orEmpty()
            val deviceInfo = DeviceInfo()
            // The UDID is read once through the hidden Build API and then cached
            if (RecallUtils.udid.isEmpty()) {
                // Any failure of the reflective call is logged and leaves the cached UDID empty,
                // so the next report tries again.
                try {
                    val startTime = System.currentTimeMillis()
                    // A null result becomes an empty string before the cast.
                    RecallUtils.udid = (invokeStaticFun("com.hihonor.android.os.Build", "getUDID", arrayOf(), arrayOf()) ?: "") as String
                    val endTime = System.currentTimeMillis()
                    LogUtils.d("getUDID:%s, time:%s", RecallUtils.udid, endTime - startTime)
                } catch (e: Throwable) {
                    LogUtils.e(e, "getUDID error")
                }
            }
            deviceInfo.udid = RecallUtils.udid
            deviceInfo.rootStatus = if (DetectUtil.isRooted()) "1" else "0"
            deviceInfo.proxyStatus = if (DetectUtil.isProxy(AppContext.get().applicationContext)) "1" else "0"
            deviceInfo.pkgName = AppUtils.packageInfo.packageName
            deviceInfo.deviceCategory = Build.DEVICE
            deviceInfo.appVersion = AppUtils.APP_VERSION_NAME
            deviceInfo.certResult = "1"
            val wifiManager = AppContext.get().getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            deviceInfo.wifiSSID = wifiInfo.ssid
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val deviceInfoStr = moshi.adapter(DeviceInfo::class.java).toJson(deviceInfo)
            LogUtils.d("deviceInfoStr=$deviceInfoStr")
            // NO_WRAP keeps the encoded string on one line with no line breaks.
            eventMap["deviceInfo"] = Base64.encodeToString(deviceInfoStr.toByteArray(), Base64.NO_WRAP)

            LogUtils.d("TaskH5ReportManager,  start reportTask , taskType = $taskType , eventMap = $eventMap")
            TaskReportManager.reportTask(taskType, eventMap)
        }
    }
}
