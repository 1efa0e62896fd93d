package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntity
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.utils.toJson

/**
 * Changes the receiver and returns the same instance, so it can be chained inside a map.
 */
fun FastAppJson.initCategory(categoryId: String): FastAppJson {
    this.categoryId = categoryId
    return this
}

/**
 * Drops adaptUserType and pState; a null actionlist stays null, and otherwise each action is
 * converted one by one.
 */
fun FastAppJson.toDomainModel(): FastApp {
    return FastApp(
        serviceId = serviceId,
        picIconSmallUrl = picIconSmallUrl,
        cornerMarkUrl = cornerMarkUrl,
        serviceName = serviceName,
        brandName = brandName,
        categoryId = categoryId,
        algoTraceId = algoTraceId,
        algoId = algoId,
        brief = brief,
        actionlist = actionlist?.map { it.toDomainModel() }
    )
}

/**
 * Keeps every field and passes the action list through the imported toJson extension; a null list
 * stays null.
 */
fun FastAppJson.toEntity(): FastAppEntity {
    return FastAppEntity(
        serviceId = serviceId,
        picIconSmallUrl = picIconSmallUrl,
        cornerMarkUrl = cornerMarkUrl,
        serviceName = serviceName,
        brandName = brandName,
        algoTraceId = algoTraceId,
        algoId = algoId,
        brief = brief,
        adaptUserType = adaptUserType,
        pState = pState,
        categoryId = categoryId,
        actionlist = actionlist?.toJson()
    )
}
