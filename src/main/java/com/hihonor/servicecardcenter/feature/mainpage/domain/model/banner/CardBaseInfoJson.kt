/*
 * Moshi's generated adapter reads each listed JSON key into a nullable property, so a missing key
 * leaves that property null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike CardBaseInfo, this class has no serviceUid, so that key is never read from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CardBaseInfoJson(
    @Json(name = "cardId")
    val cardId: String? = null,
    @Json(name = "cardUid")
    val cardUid: String? = null,
    @Json(name = "cardSize")
    val cardSize: String? = null,
    @Json(name = "serviceId")
    val serviceId: String? = null,
    @Json(name = "pState")
    val pState: String? = null,
    @Json(name = "previewType")
    val previewType: String?=null,
)
