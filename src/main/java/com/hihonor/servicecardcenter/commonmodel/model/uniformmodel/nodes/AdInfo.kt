/*
 * Carries the eleven nullable string fields of an ad record, as read from or written to one JSON
 * object.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaults of null on the last six fields apply only to direct Kotlin calls, because
 * AdInfoJsonAdapter always passes all eleven.
 */
@JsonClass(generateAdapter = true)
data class AdInfo(
    @field:Json(name = "adId") val adId: String?,
    @field:Json(name = "adRequestId") val adRequestId: String?,
    @field:Json(name = "adp") val adp: String?,
    @field:Json(name = "adUnitId") val adUnitId: String?,
    @field:Json(name = "impId") val impId: String?,
    @field:Json(name = "adType") val adType: String? = null,
    @field:Json(name = "mediaId") val mediaId: String? = null,
    @field:Json(name = "extraJson") val extraJson: String? = null,
    @field:Json(name = "channelInfo") val channelInfo: String? = null,
    @field:Json(name = "channel") val channel: String? = null,
    @field:Json(name = "subChannel") val subChannel: String? = null,
)
