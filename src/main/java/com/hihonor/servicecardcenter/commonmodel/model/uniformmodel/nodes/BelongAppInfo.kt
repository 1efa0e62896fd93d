/*
 * Holds the four optional string fields of an app entry, each read from and written to the JSON
 * key of the same name.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelongAppInfo(@Json(name = "id") val id: String?, @Json(name = "appName") val appName: String?,
    @Json(name = "appIconUrl") val appIconUrl: String?, @Json(name = "packageName") val packageName: String?)
