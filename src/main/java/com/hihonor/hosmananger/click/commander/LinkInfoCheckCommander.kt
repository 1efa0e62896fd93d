/*
 * Handles the "linkInfoCheck" remote command. It logs the request, then ignores any other command
 * code and any null params. Otherwise it asks BoothClickManager to check the link data in params
 * and sends the resulting error code back to the requesting package under the same command name.
 */
package com.hihonor.hosmananger.click.commander

import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.utils.LogUtils
import unnamed.HosConfig

class LinkInfoCheckCommander : BaseCommander() {

    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        sdkVersionCode: Int,
        requestCommand: RequestCommand
    ) {
        LogUtils.d(
            "hos_manager_click: LinkInfoCheckCommander-> requestPkgName:${requestPkgName}" +
                "  params:${requestCommand.params}"
        )
        if (requestCommand.cmdCode != "linkInfoCheck") {
            return
        }

        val params = requestCommand.params ?: return
        val result = CallResult()
        // Only the check result's error code is copied into the reply; the message field is left
        // as CallResult sets it.
        result.code = BoothClickManager.checkLinkInfoData(HosConfig.appContext(), params).errorCode
        requestCommand.onRemoteResult("linkInfoCheck", result, requestPkgName)
    }
}
