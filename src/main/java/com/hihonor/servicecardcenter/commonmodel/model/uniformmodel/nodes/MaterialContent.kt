/*
 * Describes one material item as nullable strings for image, cover, video, type, id, timing and
 * location, plus an optional RedDotOperation. The last three properties are var, so code may
 * replace them after parsing.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaterialContent(
    @Json(name = "imgUrl") val imgUrl: String?,
    @Json(name = "coverImgUrl") val coverImgUrl: String?,
    @Json(name = "videoUrl") val videoUrl: String?,
    @Json(name = "activityType") val activityType: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "startTime") val startTime: String?,
    @Json(name = "endTime") val endTime: String?,
    @Json(name = "localtion") var localtion: String?,
    @Json(name = "activityContent") var activityContent: RedDotOperation?,
    @Json(name = "briefIntro") var briefIntro: String?
)
