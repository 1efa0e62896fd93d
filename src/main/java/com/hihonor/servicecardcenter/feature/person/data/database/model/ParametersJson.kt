/*
 * Models the routing parameters of a fast-app action and exposes them through AppRouteInfo. Two
 * extension functions convert this model to an SdkAction and convert any AppRouteInfo back into
 * this class.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.hihonor.servicecardcenter.click.SdkAction
import unnamed.AppRouteInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 快应用行为参数json模型。 */
@JsonClass(generateAdapter = true)
data class ParametersJson(
    @Json(name = "appId") val appId: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "path") val path: String?,
    @Json(name = "key") val key: String?,
) : AppRouteInfo {
    override fun appId(): String? = appId

    override fun key(): String? = key

    override fun path(): String? = path

    override fun type(): String? = type
}

/**
 * A null type becomes 0, and "3" becomes 3. A type that is not an integer makes toInt throw
 * NumberFormatException.
 */
fun ParametersJson.toDomainModel() =
    SdkAction(this.appId, this.appId, this.path, this.type?.toInt() ?: 0)

/**
 * Arguments are positional and follow the constructor order appId, type, path, key, which differs
 * from the accessors' declaration order.
 */
fun AppRouteInfo.toOriginData() = ParametersJson(
    this.appId(),
    this.type(),
    this.path(),
    this.key()
)
