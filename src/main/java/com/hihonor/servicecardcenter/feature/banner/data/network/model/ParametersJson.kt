/*
 * Network model with four optional string fields, each defaulting to null; Moshi generates its
 * adapter from this declaration.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ParametersJson(
    @Json(name = "appId")
    val appId: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "path")
    val path: String? = null

) {

}
