/*
 * A Moshi-parsed model with four optional string fields, appId, type, path and key; a missing or
 * null key leaves its property null.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParametersJson(

    @Json(name = "appId")
    val appId: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "path")
    val path: String?,
    @Json(name = "key")
    val key: String?
)
