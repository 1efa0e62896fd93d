package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * No parameter has a default, so the adapter always passes all twelve arguments. A key missing
 * from the JSON arrives as null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class FullTextSearchJson(
    @JsonField(name = "picIconSmallUrl") val picIconSmallUrl: String?,
    @JsonField(name = "serviceId") val serviceId: String?,
    @JsonField(name = "serviceName") val serviceName: String?,
    @JsonField(name = "serviceKey") val serviceKey: String?,
    @JsonField(name = "sort") val sort: List<String>?,
    @JsonField(name = "cardType") val cardType: Int?,
    @JsonField(name = "recallType") val recallType: Int?,
    @JsonField(name = "pkgName") val pkgName: String?,
    @JsonField(name = "keyWord") val keyWord: String?,
    @JsonField(name = "cardList") val cardList: List<SearchCardListJson>?,
    @JsonField(name = "recallAppInfo") val recallAppInfo: AllServiceRecallAppInfo?,
    @JsonField(name = "brandName") val brandName: String?
) {
}
