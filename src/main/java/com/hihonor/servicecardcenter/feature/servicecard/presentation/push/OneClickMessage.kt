/*
 * Nested push content made of an optional URL and a list of CardInfo entries; unlike contentUrl,
 * cardList is declared non-null.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneClickMessage(
    @Json(name = "contentUrl")
    val contentUrl: String?,
    @Json(name = "cardList")
    val cardList: List<CardInfo>,
)
