/*
 * Plain holder for five optional ad identifiers used in exposure tracking; Moshi maps each
 * property to a JSON key of the same name, and every one defaults to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdExposureTrackModel(
    @Json(name = "spaceCode")
    var spaceCode: String? = null,
    @Json(name = "adUnitId")
    var adUnitId: String? = null,
    @Json(name = "adRequestId")
    var adRequestId: String? = null,
    @Json(name = "adSubType")
    var adSubType: String? = null,
    @Json(name = "adPromotionType")
    var adPromotionType: String? = null
)
