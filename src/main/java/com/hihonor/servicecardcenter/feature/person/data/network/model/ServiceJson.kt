package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.feature.person.data.database.model.AccountBindEntity
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecore.utils.MoshiUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only serviceId is required; if it is missing or null, parsing fails, and every other field
 * defaults to null. "pState" and "pstate" are separate keys, since JSON names match
 * case-sensitively.
 * serviceId is the only required field. Every other field defaults to null, which the generated
 * adapter's defaults mask relies on. Parameter order and types must stay in step with the
 * adapter's reflective constructor lookup.
 */
@JsonClass(generateAdapter = true)
data class ServiceJson(
  @Json(name = "serviceId")
  val serviceId: String,
  @Json(name = "serviceKey")
  val serviceKey: String? = null,
  @Json(name = "scope")
  val scope: List<String>? = null,
  @Json(name = "appId")
  val appId: String? = null,
  @Json(name = "serviceName")
  val serviceName: String? = null,
  @Json(name = "icon")
  val icon: String? = null,
  @Json(name = "channel")
  val channel: String? = null,
  @Json(name = "bindUrl")
  val bindUrl: String? = null,
  @Json(name = "unbindUrl")
  val unbindUrl: String? = null,
  @Json(name = "state")
  val state: String? = null,
  @Json(name = "type")
  val type: String? = null,
  @Json(name = "pState")
  val pState: String? = null,
  @Json(name = "brief")
  val brief: String? = null,
  @Json(name = "cardList")
  val cardList: List<CardJson>? = null,
  @Json(name = "pstate")
  val pstate: String? = null,
  @Json(name = "isOnSelf")
  val isOnSelf: String? = null,
  @Json(name = "recallType")
  val recallType: Int? = null,
  @Json(name = "classifyInfo")
  val classifyInfo: List<ClassifyInfo>? = null,
)

/**
 * Converts Network JSON model (ServiceJson) to Domain model (ServerBean).
 * Only the first eleven fields carry over: the service name, icon and state fill the bean's
 * serverName, serverIcon and bindState.
 * Only the first eleven fields carry over. pState, brief, cardList, pstate, isOnSelf,
 * recallType and classifyInfo are dropped.
 */
fun ServiceJson.toDomainModel(): ServerBean {
    return ServerBean(
        serverId = serviceId,
        serviceKey = serviceKey,
        scope = scope,
        appId = appId,
        serverName = serviceName,
        serverIcon = icon,
        channel = channel,
        bindUrl = bindUrl,
        unbindUrl = unbindUrl,
        bindState = state,
        type = type
    )
}

/**
 * Converts Network JSON model (ServiceJson) to Database entity (AccountBindEntity).
 * Converts Network JSON model (ServiceJson) to Database entity (AccountBindEntity). The scope list
 * is stored as a JSON string array, which AccountBindEntity.toDomainModel reads back.
 */
fun ServiceJson.toEntity(): AccountBindEntity {
    return AccountBindEntity(
        serverId = serviceId,
        serviceKey = serviceKey,
        scope = scope?.let { MoshiUtils.toJson(it) },
        appId = appId,
        serverName = serviceName,
        serverIcon = icon,
        channel = channel,
        bindUrl = bindUrl,
        unbindUrl = unbindUrl,
        bindState = state,
        type = type
    )
}
