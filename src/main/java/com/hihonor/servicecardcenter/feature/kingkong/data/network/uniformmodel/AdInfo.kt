package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper bean of advertisement information.
 *
 * @param adId Advertisement ID
 * @param adRequestId Ad request ID.
 * @param adp Advertising slot.
 * @param adUnitId Ad unit ID.
 * @param impId Impression ID.
 */
@JsonClass(generateAdapter = true)
data class AdInfo(
        @Json(name = "adId") val adId: String?,
        @Json(name = "adRequestId") val adRequestId: String?,
        @Json(name = "adp") val adp: String?,
        @Json(name = "adUnitId") val adUnitId: String?,
        @Json(name = "impId") val impId: String?
)
