/*
 * Holds four optional strings, an optional string list and an optional nested CategoryInfo, each
 * under the JSON key of the same name; Moshi serialises it through IconBaseInfoJsonAdapter.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IconBaseInfo(
    @Json(name = "cpId") val cpId: String?,
    @Json(name = "pState") val pState: String?,
    @Json(name = "serviceId") val serviceId: String?,
    @Json(name = "serviceUId") val serviceUId: String?,
    @Json(name = "tags") val tags: List<String>?,
    @Json(name = "categoryInfo") val categoryInfo: CategoryInfo?
)
