package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.feature.person.data.database.model.AccountBindEntity
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * serviceId is the only required field. Every other field defaults to null, which the generated
 * adapter's defaults mask relies on. Parameter order and types must stay in step with the
 * adapter's reflective constructor lookup.
 */
@JsonClass(generateAdapter = true)
data class ServiceJson(
    @Json(name = "serviceId") val serviceId: String,
    @Json(name = "serviceKey") val serviceKey: String? = null,
    @Json(name = "scope") val scope: List<String>? = null,
    @Json(name = "appId") val appId: String? = null,
    @Json(name = "serviceName") val serviceName: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "channel") val channel: String? = null,
    @Json(name = "bindUrl") val bindUrl: String? = null,
    @Json(name = "unbindUrl") val unbindUrl: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "pState") val pState: String? = null,
    @Json(name = "brief") val brief: String? = null,
    @Json(name = "cardList") val cardList: List<CardJson>? = null,
    @Json(name = "pstate") val pstate: String? = null,
    @Json(name = "isOnSelf") val isOnSelf: String? = null,
    @Json(name = "recallType") val recallType: Int? = null,
    @Json(name = "classifyInfo") val classifyInfo: List<ClassifyInfo>? = null
)

/**
 * Converts Network JSON model (ServiceJson) to Domain model (ServerBean).
 */
fun ServiceJson.toDomainModel(): ServerBean {
    /**
     * Only the first eleven fields carry over. pState, brief, cardList, pstate, isOnSelf,
     * recallType and classifyInfo are dropped.
     */
    return ServerBean(
        serviceId = serviceId,
        serviceKey = serviceKey,
        scope = scope,
        appId = appId,
        serviceName = serviceName,
        icon = icon,
        channel = channel,
        bindUrl = bindUrl,
        unbindUrl = unbindUrl,
        state = state,
        type = type
    )
}

/**
 * Converts Network JSON model (ServiceJson) to Database entity (AccountBindEntity).
 */
fun ServiceJson.toEntity(): AccountBindEntity {
    return AccountBindEntity(
        serviceId = serviceId,
        serviceKey = serviceKey,
        scope = scope?.let { toJson(it) },
        appId = appId,
        serviceName = serviceName,
        icon = icon,
        channel = channel,
        bindUrl = bindUrl,
        unbindUrl = unbindUrl,
        state = state,
        type = type
    )
}
