/*
 * Handles a pre-install command by opening an install page for a promoted app. executeCmd looks up
 * the request's resource and asks PromotionResolver for a list index and an install mode. The
 * request is rejected with a tracked event and an error callback when the index is negative or the
 * mode is neither "0" nor "1". startInstallActivity then picks a landing page for that entry and
 * opens the dialog or the web activity. It reports the outcome as a tracking event and ends with a
 * result callback.
 */
package com.hihonor.hosmananger.appinstall.commander

import android.annotation.SuppressLint
import android.content.Intent
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.appinstall.model.HmCustomData
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.track.domain.model.TrackResource
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson
import java.util.UUID
import unnamed.AppContext as ApplicationHolder
import unnamed.PromotionResolver
import unnamed.TrackEventReporter
import unnamed.ResourceLookup
import unnamed.ReporterHolder

@SuppressLint("QueryPermissionsNeeded")
class AppInstallCommander : BaseCommander() {

    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        requestPkgIndex: Int,
        requestCommand: RequestCommand
    ) {
        // A null resource ends the command without any callback. "0" is passed here, where the
        // direct-install commander passes "1".
        val resource =
            ResourceLookup.getResource(requestPkgName, requestCommand, "0")
                ?: return
        val callResult = CallResult()
        val info = PromotionResolver.resolve(resource)
        // A negative first value is the rejection case: errorCode "2" is tracked with
        // directInstall "0", and the caller gets 20011 with an empty command code.
        if (info.first < 0) {
            val trackParams = HmCustomData(
                directInstall = "0",
                errorCode = "2"
            )
            //增加请求数据埋点
            val trackResource =
                TrackResource(resourceInfo = resource.toJson(), customData = trackParams.toJson())
            TrackEventReporter.reportActionEvent(
                requestPkgName, "DO_APP_PRE_INSTALL_EVENT",
                "0", trackResource, ""
            )

            callResult.code = 20011
            callResult.msg = "no recall or download app"
            requestCommand.onRemoteResult("", callResult, requestPkgName)
            LogUtils.i("hos_manager_${"AppInstallCommander: has not been configured, $info"}")
            return
        }
        val configType = info.second
        // Only modes "0" and "1" have a landing-page branch below. Any other value is tracked with
        // errorCode "3" and answered with 400006.
        if (configType != "0" && configType != "1") {
            val trackParams = HmCustomData(
                directInstall = "0",
                errorCode = "3"
            )
            //增加请求数据埋点
            val trackResource =
                TrackResource(resourceInfo = resource.toJson(), customData = trackParams.toJson())
            TrackEventReporter.reportActionEvent(
                requestPkgName, "DO_APP_PRE_INSTALL_EVENT",
                "0", trackResource, ""
            )
            callResult.code = 400006
            callResult.msg = "promotion type is not defined"
            requestCommand.onRemoteResult("", callResult, requestPkgName)
            LogUtils.i("hos_manager_${"AppInstallCommander: promotion type is undefined, $info"}")
            return
        }
        startInstallActivity(requestPkgName, requestCommand, resource, info)
    }

    private fun startInstallActivity(
        hmMediaAppId: String?,
        requestCommand: RequestCommand,
        resource: Resource?,
        info: Pair<Int, String>
    ) {
        val params = requestCommand.params
        val listInfo = resource?.recallInfo?.recallList
        val serviceType = resource?.baseInfo?.resourceType
        // The landing page comes from the recall entry at the resolved index: appInfoForPreload
        // for mode "0", appInfoForUpdater for mode "1". getOrNull gives null for an out-of-range
        // index, and an empty URL becomes null. Example: info (2, "1") reads
        // recallList[2].appInfoForUpdater.landingPageUrl.
        val appH5: String? = when (info.second) {
            "0" -> {
                listInfo?.getOrNull(info.first)?.appInfoForPreload?.landingPageUrl.let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        it
                    }
                }
            }
            "1" -> {
                listInfo?.getOrNull(info.first)?.appInfoForUpdater?.landingPageUrl.let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        it
                    }
                }
            }
            else -> {
                // 理论上，info.second可以通过上面两个任意case。 为了防止info.second异常，单独写上异常日志。
                LogUtils.i("hos_manager_Hm_down_recall " + "HmAppInstallUtils-> isOpenH5 TYPE_UNDEFINED")
                null
            }
        }

        // The same traceId goes into the intent extras and into the tracked custom data.
        val traceId = UUID.randomUUID().toString()
        // strategyMode is "1" when there is no landing page and the dialog is used, and "0" when
        // the web page is used.
        val trackParams = HmCustomData(
            traceId = traceId,
            installMode = info.second,
            directInstall = "0",
            strategyMode = if (appH5.isNullOrEmpty()) "1" else "0"
        )

        val callResult = CallResult()
        callResult.code = 0
        // data is filled here, before errorCode is assigned below, while the closing tracking
        // event serializes trackParams after errorCode is set.
        callResult.data = trackParams.toJson()
        LogUtils.i("hos_manager_${"AppInstallCommander: params:" + params?.length + ", info:" + info + ", appH5: " + appH5}")
        val intent = Intent().apply {
            setPackage("com.hihonor.servicecenter")
            // NEW_TASK is required to start an activity from a non-Activity context such as the
            // application context. CLEAR_TASK clears any existing task of the target first.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("ResourceObject", params)
            putExtra("listIndex", info.first)
            putExtra("installMode", info.second)
            putExtra("hmMediaAppId", hmMediaAppId)
            putExtra("traceId", traceId)
            putExtra("serviceType", serviceType)
        }
        if (appH5.isNullOrEmpty()) {
            intent.action = "com.hihonor.hosmananger.DialogAction"
            // Resolving first avoids ActivityNotFoundException when no activity handles this
            // action; that case returns code 1 and errorCode "1" instead.
            val activityInfo = intent.resolveActivity(ApplicationHolder.getContext().packageManager)

            if (activityInfo == null) {
                callResult.code = 1
                callResult.msg = "start dialog activity failure"
                trackParams.errorCode = "1"
            } else {
                ApplicationHolder.getContext().startActivity(intent)
                callResult.msg = "start dialog activity success"
                trackParams.errorCode = "0"
            }
        } else {
            // A non-empty landing page switches to the web action with the same extras as the
            // dialog.
            intent.action = "com.hihonor.hosmananger.WebAction"
            val activityInfo = intent.resolveActivity(ApplicationHolder.getContext().packageManager)

            if (activityInfo == null) {
                callResult.code = 1
                callResult.msg = "start web activity failure"
                trackParams.errorCode = "1"
            } else {
                ApplicationHolder.getContext().startActivity(intent)
                callResult.msg = "start web activity success"
                trackParams.errorCode = "0"
            }
        }
        LogUtils.i("hos_manager_${"AppInstallCommander: start callResult: $callResult"}")
        // 请求数据埋点
        if (resource != null) {
            val trackResource = TrackResource(
                resourceInfo = resource.toJson(),
                customData = trackParams.toJson()
            )
            TrackEventReporter.reportActionEvent(
                hmMediaAppId ?: "", "DO_APP_PRE_INSTALL_EVENT",
                "2", trackResource, ""
            )
        }
        // 发送回调
        requestCommand.onRemoteResult("", callResult, hmMediaAppId)
    }

}
