/*
 * Describes a link as an integer linkType, a group code string and four parameter objects, each
 * nullable; @JsonClass asks Moshi to generate its JSON adapter from these fields.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Link(
    @field:Json(name = "h5Param") val h5Param: H5Param?,
    @field:Json(name = "linkType") val linkType: Int?,
    @field:Json(name = "nativeParam") val nativeParam: NativeParam?,
    @field:Json(name = "quickAppParam") val quickAppParam: QuickAppParam?,
    @field:Json(name = "sdkParam") val sdkParam: SdkParam?,
    @field:Json(name = "linkGroupCode") val linkGroupCode: String?
)
