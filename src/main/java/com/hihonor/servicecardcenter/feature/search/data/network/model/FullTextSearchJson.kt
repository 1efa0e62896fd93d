/*
 * Describes one full-text search result as parsed from the network response, with a
 * Moshi-generated adapter. Every property except brandName is nullable, so absent or null JSON
 * keys are tolerated, while brandName must be present and non-null or parsing fails.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullTextSearchJson(
    @Json(name = "picIconSmallUrl")
    val picIconSmallUrl: String?,
    @Json(name = "serviceId")
    val serviceId: String?,
    @Json(name = "serviceName")
    val serviceName: String?,
    @Json(name = "serviceKey")
    val serviceKey: String?,
    @Json(name = "recallType")
    val recallType: Int?,
    @Json(name = "recallAppInfo")
    val recallAppInfo: SearchRecallAppInfo?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "sort")
    val sort: List<String>?,
    @Json(name = "cardType")
    val cardType: Int?,
    @Json(name = "pkgName")
    val pkgName: String?,
    @Json(name = "keyWord")
    val keyWord: String?,
    @Json(name = "cornerMarkUrl")
    val cornerMarkUrl: String?,
    @Json(name = "linkList")
    val linkList: List<SearchLinkListJson>?,
    @Json(name = "cardList")
    val cardList: List<SearchCardListJson>?,
    @Json(name = "brandName")
    val brandName: String
)
