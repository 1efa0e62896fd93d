/*
 * Handles a remote request whose params hold a JSON resource. It parses the resource with Moshi,
 * takes the first link of type 4, and reads sdkType, extra1 and extra2 from that link's SDK
 * parameters. Each failed check sends its own error code through onRemoteResult and returns early.
 * Only sdk type "0" reaches pullWCService, which asks WechatLauncher to open a mini program and
 * reports code 0 or 1. Any other numeric type gets code 202.
 */
package com.hihonor.hosmananger.servicepull.commander

import android.annotation.SuppressLint
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import java.io.IOException
import unnamed.AppContext
import unnamed.WechatLauncher

@SuppressLint("QueryPermissionsNeeded")
class ServicePullCommander : BaseCommander() {

    @Throws(IOException::class)
    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        serviceVersionCode: Int,
        requestCommand: RequestCommand
    ) {

        val resultCmd = CallResult()

        val params = requestCommand.params
        if (params.isNullOrEmpty()) {
            resultCmd.code = 20022
            resultCmd.msg = "params is null or empty"
            requestCommand.onRemoteResult("", resultCmd, requestPkgName)
            LogUtils.i("hos_manager_click: Hm_down_recall ServicePullCommander: params is null or empty")
            return
        }

        val type = object : TypeToken<Resource>() {}.type
        // fromJson may give null. Every value derived below is then null too, so the request ends
        // at the "sdk type is null" check with code 20019.
        val resource = MoshiUtils.moshiBuild.b<Resource>(type).fromJson(params)

        val linkInfo = resource?.linkInfo
        // the first link of type 4 carries the SDK parameters
        val link = linkInfo?.linkList?.firstOrNull { it.linkType == 4 }
        // The safe calls turn a missing link, sdkParam or parameters into null. No separate error
        // is reported for those cases.
        val type2 = link?.sdkParam?.parameters?.sdkType
        val appId = link?.sdkParam?.parameters?.extra1
        // miniPath is never checked, so a null path is passed on to the launcher unchanged.
        val miniPath = link?.sdkParam?.parameters?.extra2

        if (type2 == null) {
            resultCmd.code = 20019
            resultCmd.msg = "sdk type is null"
            requestCommand.onRemoteResult("", resultCmd, requestPkgName)
            LogUtils.i("hos_manager_click: Hm_down_recall ServicePullCommander: type is null")
            return
        }
        // A value such as "abc" stops here. A value such as "01" passes this check but fails the
        // "0" comparison below and gets code 202.
        if (type2.toIntOrNull() == null) {
            resultCmd.code = 20020
            resultCmd.msg = "sdk type is not number"
            requestCommand.onRemoteResult("", resultCmd, requestPkgName)
            LogUtils.i("hos_manager_click: Hm_down_recall ServicePullCommander: type is not number")
            return
        }

        // appId is checked only after the type checks pass. A request missing both the type and
        // the app id reports the type error.
        if (appId == null) {
            resultCmd.code = 20021
            resultCmd.msg = "app id is null"
            requestCommand.onRemoteResult("", resultCmd, requestPkgName)
            LogUtils.i("hos_manager_click: Hm_down_recall ServicePullCommander: appId is null")
            return
        }

        LogUtils.i("hos_manager_click: Hm_down_recall ServicePullCommander: jumpToWechat, type: $type2, appId: %s", appId)

        if (type2 == "0") {

           pullWCService(requestPkgName, requestCommand, appId, miniPath)
        } else {
            resultCmd.code = 202
            resultCmd.msg = "non-applet type"
            requestCommand.onRemoteResult("", resultCmd, requestPkgName)
        }

    }

    private fun pullWCService(
        requestPkgName: String,
        requestCommand: RequestCommand,
        appId: String,
        miniPath: String?
    ) {
        val result = CallResult()
        // The launch uses the context from AppContext, not anything taken from the request.
        val rst = WechatLauncher.launchMiniProgram(
            AppContext.getContext(),
            "0".toInt(),
            appId,
            miniPath
        )

        // Only a launcher return of 1 counts as success. It maps to code 0, and any other return
        // maps to 1.
        result.code = if (rst == 1) 0 else 1
        result.msg = if (rst == 1) "pull service success" else "pull service failure"


        requestCommand.onRemoteResult("", result, requestPkgName)
        LogUtils.i("hos_manager_click: Hm_down_recall ServicePullCommander: jumpToWechat result: $rst")
    }

}
