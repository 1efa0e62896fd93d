/*
 * Holds one full-text search result parsed by Moshi, nesting a list of SearchCardListJson cards
 * and an optional AllServiceRecallAppInfo beside its flat string and integer fields. Every
 * property is nullable with no default, so any key missing from the JSON becomes null through the
 * adapter.
 */
package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FullTextSearchJson(
    @Json(name = "picIconSmallUrl") val picIconSmallUrl: String?,
    @Json(name = "serviceId") val serviceId: String?,
    @Json(name = "serviceName") val serviceName: String?,
    @Json(name = "serviceKey") val serviceKey: String?,
    @Json(name = "sort") val sort: List<String>?,
    @Json(name = "cardType") val cardType: Int?,
    @Json(name = "recallType") val recallType: Int?,
    @Json(name = "pkgName") val pkgName: String?,
    @Json(name = "keyWord") val keyWord: String?,
    @Json(name = "cardList") val cardList: List<SearchCardListJson>?,
    @Json(name = "recallAppInfo") val recallAppInfo: AllServiceRecallAppInfo?,
    @Json(name = "brandName") val brandName: String?
) {
}
