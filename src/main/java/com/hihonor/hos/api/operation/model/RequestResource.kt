/*
 * Carries five request values of any JSON type, each nullable, serialized under the same key names
 * as the properties and converted by RequestResourceJsonAdapter.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RequestResource(
    @field:Json(name = "sdkVersionCode") val sdkVersionCode: Any?,
    @field:Json(name = "cityCode") val cityCode: Any?,
    @field:Json(name = "isRequestLocation") val isRequestLocation: Any?,
    @field:Json(name = "boothInfo") val boothInfo: Any?,
    @field:Json(name = "switches") val switches: Any?
)
