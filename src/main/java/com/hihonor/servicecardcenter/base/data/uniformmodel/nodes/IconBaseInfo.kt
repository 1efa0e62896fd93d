/*
 * Carries six nullable values that are read from and written to same-named JSON keys; the
 * generateAdapter flag asks Moshi's code generation for a matching adapter class.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconBaseInfo(
    @Json(name = "cpId") val cpId: String?,
    @Json(name = "pState") val pState: String?,
    @Json(name = "serviceId") val serviceId: String?,
    @Json(name = "serviceUId") val serviceUId: String?,
    @Json(name = "tags") val tags: List<String>?,
    @Json(name = "categoryInfo") val categoryInfo: CategoryInfo?
)
