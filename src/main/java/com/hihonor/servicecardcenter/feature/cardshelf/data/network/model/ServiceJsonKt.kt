/*
 * Converts a decoded ServiceJson into a ServiceModel. It first writes spaceCode and resourceId
 * into its UniformModel, which mutates the source object, then builds operation resources from
 * that model's JSON. If uniformModelJson is null, every step on it is skipped and resources stays
 * null.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson
import unnamed.ServiceModel

fun ServiceJson.toDomainModel(): ServiceModel {
    // A null or empty reporting spaceCode falls back to "ServiceCenterCardShelf".
    if (uniformModelJson?.launchInfo?.reportInfo?.spaceCode.isNullOrEmpty()) {
        uniformModelJson?.spaceCode = "ServiceCenterCardShelf"
    } else {
        uniformModelJson?.spaceCode = uniformModelJson?.launchInfo?.reportInfo?.spaceCode
    }
    // Joins requestId, relativeId and resourceType with underscores, using blanks for nulls: null,
    // "12" and "card" give "_12_card". The assignment is skipped when baseInfo is null.
    uniformModelJson?.baseInfo?.resourceId =
        "${uniformModelJson?.launchInfo?.reportInfo?.requestId ?: ""}_" +
            "${uniformModelJson?.baseInfo?.relativeId ?: ""}_${uniformModelJson?.baseInfo?.resourceType ?: ""}"
    LogUtils.d(
        "serviceName = ${serviceName},uniformModelJson.baseInfo.resourceId = " +
            uniformModelJson?.baseInfo?.resourceId
    )
    // Runs after the writes above so the serialized model carries the new spaceCode and
    // resourceId.
    val resources = uniformModelJson?.let {
        HosGlobal.createOperationResource(it.toJson())
    }
    return ServiceModel(
        serviceId = serviceId,
        serviceName = serviceName,
        brief = brief,
        operationInfo = operationInfo?.toDomainModel(),
        needLogin = needLogin,
        serviceKey = serviceKey,
        adaptUserType = adaptUserType,
        picIconSmallUrl = picIconSmallUrl,
        card = card?.toDomainModel(resources),
        menus = menus?.map { it.toDomainModel() },
        pstate = pstate,
        recallType = recallType,
        recallAppInfo = recallAppInfo,
        resource = resources,
        uniformModelJson = uniformModelJson,
        reportInfo = reportInfo,
        relativeId = uniformModelJson?.baseInfo?.relativeId
    )
}
