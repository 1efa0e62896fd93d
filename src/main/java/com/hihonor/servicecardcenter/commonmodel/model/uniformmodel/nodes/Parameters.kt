/*
 * Holds four optional strings, appId, key, path and type, each bound to the JSON key of the same
 * name.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Parameters(
    @Json(name = "appId")
    val appId: String?,
    @Json(name = "key")
    val key: String?,
    @Json(name = "path")
    val path: String?,
    @Json(name = "type")
    val type: String?
)
