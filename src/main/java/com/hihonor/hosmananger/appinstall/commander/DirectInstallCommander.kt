/*
 * Handles a direct-install command. Like the pre-install commander, it looks up a resource and
 * resolves a list index and install mode. It always opens the dialog activity and marks the
 * request with directInstall "1". Its rejections send an error callback but no tracking event. A
 * successful resolution starts the dialog with the request command attached, reports a tracking
 * event and sends a result callback.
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
class DirectInstallCommander : BaseCommander() {

    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        requestPkgIndex: Int,
        requestCommand: RequestCommand,
    ) {
        // A null resource ends the command without a callback. "1" is passed where the pre-install
        // commander passes "0".
        val resource =
            ResourceLookup.getResource(requestPkgName, requestCommand, "1")
                ?: return
        val callResult = CallResult()
        val info = PromotionResolver.resolve(resource)
        // A negative index is answered with code 20011 and no data.
        if (info.first < 0) {
            HmCustomData(
                directInstall = "1",
                errorCode = "2"
            )

            callResult.code = 20011
            callResult.msg = "no recall or download app"
            requestCommand.onRemoteResult("", callResult, requestPkgName)
            LogUtils.i("hos_manager_${"DirectInstallCommander: has not been configured, $info"}")
            return
        }
        val configType = info.second
        // Modes other than "0" and "1" return 400006, and here the caller receives the custom data
        // with errorCode "3".
        if (configType != "0" && configType != "1") {
            val trackParams = HmCustomData(
                directInstall = "1",
                errorCode = "3"
            )

            callResult.code = 400006
            callResult.msg = "promotion type is not defined"
            callResult.data = trackParams.toJson()
            requestCommand.onRemoteResult("", callResult, requestPkgName)
            LogUtils.i("hos_manager_${"DirectInstallCommander: promotion type is undefined, $info"}")
            return
        }
        startInstallActivity(requestPkgName, requestCommand, resource, info)
    }

    private fun startInstallActivity(
        hmMediaAppId: String?,
        requestCommand: RequestCommand,
        resource: Resource?,
        info: Pair<Int, String>,
    ) {
        val params = requestCommand.params
        val serviceType = resource?.baseInfo?.resourceType
        val traceId = UUID.randomUUID().toString()
        // No landing page is looked up and no strategyMode is set; this command has only the
        // dialog path.
        val trackParams = HmCustomData(
            traceId = traceId,
            installMode = info.second,
            directInstall = "1"
        )

        val callResult = CallResult()
        callResult.code = 0
        // data is set before errorCode is assigned below, while the tracking event serializes
        // trackParams after it.
        callResult.data = trackParams.toJson()
        LogUtils.i("hos_manager_${"DirectInstallCommander: params:" + params?.length + ", info:" + info}")
        val intent = Intent().apply {
            setPackage("com.hihonor.servicecenter")
            // NEW_TASK is needed because the start comes from the application context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            action = "com.hihonor.hosmananger.DialogAction"
            putExtra("ResourceObject", params)
            putExtra("listIndex", info.first)
            putExtra("installMode", info.second)
            putExtra("hmMediaAppId", hmMediaAppId)
            putExtra("traceId", traceId)
            putExtra("serviceType", serviceType)
            // directInstall is an Int extra here, and the RequestCommand itself is passed as
            // "cmd", so the started activity receives the command as well as its params.
            putExtra("directInstall", 1)
            putExtra("cmd", requestCommand)
        }
        val activityInfo = intent.resolveActivity(ApplicationHolder.getContext().packageManager)
        // Checking resolution first avoids ActivityNotFoundException; an unresolved action gives
        // code 1 and errorCode "1".
        if (activityInfo == null) {
            callResult.msg = "start dialog activity failure"
            callResult.code = 1
            trackParams.errorCode = "1"
        } else {
            ApplicationHolder.getContext().startActivity(intent)
            callResult.msg = "start dialog activity success"
            trackParams.errorCode = "0"
        }
        LogUtils.i("hos_manager_${"DirectInstallCommander: start callResult: $callResult"}")
        // 请求数据埋点
        if (resource != null) {
            val trackResource = TrackResource(
                resourceInfo = resource.toJson(),
                customData = trackParams.toJson()
            )
            // Tracked with action type "2" for the calling package; resource is non-null whenever
            // executeCmd reaches this method.
            TrackEventReporter.reportActionEvent(
                hmMediaAppId ?: "", "DO_APP_PRE_INSTALL_EVENT",
                "2", trackResource, ""
            )
        }
        // 发送回调
        requestCommand.onRemoteResult("", callResult, hmMediaAppId)
    }
}
