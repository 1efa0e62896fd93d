/*
 * Starts the dialog activity for a recall request and reports dialog, ad-platform, pre-install and
 * recall tracking events. Each report method copies a subset of DialogRecallInfo fields into
 * HmCustomData and serializes it with the resource into a TrackResource. It then sends the result
 * through TrackEventReporter.reportActionEvent, but only when dataModel.resource is non-null;
 * otherwise the call does nothing. startDialogActivity sets activityStatus before it calls
 * reportPreInstallEvent, which reads that field, and then returns the CallResult to the command.
 * The companion keeps one static flag so the traffic reminder check returns true at most once
 * unless the flag is reset.
 */
package unnamed

import android.content.Intent
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.appinstall.model.HmActionData
import com.hihonor.hosmananger.appinstall.model.HmCustomData
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.track.domain.model.TrackResource
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import unnamed.AppContext as GlobalContext
import unnamed.AppContext
import com.hihonor.hosmananger.appinstall.activity.DialogActivity

class DialogTrackUtils : RecallHandler {

    override fun startDialogActivity(
        command: RequestCommand,
        dataModel: DialogRecallInfo,
        resourceStr: String
    ) {
        // This customData carries only traceId, ifId, proPurpose and isH5 fixed at "0"; its JSON
        // becomes callResult.data, which is sent back through command.onRemoteResult at the end.
        val customData = HmCustomData(
            traceId = dataModel.traceId,
            ifId = dataModel.ifId,
            proPurpose = dataModel.proPurpose,
            isH5 = "0"
        )
        val callResult = CallResult()
        callResult.code = 0
        callResult.data = customData.toJson(HmCustomData::class.java)
        LogUtils4.info("hos_manager_${buildString {
            append("ActivityStarter dialog recall message: ")
            append("idx:")
            append(dataModel.listIndex)
            append(" mode:")
            append(dataModel.proPurpose)
        }}")
        val context = AppContext.getContext()
        // An explicit intent aimed at DialogActivity in this app's own package. NEW_TASK lets the
        // start work from a context that is not an activity, and CLEAR_TASK clears any existing
        // task before the launch.
        val intent = Intent(context, DialogActivity::class.java).apply {
            setPackage(AppContext.getContext().packageName)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("resourceStr", resourceStr)
            putExtra("listIndex", dataModel.listIndex)
            putExtra("proPurpose", dataModel.proPurpose)
            putExtra("hmMediaAppId", dataModel.mediaAppId)
            putExtra("traceId", dataModel.traceId)
            putExtra("directInstall", dataModel.directInstall)
            // The command itself travels as an extra, so its type must fit one of putExtra's
            // Parcelable or Serializable overloads.
            putExtra("cmd", command)
            putExtra("extra", dataModel.extra)
        }
        // resolveActivity returns null when no component matches, for example when DialogActivity
        // is disabled; then nothing is started and the branch yields "1".
        val result = if (intent.resolveActivity(AppContext.getContext().packageManager) != null) {
            AppContext.getContext().startActivitySafely(intent)
            callResult.apply {
                code = 0
                msg = "start dialog activity success"
            }
            "0"
        } else {
            SystemUtils2.setResult(1, callResult, "start dialog activity failure")
            "1"
        }
        // This must be set before reportPreInstallEvent, because that method copies activityStatus
        // into its customData; "0" means the activity was started and "1" means it could not be
        // resolved.
        dataModel.activityStatus = result
        LogUtils4.info("hos_manager_${"ActivityStarter dialog start callResult: $callResult"}")
        // The pre-install event is sent with network type "2" whatever the real network is, and it
        // is skipped when resource is null.
        reportPreInstallEvent(dataModel, "2")
        // A null mediaAppId is sent as an empty string; the command receives the callResult whose
        // code and message were set by the branch above.
        command.onRemoteResult("", callResult, dataModel.mediaAppId ?: "")
    }

    companion object {
        // 流量提醒只弹一次
        @JvmField
        var trafficReminderShown = false

        /**
         * Lowercase hex digits indexed by value 0 to 15, so index 10 gives 'a'; hexCharToInt maps
         * the other way and also accepts uppercase.
         */
        @JvmField
        val hexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val emptyStringArray: Array<String> = emptyArray()

        /**
         * Returns true only on the first call made while the network type is neither "WIFI" nor
         * "UNKNOWN", such as a mobile connection, and that call sets the flag so later calls
         * return false. Calls made on WIFI or UNKNOWN leave the flag untouched, so a later check
         * on mobile can still return true.
         */
        @JvmStatic
        fun shouldShowTrafficReminder(): Boolean {
            if (trafficReminderShown) {
                return false
            }
            val networkType = NetworkUtils.getNetworkType(GlobalContext.context)
            if (networkType != "WIFI" && networkType != "UNKNOWN") {
                trafficReminderShown = true
                return true
            }
            return false
        }

        @JvmStatic
        fun showTrafficReminderToast() {
            ToastUtils.showMessage(
                GlobalContext.context,
                GlobalContext.context.resources.getString(R.string.paly_view_data_traffic_reminder_toast)
            )
        }

        /**
         * Reports a dialog button action under DO_DIALOG_EVENT with eventType "1" and btn. The
         * network-state argument is "1" on WIFI and "2" for any other type, UNKNOWN included.
         */
        @JvmStatic
        fun reportDialogActionEvent(dataModel: DialogRecallInfo, btn: String?) {
            // 上报行为轨迹
            val customData = HmCustomData(
                traceId = dataModel.traceId,
                ifId = dataModel.ifId,
                dialogType = dataModel.dialogType,
                netStatus = dataModel.netStatus,
                appName = dataModel.appName,
                pkgName = dataModel.pkgName,
                extra = dataModel.extra,
                proPurpose = dataModel.proPurpose
            )
            dataModel.resource?.let { resource ->
                val networkState = if (NetworkUtils.getNetworkType(AppContext.getContext()) == "WIFI") 1 else 2
                val sourceType: String = resource.baseInfo?.sourceType ?: ""
                // Download details are attached only when btn is "1", isH5 is exactly "0"
                // (case-sensitive) and the source type equals the ad-platform literal. A missing
                // baseInfo or sourceType becomes "" and falls to the plain branch, and a missing
                // package name or version is sent as an empty string.
                val trackResource = if (btn == "1" && dataModel.isH5.equals("0", ignoreCase = false) && sourceType == "honor_ad_platform") {
                    val apkPkgName = dataModel.downApp?.appPkgName ?: ""
                    val apkVersion = dataModel.downApp?.apkVersion ?: ""
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        actionData = HmActionData(
                            scene = "0",
                            appPackage = apkPkgName,
                            appVersion = apkVersion
                        ).toJson(HmActionData::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    )
                } else {
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    )
                }
                TrackEventReporter.reportActionEvent(
                    dataModel.mediaAppId ?: "",
                    "DO_DIALOG_EVENT",
                    networkState.toString(),
                    trackResource,
                    HmActionData(eventType = "1", btn = btn).toJson(HmActionData::class.java)
                )
            }
        }

        @JvmStatic
        fun reportAdPlatformEvent(dataModel: DialogRecallInfo) {
            val customData = HmCustomData(
                traceId = dataModel.traceId,
                ifId = dataModel.ifId,
                appStatus = dataModel.appStatus,
                appName = dataModel.appName,
                pkgName = dataModel.pkgName,
                proPurpose = dataModel.proPurpose,
                extra = dataModel.extra
            )

            dataModel.resource?.let { resource ->
                val sourceType: String = resource.baseInfo?.sourceType ?: ""
                val trackResource = if (sourceType == "honor_ad_platform") {
                    // scene is "0" when isH5 is exactly "0" and "1" for any other value, so "1" or
                    // "true" both give "1".
                    val appDeeplinkExistStatus = if (dataModel.isH5.equals("0", ignoreCase = false)) "0" else "1"
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        actionData = HmActionData(
                            scene = appDeeplinkExistStatus
                        ).toJson(HmActionData::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    )
                } else {
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    )
                }
                TrackEventReporter.reportActionEvent(
                    dataModel.mediaAppId ?: "",
                    "DO_DIALOG_EVENT",
                    "4",
                    trackResource,
                    HmActionData(eventType = "0").toJson(HmActionData::class.java)
                )
            }
        }

        @JvmStatic
        fun reportAdPlatformActionEvent(dataModel: DialogRecallInfo, btn: String?) {
            val customData = HmCustomData(
                traceId = dataModel.traceId,
                ifId = dataModel.ifId,
                dialogType = dataModel.dialogType,
                appName = dataModel.appName,
                pkgName = dataModel.pkgName,
                proPurpose = dataModel.proPurpose,
                extra = dataModel.extra
            )

            dataModel.resource?.let { resource ->
                val sourceType: String = resource.baseInfo?.sourceType ?: ""
                val trackResource = if (sourceType == "honor_ad_platform") {
                    val appDeeplinkExistStatus = if (dataModel.isH5.equals("0", ignoreCase = false)) "0" else "1"
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        actionData = HmActionData(
                            scene = appDeeplinkExistStatus
                        ).toJson(HmActionData::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    )
                } else {
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    )
                }
                TrackEventReporter.reportActionEvent(
                    dataModel.mediaAppId ?: "",
                    "DO_DIALOG_EVENT",
                    "4",
                    trackResource,
                    HmActionData(eventType = "1", btn = btn).toJson(HmActionData::class.java)
                )
            }
        }

        @JvmStatic
        fun reportDialogShown(dataModel: DialogRecallInfo) {
            val customData = HmCustomData(
                traceId = dataModel.traceId,
                ifId = dataModel.ifId,
                dialogType = dataModel.dialogType,
                appName = dataModel.appName,
                pkgName = dataModel.pkgName,
                extra = dataModel.extra,
                proPurpose = dataModel.proPurpose,
                dialogResult = dataModel.dialogResult
            )
            dataModel.resource?.let { resource ->
                val networkState = if (NetworkUtils.getNetworkType(AppContext.getContext()) == "WIFI") 1 else 2
                TrackEventReporter.reportActionEvent(
                    dataModel.mediaAppId ?: "",
                    "DO_DIALOG_EVENT",
                    networkState.toString(),
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    ),
                    HmActionData(eventType = "0").toJson(HmActionData::class.java)
                )
            }
        }

        @JvmStatic
        fun reportSilentDialogEvent(dataModel: DialogRecallInfo) {
            val customData = HmCustomData(
                traceId = dataModel.traceId,
                ifId = dataModel.ifId,
                dialogType = dataModel.dialogType,
                isNeedDp = if (dataModel.isNeedDp) "0" else "1",
                appName = dataModel.appName,
                pkgName = dataModel.pkgName,
                extra = dataModel.extra
            )
            dataModel.resource?.let { resource ->
                TrackEventReporter.reportActionEvent(
                    dataModel.mediaAppId ?: "",
                    "DO_DIALOG_EVENT",
                    "3",
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    ),
                    HmActionData(eventType = "0").toJson(HmActionData::class.java)
                )
            }
        }

        /**
         * 预安装事件
         */
        @JvmStatic
        fun reportPreInstallEvent(dataModel: DialogRecallInfo, netType: String?) {
            // dataStatus, activityStatus and appStatus are read at call time, which is why
            // startDialogActivity sets activityStatus first. netType is passed through unchanged
            // and may be null, and the action data is an empty string.
            val customData = HmCustomData(
                traceId = dataModel.traceId,
                ifId = dataModel.ifId,
                isH5 = dataModel.isH5,
                proPurpose = dataModel.proPurpose,
                dataStatus = dataModel.dataStatus,
                activityStatus = dataModel.activityStatus,
                appStatus = dataModel.appStatus,
                appName = dataModel.appName,
                pkgName = dataModel.pkgName,
                extra = dataModel.extra
            )
            dataModel.resource?.let { resource ->
                TrackEventReporter.reportActionEvent(
                    dataModel.mediaAppId ?: "",
                    "DO_APP_PRE_INSTALL_EVENT",
                    netType,
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    ),
                    ""
                )
            }
        }

        /**
         * Reports DO_APP_RECALL with the caller's netType. Here isH5 is derived rather than
         * copied: a null or empty deepLink gives "1" and any other value gives "0", so deepLink ""
         * gives "1".
         */
        @JvmStatic
        fun reportRecallEvent(
            dataModel: DialogRecallInfo,
            netType: String?
        ) {
            // 上报召回事件
            val customData = HmCustomData(
                traceId = dataModel.traceId,
                ifId = dataModel.ifId,
                isNeedDp = if (dataModel.isNeedDp) "0" else "1",
                isCouldDp = dataModel.isCouldDp,
                dpResult = dataModel.dpResult,
                isH5 = if (dataModel.deepLink.isNullOrEmpty()) "1" else "0",
                appName = dataModel.appName,
                pkgName = dataModel.pkgName,
                extra = dataModel.extra
            )
            dataModel.resource?.let { resource ->
                TrackEventReporter.reportActionEvent(
                    dataModel.mediaAppId ?: "",
                    "DO_APP_RECALL",
                    netType,
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    ),
                    ""
                )
            }
        }

        /**
         * Builds the same customData as reportSilentDialogEvent and uses the same fixed "3", but
         * sends eventType "1" together with btn.
         */
        @JvmStatic
        fun reportDialogResultEvent(dataModel: DialogRecallInfo, btn: String?) {
            // 上报行为轨迹
            val customData = HmCustomData(
                traceId = dataModel.traceId,
                ifId = dataModel.ifId,
                dialogType = dataModel.dialogType,
                isNeedDp = if (dataModel.isNeedDp) "0" else "1",
                appName = dataModel.appName,
                pkgName = dataModel.pkgName,
                extra = dataModel.extra
            )
            dataModel.resource?.let { resource ->
                TrackEventReporter.reportActionEvent(
                    dataModel.mediaAppId ?: "",
                    "DO_DIALOG_EVENT",
                    "3",
                    TrackResource(
                        resource = resource.toJson(Resource::class.java),
                        customData = customData.toJson(HmCustomData::class.java)
                    ),
                    HmActionData(eventType = "1", btn = btn).toJson(HmActionData::class.java)
                )
            }
        }

        /**
         * Maps one hex character to its value 0 to 15 by its offset from the start of its range,
         * so 'c' gives 'c' - 'a' + 10 = 12 and 'F' gives 15. Any other character, such as 'g' or a
         * space, throws IllegalArgumentException.
         */
        @JvmStatic
        fun hexCharToInt(ch: Char): Int {
            return when {
                ch in '0'..'9' -> ch - '0'
                ch in 'a'..'f' -> ch - 'a' + 10
                ch in 'A'..'F' -> ch - 'A' + 10
                else -> {
                    throw IllegalArgumentException("Unexpected hex digit: $ch")
                }
            }
        }
    }
}
