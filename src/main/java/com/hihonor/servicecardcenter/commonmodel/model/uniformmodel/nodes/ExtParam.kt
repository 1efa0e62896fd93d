package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * ext param
 */
@JsonClass(generateAdapter = true)
data class ExtParam(
    /**
     * yybRtExtData
     */
    @Json(name = "yybRtExtData") val yybRtExtData: String?
)
