/*
 * Sends operation-resource events to the resource's own recording methods. reportSpecialEvent
 * packs an action name, an optional state and a JSON-serialized HosReportBean into a Bundle. It
 * lets a FAILED_EXPOSURE through at most once per resource uniqueId by keeping a shared list of
 * ids already sent. getRecallType reads a recall type from the resource's recall list, and
 * reportClickEvent forwards a click type.
 */
package com.hihonor.servicecardcenter.utils

import android.os.Bundle

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson

import com.squareup.moshi.JsonClass

object HosUtils {

    // 上报过异常的资源
    val reportedResourceIds = ArrayList<String>()

    /**
     * 事件上报
     */
    fun reportSpecialEvent(
        res: OperationResource?,
        bean: HosReportBean,
        actionName: String,
        actionState: String? = null,
        isForce: Boolean = true
    ) {
        // With isForce false or a null resource, nothing is logged or recorded.
        if (isForce && res != null) {
            val bundle = Bundle()
            // 埋点上报
            val reportJson = bean.toJson()
            bundle.putString("actionName", actionName)
            bundle.putString("actionData", reportJson)
            if (actionState != null) {
                bundle.putString("actionState", actionState)
            }
            // 去重 同一个资源只上报一次failedExposure
            if (actionName == "FAILED_EXPOSURE") {
                val resourceId = res.baseInfo.uniqueId
                //之前已经上报过或者现在处于曝光状态则不上报
                if (reportedResourceIds.contains(element = resourceId) || res.isExposed()) {
                    LogUtils.i(
                        "this resource has reported the failedExposure or isExposed ,not need report and return," +
                            "the serviceName is: ${res.cardInfo?.serviceName}," +
                            "resourceId is: ${res.baseInfo.uniqueId}" +
                            ", the errorCode = ${bean.code}" +
                            ", isExposed: ${res.isExposed()}"
                    )
                    // Returning before the add means an exposed resource is not marked, so a later
                    // failed exposure for it can still be reported.
                    return
                }
                // 放在记录
                reportedResourceIds.add(resourceId)
            }

            LogUtils.i(
                "recordSpecialEvent, and the actionName = $actionName,the actionState = $actionState,the reportJson = $reportJson" +
                    ",serviceName = ${res.cardInfo?.serviceName}, resourceId = ${res.baseInfo.uniqueId}")
            res.recordSpecialEvent(bundle)
        }
    }

    fun getRecallType(res: OperationResource) : String {
        // A null result from isNeedInterceptClickEvent yields an empty string. Otherwise the pair
        // supplies a code and an index into the recall list.
        val (recallCode, recallResourceIndex) = res.isNeedInterceptClickEvent() ?: return ""
        var recallType: String? = ""
        // Only code 200 looks up the entry. An out-of-range index or a missing list gives null,
        // which becomes an empty string.
        if (recallCode == 200) {
            recallType = res.recallList?.recallList?.getOrNull(recallResourceIndex)?.recallType
        }
        LogUtils.i("recallType = $recallType")
        return recallType ?: ""
    }

    fun reportClickEvent(resource: OperationResource, clickType: Int) {
        val bundle = Bundle()
        // 埋点上报
        LogUtils.i("recordClickEvent, and the clickType = $clickType")
        // The click type travels under the key "type" in the Bundle passed to recordClickEvent.
        bundle.putInt("type", clickType)
        resource.recordClickEvent(bundle)
    }

    @JsonClass(generateAdapter = true)
    data class HosReportBean(
        var code: String? = null,
        var btn0: String? = null,
        var btn1: String? = null,
        var btn: String? = null,
        var type: String? = null,
        var spaceCode: String? = null,
        var resourceCount: String? = null,
        var resourceIds: String? = null,
        var download: String? = null,
        var nodeId: String? = null,
        var repo_info: String? = null
    )
}
