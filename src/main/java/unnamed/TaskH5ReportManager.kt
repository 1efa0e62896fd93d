/*
 * Reports small-game and quick-app clicks to a task-report service, adding user and device details
 * once the login state is known. reportSmallGameOrFastAppTask builds an ordered event map and
 * passes it to reportTaskToH5SDK, which registers an H5ReportLoginCallback with
 * AccountTypeManager. When that callback receives true, it adds userId and a Base64 JSON device
 * summary and calls TaskReportManager.reportTask; when it receives false, nothing is reported. The
 * object's initializer also observes ACCOUNT_EVENT strings, but it only logs them.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Base64
import com.hihonor.secure.android.common.detect.DetectUtil
import com.hihonor.servicecardcenter.taskreport.DeviceInfo
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object TaskH5ReportManager {

    /**
     * Runs once, on first access to the object; the observer is registered forever and only logs
     * each event.
     */
    init {
        LiveEventBus.get(
            "ACCOUNT_EVENT",
            String::class.java
        ).observeForever { event ->
            LogUtils.d("received event: $event")
        }
    }

    /**
     * 用于上报小游戏、快应用点击
     */
    fun reportSmallGameOrFastAppTask(tpId: String, classify: String?, serviceId: String) {
        //SE3是从launcher穿透进家卡中心, 这里不上报
        if (tpId == "SE3") {
            LogUtils.d("TaskH5ReportManager  reportSmallGameOrFastAppTask from launcher return!")
        } else {
            val reportMap = linkedMapOf<String, String?>()
            reportMap["belongingMedia"] = "com.hihonor.servicecenter" //事件所属系统包名, 家卡中心固定为 : com.hihonor.servicecenter
            reportMap["pageId"] = tpId // smallGameTPId 或者 fastAppTPId
            reportMap["triggerEvent"] = "click" // 点击事件
            reportMap["classify"] = classify // smallGame fastAPP
            reportMap["serviceId"] = serviceId //小游戏对应的服务id或者快应用对应的快应用包名
            LogUtils.d("TaskH5ReportManager  reportSmallGameOrFastAppTask all smallGameIcon or FastAPP click reportMap = $reportMap")
            reportTaskToH5SDK("2", reportMap)
        }
    }

    fun reportTaskToH5SDK(taskType: String, eventMap: LinkedHashMap<String, String?>) {
        LogUtils.i("TaskH5ReportManager reportTaskToH5SDK ")
        // Reporting happens only when the callback is invoked; each call registers a separate
        // callback that holds its own map.
        AccountTypeManager.addLoginStateListener(H5ReportLoginCallback(eventMap, taskType))
    }

    // 登录后补充用户和设备信息再上报
    class H5ReportLoginCallback(
        val eventMap: LinkedHashMap<String, String?>,
        val taskType: String,
    ) :
        Function1<Boolean, Unit> {
        override fun invoke(isLogin: Boolean) {
            LogUtils.i("TaskH5ReportManager  before report to H5SDK ,check userlogin, isLogin : $isLogin")
            if (isLogin) {
                // A missing account or accountId gives an empty userId rather than null.
                eventMap["userId"] = AccountInfoManager.getAccountInfo()?.accountId.orEmpty()
                val deviceInfo = DeviceInfo()
                deviceInfo.apply {
                    udid = RecallUtils.getUdid()
                    rootStatus = if (DetectUtil.isRooted()) "1" else "0" //是否越狱 1 : 越狱 ; 0 : 未越狱
                    proxyStatus =
                        if (DetectUtil.isProxy(AppContext.getContext().applicationContext)) "1" else "0" //代理 1 : 代理 ; 0 : 无代理
                    pkgName = AppUtils.packageInfo.packageName //应用包名
                    deviceCategory = Build.DEVICE //设备类型
                    appVersion = AppUtils.APP_VERSION_NAME //应用版本
                    certResult = "1"
                    val wifiSSID =
                        (AppContext.getContext()
                            .getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ssid
                    this.wifiSSID = wifiSSID
                }

                // A new Moshi instance is built for each report; KotlinJsonAdapterFactory lets it
                // serialize DeviceInfo's Kotlin properties by reflection.
                val deviceInfoStr: String = Moshi
                    .Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(DeviceInfo::class.java)
                    .toJson(deviceInfo)
                LogUtils.d("deviceInfoStr=$deviceInfoStr")
                // NO_WRAP keeps the Base64 text on one line; toByteArray uses UTF-8 by default.
                val deviceInfoBase64 =
                    Base64.encodeToString(deviceInfoStr.toByteArray(), Base64.NO_WRAP)

                eventMap["deviceInfo"] = deviceInfoBase64
                LogUtils.d("TaskH5ReportManager,  start reportTask , taskType = $taskType , eventMap = $eventMap")
                // The cast succeeds because LinkedHashMap extends HashMap, but values can still be
                // null at runtime, for example classify.
                @Suppress("UNCHECKED_CAST") TaskReportManager.reportTask(taskType, eventMap as HashMap<String, String>)
            }
        }
    }
}
