/*
 * Converts server response groups into OperationResource objects, either keeping the grouping or
 * flattening all groups into one list. It also parses raw JSON into RemoteResponse through the
 * shared Moshi instance. Both conversions share setDataByGroupResource, which wraps each resource
 * and then, depending on SharedFlags.enabled, either keeps it or reports a failed exposure for it
 * and drops it. Null or empty input gives an empty list.
 */
package com.hihonor.hos.utils

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.GroupResourceModel
import com.hihonor.hos.api.operation.model.RemoteResponse
import com.hihonor.hos.api.operation.model.ResourceGroupListModel
import com.hihonor.hos.core.operation.resource.OperationResourceImpl
import unnamed.SharedFlags
import unnamed.JsonAdapters
import com.hihonor.servicecore.utils.TypeToken

/**
 * 封装处理json数据的一些方法
 **/
object HosJsonUtils {

    private const val TAG = "HosJsonUtils"

    private val filterHelper by lazy { SharedFlags.INSTANCE }

    private fun setDataByGroupResource(
        list: ArrayList<OperationResource>,
        model: ResourceGroupListModel,
    ) {
        // A null or empty resource list adds nothing.
        model.resources.takeIf {
            !it.isNullOrEmpty()
        }?.forEach {
            // Each resource model is serialized back to JSON and rebuilt as an
            // OperationResourceImpl from that string.
            val operation = OperationResourceImpl(it.toJson())
            LogUtils.d("log_hos_sdk->$TAG->setDataByGroupResource->operation:%s", operation)
            // The flag is read once per resource. When it is false nothing is added, and each
            // dropped resource gets one failed-exposure event.
            if (SharedFlags.enabled.get()) {
                list.add(operation)
            } else {
                HosHAUtils.doExposureHAFail(optionResource = operation)
            }
        }
    }

    fun response2GroupResources(
        resourceGroupList: List<ResourceGroupListModel>?
    ): List<GroupResourceModel> {
        LogUtils.i(
            "log_hos_sdk->$TAG->response2GroupResources->start->resourceGroupList size:%s",
            resourceGroupList?.size
        )
        return if (resourceGroupList.isNullOrEmpty()) {
            mutableListOf()
        } else {
            val resultData = mutableListOf<GroupResourceModel>()
            LogUtils.i("log_hos_sdk->DefaultResourceFilterHelper->initFilterCondition->start")
            // Produces one output group per input group, in the same order, even when the flag
            // leaves a group's resource list empty. Example: two groups of three resources with
            // the flag off give two groups with empty lists and six failure events.
            for (groupData in resourceGroupList) {
                val spaceCode = groupData.spaceCode
                val spaceQueryErrorCode = groupData.spaceQueryErrorCode
                val recallSourceTypes = groupData.recallSourceTypes
                val groupInfo = groupData.groupInfo
                val list: ArrayList<OperationResource> = ArrayList()
                setDataByGroupResource(list, groupData)
                resultData.add(GroupResourceModel(spaceCode,
                    spaceQueryErrorCode,
                    recallSourceTypes,
                    groupInfo,
                    resources = list.toList()))
            }
            resultData.toList()
        }.also {
            LogUtils.d("log_hos_sdk->$TAG->response2GroupResources->resultSize:%s", it.size)
        }
    }

    fun response2Resources(
        resourceGroupList: List<ResourceGroupListModel>?
    ): List<OperationResource> {
        LogUtils.i(
            "log_hos_sdk->$TAG->result2Resources->start->resourceGroupList size:%s",
            resourceGroupList?.size
        )
        return if (resourceGroupList.isNullOrEmpty()) {
            mutableListOf()
        } else {
            val list: ArrayList<OperationResource> = ArrayList<OperationResource>()
            LogUtils.i("log_hos_sdk->DefaultResourceFilterHelper->initFilterCondition->start")
            // Resources from all groups are appended in group order, and the group fields are
            // dropped.
            resourceGroupList.forEach {
                setDataByGroupResource(list, it)
            }
            list.toList()
        }.also {
            LogUtils.d("log_hos_sdk->$TAG->response2Resources->resultSize:%s",
                it.size)
        }
    }

    fun doJsonToObj(json: String): RemoteResponse? {
        val type = object : TypeToken<RemoteResponse>() {}.type
        // Moshi returns null for a JSON null literal and throws on malformed JSON, which is not
        // caught here.
        val res = JsonAdapters.moshi.adapter<RemoteResponse>(type).fromJson(json)
        return res
    }
}
