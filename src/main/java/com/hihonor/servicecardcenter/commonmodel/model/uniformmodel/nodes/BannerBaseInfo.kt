/*
 * Holds one banner's fields under the JSON keys named in @Json; every field is nullable, so its
 * adapter leaves absent keys null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerBaseInfo(
    @Json(name = "coverPicUrl") val coverPicUrl: String?,
    @Json(name = "coverPicUnfoldUrl") val coverPicUnfoldUrl: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "target") val target: String?,
    @Json(name = "bannerName") val bannerName: String?,
    @Json(name = "brief") val brief: String?
)
