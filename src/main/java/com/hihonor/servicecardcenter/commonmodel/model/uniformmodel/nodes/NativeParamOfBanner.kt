/*
 * Holds a single optional string, read from and written to the JSON key serviceKey.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NativeParamOfBanner(
    @Json(name = "serviceKey")
    val serviceKey: String?
)
