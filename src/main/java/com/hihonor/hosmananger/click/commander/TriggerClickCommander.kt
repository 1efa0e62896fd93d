/*
 * Handles the "triggerClick" remote command. Its params are a JSON object carrying actionName,
 * extra and a serialized resource. The resource is decoded, its link list is run as a click
 * through BoothClickManager, and the outcome is reported as an action event for the requesting
 * package. Parse and processing errors are caught and only logged, and this path sends no result
 * back to the caller.
 */
package com.hihonor.hosmananger.click.commander

import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.track.domain.model.TrackResource
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject
import unnamed.HosConfig
import unnamed.TrackEventReporter

class TriggerClickCommander : BaseCommander() {

    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        sdkVersionCode: Int,
        requestCommand: RequestCommand
    ) {
        LogUtils.d(
            "hos_manager_click: TriggerClickCommander-> requestPkgName:${requestPkgName}" +
                "  params:${requestCommand.params}"
        )
        if (requestCommand.cmdCode != "triggerClick") {
            return
        }

        val params = requestCommand.params ?: return
        // Null or blank params end the command silently, before any JSON parsing is attempted.
        if (params.isBlank()) {
            return
        }

        try {
            val jsonObject = JSONObject(params)
            // A missing actionName or extra key gives an empty string rather than null, so
            // reporting still goes ahead without them.
            var actionName = jsonObject.optString("actionName")
            var extra = jsonObject.optString("extra")
            val resourceJson = jsonObject.optString("resource")
            val type: Type = ResourceTypeToken().type

            val moshiBuild = MoshiUtils.getMoshiBuild()
            val builder = moshiBuild.adapter<Resource>(type)
            val resource = builder.fromJson(resourceJson)
            // Nothing is clicked or reported when the resource decodes to null or has no linkInfo
            // or linkList.
            resource?.linkInfo?.linkList?.let {
                val clickResult = BoothClickManager.processClick(HosConfig.appContext(), it)
                // Success is reported as "0", and any other outcome as "1".
                val result = if (clickResult.isSuccess) "0" else "1"
                val trackResource = TrackResource(resource = resource.toJson())
                TrackEventReporter.reportActionEvent(requestPkgName, actionName, result, trackResource, extra)
            }
        } catch (ex: JSONException) {
            LogUtils.e("hos_manager_click: TriggerClickCommander json analyse failed!")
        } catch (ex: Throwable) {
            LogUtils.e("hos_manager_click: TriggerClickCommander data parser error")
        }
    }
}
