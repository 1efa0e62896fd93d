/*
 * Wraps the list of search categories that arrives under the searchRankingCfg key.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoryListEntity(
    @Json(name = "searchRankingCfg")
    val searchRankingCfg: List<SearchCategoryEntity>
)
